/*
 * Holds the views of the item_dialog_select layout: a LinearLayout container as root, an icon, a
 * check image and a title, all as final fields. The static bind and inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. The deprecated
 * component-taking variants call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_dialog_select and cast the result. ItemDialogSelectBindingImpl fills the fields
 * through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Takes container, ivCheck, ivIcon, tvTitle in that order; the two ImageView parameters share a
   * type, so swapping them compiles but puts the wrong view in each field.
   */
  protected ItemDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivCheck, ImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to a view tree already inflated from item_dialog_select, using the default component.
   */
  public static ItemDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree from item_dialog_select.
    return (ItemDialogSelectBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_select);
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent with attachToParent false supplies the root's layout parameters without
   * adding it; true adds it to parent.
   */
  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemDialogSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return (ItemDialogSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_select, null, false, component);
  }
}
