package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Data binding base class for the layout {@code item_view_alarm}.
 */
public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomTextView repeat;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView title;

  /**
   * Set through setItem; may be null.
   */
  @Bindable
  protected AlarmModel item;

  /**
   * Fields are assigned by position, so the Impl must pass views in this exact order.
   */
  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat alarmSwitch, ImageView icon, RelativeLayout parentLayout,
      CustomTextView repeat, CustomTextView time, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.icon = icon;
    this.parentLayout = parentLayout;
    this.repeat = repeat;
    this.time = time;
    this.title = title;
  }

  /**
   * The Impl stores the model without scheduling a rebind.
   */
  public abstract void setItem(@Nullable AlarmModel item);

  @Nullable
  public AlarmModel getItem() {
    return item;
  }

  /**
   * Binds the given root view of the layout using the default binding component.
   */
  public static ItemViewAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view of the layout using the given binding component.
   */
  @Deprecated
  public static ItemViewAlarmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view from item_view_alarm.
    return (ItemViewAlarmBinding)bind(bindingComponent, view, R.layout.item_view_alarm);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given parent using the default binding component.
   */
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemViewAlarmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemViewAlarmBinding)inflateInternal(inflater, R.layout.item_view_alarm, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemViewAlarmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent, so root layout parameters are not applied here.
    return (ItemViewAlarmBinding)inflateInternal(inflater, R.layout.item_view_alarm, null, false, bindingComponent);
  }
}
