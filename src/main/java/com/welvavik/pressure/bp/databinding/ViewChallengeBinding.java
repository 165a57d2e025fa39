/*
 * Declares the data binding type for the challenge layout: seven FrameLayout buttons, seven state
 * ImageViews and a RangeView, each set once in the constructor. Every inflate and bind overload
 * funnels into ViewDataBinding, which builds the concrete subclass; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Unlike the view binding classes
 * in this package, nothing here checks the views for null before storing them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.RangeView;

public abstract class ViewChallengeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnFinish1;

  @NonNull
  public final FrameLayout btnFinish2;

  @NonNull
  public final FrameLayout btnFinish3;

  @NonNull
  public final FrameLayout btnFinish4;

  @NonNull
  public final FrameLayout btnFinish5;

  @NonNull
  public final FrameLayout btnFinish6;

  @NonNull
  public final FrameLayout btnFinish7;

  /**
   * The state images run ivState, ivState2 to ivState7, so the first one carries no digit while
   * the buttons run btnFinish1 to btnFinish7.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  @NonNull
  public final ImageView ivState4;

  @NonNull
  public final ImageView ivState5;

  @NonNull
  public final ImageView ivState6;

  @NonNull
  public final ImageView ivState7;

  @NonNull
  public final RangeView rangeView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ViewChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnFinish1, FrameLayout btnFinish2, FrameLayout btnFinish3,
      FrameLayout btnFinish4, FrameLayout btnFinish5, FrameLayout btnFinish6,
      FrameLayout btnFinish7, ImageView ivState, ImageView ivState2, ImageView ivState3,
      ImageView ivState4, ImageView ivState5, ImageView ivState6, ImageView ivState7,
      RangeView rangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish1 = btnFinish1;
    this.btnFinish2 = btnFinish2;
    this.btnFinish3 = btnFinish3;
    this.btnFinish4 = btnFinish4;
    this.btnFinish5 = btnFinish5;
    this.btnFinish6 = btnFinish6;
    this.btnFinish7 = btnFinish7;
    this.ivState = ivState;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.ivState4 = ivState4;
    this.ivState5 = ivState5;
    this.ivState6 = ivState6;
    this.ivState7 = ivState7;
    this.rangeView = rangeView;
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which uses a null parent, so the view is
    // neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_challenge and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ViewChallengeBinding>inflateInternal(inflater, R.layout.view_challenge, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChallengeBinding>inflateInternal(inflater, R.layout.view_challenge, null, false, component);
  }

  public static ViewChallengeBinding bind(@NonNull View view) {
    // Binds a view tree that already holds the challenge layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast to this class.
    return (ViewChallengeBinding) ViewDataBinding.bind(component, view, R.layout.view_challenge);
  }
}
