/*
 * Declares the typed view fields of the body weight picker dialog plus static entry points that
 * inflate or bind its layout resource. Every inflate overload funnels into the library's
 * inflateInternal with this layout, while bind wraps a tree already on screen; overloads lacking a
 * component argument fill in the library's default. The constructor passes the root on to the
 * superclass and then stores the views the subclass found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * All views come in through the constructor; this class performs no lookups of its own.
 */
public abstract class DialogBodyWeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnKg;

  @NonNull
  public final CustomTextView btnLbs;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView imgAddGuide;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final BodyWeightValueView weightBar;

  /**
   * The views are final, so a binding instance always points at the tree it was built from.
   */
  protected DialogBodyWeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnKg, CustomTextView btnLbs, CustomTextView btnOk, ImageView imgAddGuide,
      RelativeLayout lyInput, LinearLayout lyUnit, CustomTextView tvTitle, CustomTextView tvValue,
      View viewLabel, BodyWeightValueView weightBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKg = btnKg;
    this.btnLbs = btnLbs;
    this.btnOk = btnOk;
    this.imgAddGuide = imgAddGuide;
    this.lyInput = lyInput;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLabel = viewLabel;
    this.weightBar = weightBar;
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root is used only to compute
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned tree detached and without container layout parameters.
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, null, false, component);
  }

  public static DialogBodyWeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view to the library's bind with this layout ID and narrows the returned binding by a
   * cast.
   */
  @Deprecated
  public static DialogBodyWeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBodyWeightPickerBinding)bind(component, view, R.layout.dialog_body_weight_picker);
  }
}
