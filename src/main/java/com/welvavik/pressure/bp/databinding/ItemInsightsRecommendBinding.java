/*
 * Provides typed access to the cover ImageView and the title text view of the
 * item_insights_recommend layout, which declares no bindable variables. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. Those overloads end in ViewDataBinding.inflateInternal with this layout id. bind wraps an
 * existing view of this layout instead of inflating a new one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final CustomTextView title;

  /**
   * The base class receives the component, root and local field count; the two views are kept as
   * given, cover first, then title.
   */
  protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = ivCover;
    this.title = tvTitle;
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere until the caller adds
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root and attachToRoot false.
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, null, false, component);
  }

  public static ItemInsightsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_insights_recommend layout, which the
    // base bind resolves by layout id.
    return (ItemInsightsRecommendBinding)bind(component, view, R.layout.item_insights_recommend);
  }
}
