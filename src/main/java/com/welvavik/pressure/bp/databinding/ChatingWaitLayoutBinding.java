/*
 * Declares the data-binding class for chating_wait_layout and exposes a cancel button, a loading
 * container and a loading icon. Every static inflate and bind helper passes through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil's default component
 * and call the deprecated overloads that take one explicitly. The concrete instance comes from the
 * library's lookup by layout id.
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

public abstract class ChatingWaitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ImageView loadIcon;

  /**
   * Receives views already resolved by the subclass and only stores them under their public names:
   * btnCancel as cancelButton and llLoadingLayout as loadingLayout.
   */
  protected ChatingWaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, LinearLayout llLoadingLayout, ImageView loadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btnCancel;
    this.loadingLayout = llLoadingLayout;
    this.loadIcon = loadIcon;
  }

  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so every inflate call ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chating_wait_layout, into root when attachToRoot is true, and
    // returns the binding registered for that layout id. The generic type assumes that binding
    // extends this class.
    return ViewDataBinding.<ChatingWaitLayoutBinding>inflateInternal(inflater, R.layout.chating_wait_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching, so the view is returned
    // detached.
    return ViewDataBinding.<ChatingWaitLayoutBinding>inflateInternal(inflater, R.layout.chating_wait_layout, null, false, component);
  }

  public static ChatingWaitLayoutBinding bind(@NonNull View view) {
    // Supplies the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatingWaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind. The cast holds only for a view
    // inflated from chating_wait_layout.
    return (ChatingWaitLayoutBinding)bind(component, view, R.layout.chating_wait_layout);
  }
}
