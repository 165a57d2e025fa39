/*
 * Declares the typed view handles and the bindable HrRecordModel item for the item_history_hr row
 * layout. Static factories either inflate that layout or wrap an existing root view. Each short
 * overload adds DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload,
 * which calls inflateInternal or bind with R.layout.item_history_hr and casts to this type. A
 * concrete subclass supplies the views through the protected constructor and implements setItem.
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

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final FrameLayout lyCard;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPlaceholder;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Holds the record most recently passed to setItem, which may be null. getItem returns this
   * field directly.
   */
  @Bindable
  protected HrRecordModel mItem;

  /**
   * Each view field is final and assigned once here, so a binding always points at the same views.
   */
  protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivLevel, FrameLayout lyCard, FrameLayout lyRoot,
      CustomTextView tvBpm, CustomTextView tvLevel, CustomTextView tvPlaceholder,
      CustomTextView tvRecordTime, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivLevel = ivLevel;
    this.lyCard = lyCard;
    this.lyRoot = lyRoot;
    this.tvBpm = tvBpm;
    this.tvLevel = tvLevel;
    this.tvPlaceholder = tvPlaceholder;
    this.tvRecordTime = tvRecordTime;
    this.tvUnit = tvUnit;
  }

  @Nullable
  public HrRecordModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable HrRecordModel item);

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of the returned root to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryHrBinding) inflateInternal(inflater, R.layout.item_history_hr, null, false,
        component);
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is attached only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryHrBinding) inflateInternal(inflater, R.layout.item_history_hr, root,
        attachToRoot, component);
  }

  public static ItemHistoryHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryHrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an item_history_hr layout.
    return (ItemHistoryHrBinding) bind(component, view, R.layout.item_history_hr);
  }
}
