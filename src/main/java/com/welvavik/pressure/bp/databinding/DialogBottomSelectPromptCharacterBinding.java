/*
 * Holds the typed views of the bottom prompt-character dialog, a tab strip, a title and a
 * ViewPager2, and offers static inflate and bind entry points for its layout resource. Inflate
 * overloads without a component pass the library's default, while bind wraps an existing view
 * tree. The subclass supplies the found views through the constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogBottomSelectPromptCharacterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views handed in after the superclass records the root and the local field count.
   */
  protected DialogBottomSelectPromptCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, CustomTextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: true adds the tree to root, false only
    // borrows its layout parameters.
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree.
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, null, false, component);
  }

  public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind for this layout ID returns a general binding; the cast narrows it to this
    // type.
    return (DialogBottomSelectPromptCharacterBinding)bind(component, view, R.layout.dialog_bottom_select_prompt_character);
  }
}
