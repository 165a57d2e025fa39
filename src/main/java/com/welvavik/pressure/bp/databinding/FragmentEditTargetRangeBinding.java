/*
 * Gives typed access to the views of the fragment_edit_target_range layout. The static bind and
 * inflate helpers pass a view or an inflater to ViewDataBinding along with that layout id, then
 * cast the result to this type. The returned object exposes six view fields, which are set once in
 * the constructor. Overloads that take no component fill in DataBindingUtil's default component,
 * so every path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;

/**
 * Abstract holder of final view references. FragmentEditTargetRangeBindingImpl is the subclass
 * that finds these views in the layout and passes them up.
 */
public abstract class FragmentEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lyRangeList;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Arguments are matched by position. _localFieldCount goes straight to ViewDataBinding, and the
   * Impl subclass passes 0.
   */
  protected FragmentEditTargetRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView btnBack, LinearLayout lyRangeList,
      RelativeLayout lyTitleBar, NativeView nativeView, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.lyRangeList = lyRangeList;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.tvUnit = tvUnit;
  }

  /**
   * Uses the process-wide default component; the view must be the root of this layout or the cast
   * in bind(View, Object) fails.
   */
  public static FragmentEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTargetRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for this layout id, so a view
    // inflated from another layout fails here.
    return (FragmentEditTargetRangeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_target_range);
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null root and attachToRoot false,
    // so the new view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater uses it for the layout params, and adds the new view
    // to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEditTargetRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_target_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the four-argument form with root fixed to null and attachToRoot to false, so the
    // root view gets no layout params from a parent.
    return (FragmentEditTargetRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_target_range, null, false, component);
  }
}
