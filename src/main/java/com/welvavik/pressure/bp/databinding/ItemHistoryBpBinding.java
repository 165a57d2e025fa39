/*
 * Declares the typed view handles and the bindable BpRecordModel item for the item_history_bp row
 * layout. It also offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls
 * inflateInternal or bind with R.layout.item_history_bp and casts the result to this type. A
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setItem.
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

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final FrameLayout lyCard;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPlaceholder;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Holds the record most recently passed to setItem by the subclass. It may be null, and getItem
   * returns it as is.
   */
  @Bindable
  protected BpRecordModel mItem;

  /**
   * Each view field is final and assigned once here, so a binding keeps the same views for its
   * whole life.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivLevel, FrameLayout lyCard, FrameLayout lyRoot,
      CustomTextView tvDiastolic, CustomTextView tvLevel, CustomTextView tvPlaceholder,
      CustomTextView tvPulse, CustomTextView tvRecordTime, CustomTextView tvSystolic,
      CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivLevel = ivLevel;
    this.lyCard = lyCard;
    this.lyRoot = lyRoot;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPulse = tvPulse;
    this.tvRecordTime = tvRecordTime;
    this.tvSystolic = tvSystolic;
    this.tvUnit = tvUnit;
  }

  @Nullable
  public BpRecordModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable BpRecordModel item);

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryBpBinding) inflateInternal(inflater, R.layout.item_history_bp, null, false,
        component);
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is added to root only when root is non-null and attachToRoot is true, following
    // LayoutInflater's rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryBpBinding) inflateInternal(inflater, R.layout.item_history_bp, root,
        attachToRoot, component);
  }

  public static ItemHistoryBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_history_bp layout. A binding made for any other
    // layout would fail the cast.
    return (ItemHistoryBpBinding) bind(component, view, R.layout.item_history_bp);
  }
}
