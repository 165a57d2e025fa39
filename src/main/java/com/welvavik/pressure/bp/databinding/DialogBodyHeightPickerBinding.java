/*
 * Declares the typed view fields for the body height picker dialog and the static ways to obtain
 * them. Each inflate overload ends in the library's inflateInternal with this dialog's layout
 * resource, and each bind overload wraps a view tree that already exists. Overloads without a
 * component argument supply the library's default component. The constructor only stores the views
 * its subclass hands over, after the superclass records the root.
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
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Subclasses pass every view in; nothing here looks views up by ID.
 */
public abstract class DialogBodyHeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCm;

  @NonNull
  public final CustomTextView btnFt;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final BodyHeightValueView heightBar;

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

  /**
   * Views arrive already found and cast; the final fields keep the same view objects for the life
   * of the binding.
   */
  protected DialogBodyHeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCm, CustomTextView btnFt, CustomTextView btnOk,
      BodyHeightValueView heightBar, ImageView imgAddGuide, RelativeLayout lyInput,
      LinearLayout lyUnit, CustomTextView tvTitle, CustomTextView tvValue, View viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCm = btnCm;
    this.btnFt = btnFt;
    this.btnOk = btnOk;
    this.heightBar = heightBar;
    this.imgAddGuide = imgAddGuide;
    this.lyInput = lyInput;
    this.lyUnit = lyUnit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters for the new tree.
   */
  @NonNull
  @Deprecated
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, null, false, component);
  }

  public static DialogBodyHeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the library's bind for this layout ID and casts the general result to this type.
   */
  @Deprecated
  public static DialogBodyHeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBodyHeightPickerBinding)bind(component, view, R.layout.dialog_body_height_picker);
  }
}
