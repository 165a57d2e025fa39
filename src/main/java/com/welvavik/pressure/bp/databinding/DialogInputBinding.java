/*
 * Holds the three views of dialog_input (an EditText, a cancel view and an OK view) and offers
 * static factories that inflate or bind that layout through the data binding library. Every
 * factory ends in inflateInternal or the ViewDataBinding bind path, where the library builds the
 * concrete binding. The fields are final and set once in the constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

/**
 * Data binding base for dialog_input: one text field and two buttons.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
  /**
   * The only editable view; callers read its text from here once inflate or bind returns.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View okButton;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput, View cancelButton, View okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with root null the new tree is not attached
    // anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_input and returns the binding the library creates
    // for it.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_input layout.
    return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
  }
}
