/*
 * Holds the eleven views of dialog_edit_target_range and offers static factories that inflate or
 * bind that layout through the data binding library. The views are a title, three label and input
 * pairs (a TextView and an EditText for each index 0 to 2), the mgButton and molButton views, and
 * cancel and save views. The constructor sets each final field once. The factories delegate to
 * inflateInternal or the ViewDataBinding bind path, where the library builds the concrete binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

/**
 * Data binding base for dialog_edit_target_range: three range labels with their inputs, the unit
 * buttons and the save and cancel buttons.
 */
public abstract class DialogEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView rangeLabel0;

  @NonNull
  public final TextView rangeLabel1;

  @NonNull
  public final TextView rangeLabel2;

  /**
   * rangeInputN goes with rangeLabelN by index; the subclass fills the inputs from slots 5 to 7
   * and the labels from slots 2 to 4.
   */
  @NonNull
  public final EditText rangeInput0;

  @NonNull
  public final EditText rangeInput1;

  @NonNull
  public final EditText rangeInput2;

  @NonNull
  public final View mgButton;

  @NonNull
  public final View molButton;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View saveButton;

  /**
   * Parameter order must match the subclass's super call, which passes slots 1 to 11 in the order
   * the fields are declared; a swap would bind the wrong view to a field of the same type.
   */
  protected DialogEditTargetRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView rangeLabel0, TextView rangeLabel1,
      TextView rangeLabel2, EditText rangeInput0, EditText rangeInput1, EditText rangeInput2,
      View mgButton, View molButton, View cancelButton, View saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rangeLabel0 = rangeLabel0;
    this.rangeLabel1 = rangeLabel1;
    this.rangeLabel2 = rangeLabel2;
    this.rangeInput0 = rangeInput0;
    this.rangeInput1 = rangeInput1;
    this.rangeInput2 = rangeInput2;
    this.mgButton = mgButton;
    this.molButton = molButton;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with root null the new tree is not attached
    // anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_edit_target_range and returns the binding the
    // library creates for it.
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTargetRangeBinding>inflateInternal(inflater, R.layout.dialog_edit_target_range, null, false, component);
  }

  public static DialogEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_edit_target_range layout.
    return (DialogEditTargetRangeBinding)bind(component, view, R.layout.dialog_edit_target_range);
  }
}
