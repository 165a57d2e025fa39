/*
 * Gives the item_ai_character layout a data binding type with static factories to inflate or bind
 * it, but holds no view fields, so callers reach the views only through the root. Each factory
 * falls back to the default component when none is given and ends in inflateInternal or the
 * ViewDataBinding bind path, where the library creates the concrete binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

/**
 * Data binding base for item_ai_character; no code reads its views, so only the root is bound.
 */
public abstract class ItemAiCharacterBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only hands the component, root and observable-field count
   * to ViewDataBinding.
   */
  protected ItemAiCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with root null the new tree is not attached
    // anywhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ai_character and returns the binding the library
    // creates for it.
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, null, false, component);
  }

  public static ItemAiCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_ai_character layout.
    return (ItemAiCharacterBinding)bind(component, view, R.layout.item_ai_character);
  }
}
