/*
 * Declares the typed view holder for the activity_weight_bmi_result layout. It keeps one public
 * final reference per view that has an id, among them a bar chart, a BMI bar widget, a flow
 * layout, a native view container and a scrolling body. A subclass supplies the views through the
 * protected constructor after locating them. The static inflate overloads inflate the layout and
 * the bind overloads wrap an existing root; each delegates to the data binding library and casts
 * its result to this type.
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

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Views are the only state here and nothing is bound from expressions. Any text, listener or
 * visibility must therefore be set on the fields by the owning code.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final View bgView;

  @NonNull
  public final WeightBmiBarView bmiBar;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout lyAdvice;

  @NonNull
  public final LinearLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyHeight;

  /**
   * Container that hosts the two included recommendation item layouts; their bindings are held by
   * the subclass and are not exposed as fields here.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyWeight;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHealthyWeight;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResult;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Thirty-one views follow the three base arguments, in the same order as the fields. The
   * subclass casts each one from the mapped bindings array, so the two lists must stay in step.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, View bgView, WeightBmiBarView bmiBar,
      CustomTextView btnAllHistory, ImageView btnBack, CustomTextView btnDelete,
      CustomTextView btnDone, FlowLayout flowLayout, ImageView ivAdvice, ImageView ivInfo,
      ConstraintLayout lyAdvice, LinearLayout lyBmi, ConstraintLayout lyChart,
      LinearLayout lyHeight, LinearLayout lyRecommend, ConstraintLayout lyResult,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, LinearLayout lyWeight,
      NativeView nativeView, NestedScrollView scrollView, CustomTextView tvBmi,
      CustomTextView tvDesc, CustomTextView tvHealthyWeight, CustomTextView tvHeight,
      CustomTextView tvLevel, CustomTextView tvRange, CustomTextView tvResult,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvWeight) {
    // The base class is initialized first so the root and component are recorded before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bmiBar = bmiBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.flowLayout = flowLayout;
    this.ivAdvice = ivAdvice;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyBmi = lyBmi;
    this.lyChart = lyChart;
    this.lyHeight = lyHeight;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyWeight = lyWeight;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBmi = tvBmi;
    this.tvDesc = tvDesc;
    this.tvHealthyWeight = tvHealthyWeight;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * Parentless inflate: the root is not attached, and its XML layout parameters are not applied
   * until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the other overloads pass the library's
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWeightBmiResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
  }

  /**
   * Pass a container so the root gets layout parameters from parent; attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityWeightBmiResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_bmi_result, parent, attachToParent, component);
  }

  /**
   * The view must be the root inflated from activity_weight_bmi_result; a root from another layout
   * does not map to this binding.
   */
  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeightBmiResultBinding)bind(component, view, R.layout.activity_weight_bmi_result);
  }
}
