/*
 * Declares typed view fields for the fragment_weight_bmi_detail layout on top of the data-binding
 * base class, and routes every creation path through that base class. The bind overloads take an
 * existing view, and the inflate overloads build the layout first. Overloads without a component
 * get the default one from DataBindingUtil and pass it to the deprecated forms that accept it.
 * Each path ends in ViewDataBinding.bind or inflateInternal with the same layout resource. Fields
 * are final and set once by the protected constructor.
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
 * Abstract, so it cannot be built directly; bind and inflate return an instance obtained from
 * ViewDataBinding and typed as this class.
 */
public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter barChartViewBmi; the next field likewise drops the View
   * part, so parameter names and field names differ.
   */
  @NonNull
  public final BarChart barChartBmi;

  @NonNull
  public final BarChart barChartWeight;

  @NonNull
  public final View bgView;

  /**
   * There are eight containers, bmiType0 through bmiType7, each its own field rather than an
   * array, so code that treats them as a group must list them one by one.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Receives views already looked up by the caller; nothing is checked here, so the non-null
   * promise on each field depends on whoever calls this constructor.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartViewBmi, BarChart barChartViewWeight, View bgView, LinearLayout bmiType0,
      LinearLayout bmiType1, LinearLayout bmiType2, LinearLayout bmiType3, LinearLayout bmiType4,
      LinearLayout bmiType5, LinearLayout bmiType6, LinearLayout bmiType7,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnPickDate, ImageView btnReminder, ImageView ivTip, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi, LinearLayout lyAverageWeight,
      ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMaxBmi, LinearLayout lyMaxWeight,
      LinearLayout lyMinBmi, LinearLayout lyMinWeight, LinearLayout lyRecommend,
      LinearLayout lyStatistics, LinearLayout lyType, PieChart pieChartView,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAverageBmi, CustomTextView tvAverageWeight,
      CustomTextView tvBmi, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvMaxBmi, CustomTextView tvMaxWeight, CustomTextView tvMinBmi,
      CustomTextView tvMinWeight, CustomTextView tvTip, CustomTextView tvTitle,
      CustomTextView tvUnitWeight, CustomTextView tvWeight) {
    // The component, root and local field count go to the base class first, since Java requires
    // the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartBmi = barChartViewBmi;
    this.barChartWeight = barChartViewWeight;
    this.bgView = bgView;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
  }

  /**
   * Uses the default component, so the result is the same as calling the deprecated overload with
   * DataBindingUtil.getDefaultComponent() passed in.
   */
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding from the layout ID, and the cast assumes the view was
    // inflated from fragment_weight_bmi_detail.
    return (FragmentWeightBmiDetailBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_weight_bmi_detail);
  }

  /**
   * Goes through the deprecated two-argument form, which inflates with no root and without
   * attaching.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component; root and attachToRoot are passed through to the base class
   * unchanged.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the type argument sets the
    // return type, so no cast is needed here.
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, null, false, component);
  }
}
