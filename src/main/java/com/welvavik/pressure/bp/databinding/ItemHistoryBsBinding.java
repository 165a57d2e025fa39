/*
 * Declares the typed handles for the item_history_bs row layout's views and the bindable
 * BsRecordModel item. Static inflate and bind methods let callers create or wrap that row.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to a
 * deprecated variant, which calls inflateInternal or bind with R.layout.item_history_bs and casts
 * to this type. The concrete subclass passes the resolved views to the protected constructor and
 * implements setItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final FrameLayout lyCard;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPlaceholder;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvSugar;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Holds whatever record setItem last stored, including null. getItem hands it back unchanged.
   */
  @Bindable
  protected BsRecordModel mItem;

  /**
   * Each view field is final and set once here, so callers can keep references to them for the
   * binding's lifetime.
   */
  protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, ImageView ivState, FrameLayout lyCard, FrameLayout lyRoot,
      CustomTextView tvLevel, CustomTextView tvPlaceholder, CustomTextView tvRecordTime,
      CustomTextView tvState, CustomTextView tvSugar, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivState = ivState;
    this.lyCard = lyCard;
    this.lyRoot = lyRoot;
    this.tvLevel = tvLevel;
    this.tvPlaceholder = tvPlaceholder;
    this.tvRecordTime = tvRecordTime;
    this.tvState = tvState;
    this.tvSugar = tvSugar;
    this.tvUnit = tvUnit;
  }

  @Nullable
  public BsRecordModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BsRecordModel item);

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryBsBinding) inflateInternal(inflater, R.layout.item_history_bs, null, false,
        component);
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row joins root only if root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryBsBinding) inflateInternal(inflater, R.layout.item_history_bs, root,
        attachToRoot, component);
  }

  public static ItemHistoryBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_history_bs layout.
    return (ItemHistoryBsBinding) bind(component, view, R.layout.item_history_bs);
  }
}
