/*
 * Declares the data-binding class for chating_regenerate_layout and exposes its CustomTextView
 * regenerate button. Every static factory delegates to ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The instance returned comes from the data-binding library's lookup by layout id;
 * ChatingRegenerateLayoutBindingImpl is a subclass of this class.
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
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ChatingRegenerateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView regenerateButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding. btnRegenerate becomes the public
   * regenerateButton.
   */
  protected ChatingRegenerateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnRegenerate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regenerateButton = btnRegenerate;
  }

  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload, so every inflate with a parent reaches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, into root when attachToRoot is true, and returns the
    // binding registered for that layout id, typed as this class.
    return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the view stays detached.
    return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, null, false, component);
  }

  public static ChatingRegenerateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatingRegenerateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind. The cast assumes the view was inflated from
    // chating_regenerate_layout.
    return (ChatingRegenerateLayoutBinding)bind(component, view, R.layout.chating_regenerate_layout);
  }
}
