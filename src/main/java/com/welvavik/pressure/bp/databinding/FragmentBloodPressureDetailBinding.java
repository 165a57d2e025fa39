/*
 * Declares typed view references for the blood pressure detail screen and the static entry points
 * that produce a binding for it. Each field is a final, non-null view assigned once by the
 * protected constructor, which a concrete subclass calls after finding the views in the inflated
 * layout. The bind overloads attach to an existing view tree, and the inflate overloads build one
 * from fragment_blood_pressure_detail. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated variants. Those variants call
 * into ViewDataBinding and cast the result to this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract so callers can hold the binding through this type while the concrete class decides how
 * each view is located; views are reached directly through the public fields.
 */
public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bar_chart_view, so the field name does not match the layout id.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyPulse;

  /**
   * Parent of the two included recommendation layouts; the subclass fills it from the tagged slot
   * 1 rather than by id and clears its tag.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Filled from the view with id pie_chart_view, so the field name does not match the layout id.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the detail
   * subclass passes 0. The view arguments are matched by position, not by name, so callers must
   * supply them in exactly this order.
   */
  protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, View bgView, LinearLayout bpType0,
      LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4,
      LinearLayout bpType5, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnBack, ImageView btnLeft, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView btnRight, ImageView ivTip, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, ConstraintLayout lyChart, LinearLayout lyDiastolic,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMode,
      LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyStatistics,
      LinearLayout lySystolic, LinearLayout lyType, PieChart pieChart, RecyclerView recyclerView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvDiastolic,
      CustomTextView tvMode, CustomTextView tvPulse, CustomTextView tvSystolic, CustomTextView tvTip,
      CustomTextView tvTitle) {
    // The superclass must be initialised before any field is set; being final, each field is
    // assigned only here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.bgView = bgView;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnRight = btnRight;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMode = lyMode;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lySystolic = lySystolic;
    this.lyType = lyType;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvDiastolic = tvDiastolic;
    this.tvMode = tvMode;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses whatever component was last set with DataBindingUtil.setDefaultComponent, which may be
   * null when none was set.
   */
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast holds only when the
    // view is the root of this layout.
    return (FragmentBloodPressureDetailBinding)bind(component, view, R.layout.fragment_blood_pressure_detail);
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout and builds the binding
    // for its root view.
    return (FragmentBloodPressureDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false matches LayoutInflater's no-parent inflation, so the returned
    // binding's root is not attached to anything.
    return (FragmentBloodPressureDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, null, false, component);
  }
}
