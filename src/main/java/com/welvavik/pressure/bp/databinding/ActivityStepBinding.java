/*
 * Declares the typed view holder for the activity_step layout. It keeps one public final reference
 * per view that has an id, and each reference is set once through the protected constructor by a
 * subclass that has already located the views. The static factories either inflate
 * R.layout.activity_step or wrap a root that is already inflated. Both paths go through the data
 * binding library, which picks the concrete binding for the layout and casts it back to this type.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Views are the only state here and never change after construction, so callers read them straight
 * from the fields instead of searching the tree.
 */
public abstract class ActivityStepBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnSelectRange;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final NestedScrollView lyData;

  @NonNull
  public final LinearLayout lyLineChart;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final LinearLayout lyStepDistance;

  @NonNull
  public final RelativeLayout lyStepGoal;

  @NonNull
  public final LinearLayout lyStepTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvPermissionTip;

  @NonNull
  public final CustomTextView tvStepDistance;

  @NonNull
  public final CustomTextView tvStepGoal;

  @NonNull
  public final CustomTextView tvStepTime;

  @NonNull
  public final CustomTextView tvTodayCalories;

  @NonNull
  public final CustomTextView tvTodayStep;

  @NonNull
  public final CustomTextView tvUnlockSth;

  /**
   * Views arrive in the same order as the field declarations, not in layout order. The subclass
   * casts each one from its slot in the mapped bindings array, so a reordered argument would
   * attach a view to the wrong field or fail the cast. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressView arcProgress, BarChart barChart, ImageView btnBack,
      FrameLayout btnSelectRange, LinearLayout btnUnlock, ImageView ivCalories,
      NestedScrollView lyData, LinearLayout lyLineChart, LinearLayout lyPermission,
      LinearLayout lyStepDistance, RelativeLayout lyStepGoal, LinearLayout lyStepTime,
      RelativeLayout lyTitleBar, AppCompatSpinner spinner, CustomTextView tvAverage,
      CustomTextView tvDetail, CustomTextView tvGoal, CustomTextView tvMax, CustomTextView tvMin,
      CustomTextView tvPermissionTip, CustomTextView tvStepDistance, CustomTextView tvStepGoal,
      CustomTextView tvStepTime, CustomTextView tvTodayCalories, CustomTextView tvTodayStep,
      CustomTextView tvUnlockSth) {
    // The base class is initialized before any view is stored, so the root and component are
    // recorded first.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnSelectRange = btnSelectRange;
    this.btnUnlock = btnUnlock;
    this.ivCalories = ivCalories;
    this.lyData = lyData;
    this.lyLineChart = lyLineChart;
    this.lyPermission = lyPermission;
    this.lyStepDistance = lyStepDistance;
    this.lyStepGoal = lyStepGoal;
    this.lyStepTime = lyStepTime;
    this.lyTitleBar = lyTitleBar;
    this.spinner = spinner;
    this.tvAverage = tvAverage;
    this.tvDetail = tvDetail;
    this.tvGoal = tvGoal;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPermissionTip = tvPermissionTip;
    this.tvStepDistance = tvStepDistance;
    this.tvStepGoal = tvStepGoal;
    this.tvStepTime = tvStepTime;
    this.tvTodayCalories = tvTodayCalories;
    this.tvTodayStep = tvTodayStep;
    this.tvUnlockSth = tvUnlockSth;
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout parameters are not
   * resolved against a container until the caller adds the returned root somewhere.
   */
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_step to a subclass of this type.
    return (ActivityStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_step, null, false, component);
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityStepBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_step, parent, attachToParent, component);
  }

  /**
   * The view must already be the inflated root of activity_step, and it must carry that layout's
   * tag; otherwise the library cannot map it to this binding.
   */
  public static ActivityStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStepBinding)bind(component, view, R.layout.activity_step);
  }
}
