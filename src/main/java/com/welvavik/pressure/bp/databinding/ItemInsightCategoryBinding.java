/*
 * Provides typed access to the views of the item_insight_category layout (a card, a cover image, a
 * title, a subtitle and the root ConstraintLayout) and to one bindable InfoCateModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Overloads that
 * take no component substitute DataBindingUtil.getDefaultComponent() first. The two bind overloads
 * wrap a view that is already inflated. ItemInsightCategoryBindingImpl supplies setItem and the
 * lookup that fills the view fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemInsightCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Holds the model last passed to setItem; getItem returns this reference and is null until a
   * model has been set.
   */
  @Bindable
  protected InfoCateModel item;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The view arguments are stored exactly as given, so the caller must pass them in this order;
   * _localFieldCount goes to the base class, which sizes its observable-field tracking with it.
   */
  protected ItemInsightCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView acCard, AppCompatImageView acIvCover, CustomTextView acTvSub,
      CustomTextView acTvTitle, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = acCard;
    this.cover = acIvCover;
    this.subtitle = acTvSub;
    this.title = acTvTitle;
    this.container = container;
  }

  public abstract void setItem(@Nullable InfoCateModel item);

  @Nullable
  public InfoCateModel getItem() {
    return item;
  }

  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view is left unattached; this delegates to the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout parameters and the new view is not
    // added to it; the returned binding's getRoot() is the inflated layout root.
    return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemInsightCategoryBinding>inflateInternal(inflater, R.layout.item_insight_category, null, false, component);
  }

  public static ItemInsightCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_insight_category, because the base bind
    // looks up the binding by that layout id.
    return (ItemInsightCategoryBinding)bind(component, view, R.layout.item_insight_category);
  }
}
