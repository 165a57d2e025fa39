/*
 * Declares typed view handles for the alarm-setting dialog: a title, a delete button, hour,
 * npViewDot and minute number pickers inside a ConstraintLayout, one image button per weekday
 * inside a LinearLayout, and an OK button. It extends ViewDataBinding, so instances come from the
 * static inflate and bind factories, which hand R.layout.dialog_set_alarm to the data binding
 * library. The library builds the concrete subclass, and that subclass fills these final fields
 * through the protected constructor. The class declares no bindable variables, so it exposes views
 * only.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class DialogSetAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatImageView btnFri;

  @NonNull
  public final AppCompatImageView btnMon;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final AppCompatImageView btnSat;

  @NonNull
  public final AppCompatImageView btnSun;

  @NonNull
  public final AppCompatImageView btnThu;

  @NonNull
  public final AppCompatImageView btnTus;

  @NonNull
  public final AppCompatImageView btnWed;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  @NonNull
  public final NumberPickerView npViewDot;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final LinearLayout weekDaysView;

  /**
   * Receives every view already looked up and cast by the subclass; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected DialogSetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, AppCompatImageView btnFri, AppCompatImageView btnMon,
      CustomTextView btnOk, AppCompatImageView btnSat, AppCompatImageView btnSun,
      AppCompatImageView btnThu, AppCompatImageView btnTus, AppCompatImageView btnWed,
      ConstraintLayout lyTimePicker, NumberPickerView npViewDot, NumberPickerView npViewHour,
      NumberPickerView npViewMinute, CustomTextView tvTitle, View viewLabel,
      LinearLayout weekDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnOk = btnOk;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTus = btnTus;
    this.btnWed = btnWed;
    this.lyTimePicker = lyTimePicker;
    this.npViewDot = npViewDot;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.weekDaysView = weekDaysView;
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, with a parent; a non-null root supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the object returned is the
    // concrete subclass the library maps to this layout id; attachToRoot keeps its usual
    // LayoutInflater meaning.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the single-argument inflate.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, null, false, component);
  }

  public static DialogSetAlarmBinding bind(@NonNull View view) {
    // Binds an already inflated tree; the view passed must be the root of a dialog_set_alarm
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (DialogSetAlarmBinding)bind(component, view, R.layout.dialog_set_alarm);
  }
}
