/*
 * Gives typed access to the views of the fragment_heart_rate_detail layout, exposing 36 final view
 * fields assigned once in the constructor. The static bind and inflate helpers send a view or an
 * inflater to ViewDataBinding with this layout id and cast the result back to this type. Overloads
 * without a component supply DataBindingUtil's default component. The concrete subclass,
 * FragmentHeartRateDetailBindingImpl, locates every view in a slot array and passes it up through
 * the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract. Fields are read-only after construction, and all of them are annotated non-null.
 */
public abstract class FragmentHeartRateDetailBinding extends ViewDataBinding {
  /**
   * Taken from slot 20 of the Impl's bindings array.
   */
  @NonNull
  public final BarChart barChartView;

  /**
   * Declared as a plain View, so callers get no subtype-specific methods. It comes from slot 4.
   */
  @NonNull
  public final View bgView;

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

  /**
   * hrType0, hrType1 and hrType2 come from slots 26, 27 and 28 in that order.
   */
  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final ImageView ivTip;

  /**
   * Slot 38, the highest index in the 39-slot array.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * A plain View from slot 32, unlike lyGuideBubble, which is a ConstraintLayout from slot 34.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyMin;

  /**
   * Slot 1. This LinearLayout contains the two included item_insights_recommend layouts whose
   * bindings the Impl keeps.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Slot 25, paired in the layout's id table with the hrType rows at 26 to 28.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 8, the NestedScrollView given by R.id.scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow the alphabetical field order. The Impl constructor passes its slot casts by
   * position, so it has to list them in this exact order, or a view lands in the wrong field or
   * fails its cast.
   */
  protected FragmentHeartRateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, View bgView, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, LinearLayout hrType0, LinearLayout hrType1, LinearLayout hrType2,
      ImageView ivTip, LottieAnimationView lottieLoading, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverage, ConstraintLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax,
      LinearLayout lyMin, LinearLayout lyRecommend, LinearLayout lyStatistics, LinearLayout lyType,
      PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverage,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvMax,
      CustomTextView tvMin, CustomTextView tvTip, CustomTextView tvTitle) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the Impl passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivTip = ivTip;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyMin = lyMin;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverage = tvAverage;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds with the default component. The view must be the root of fragment_heart_rate_detail, or
   * the cast in the two-argument bind fails.
   */
  public static FragmentHeartRateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind gives back a binding made for this layout id.
    return (FragmentHeartRateDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_heart_rate_detail);
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the inflated view has no parent and no layout params
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies the layout params, and the view is added to it only when
    // attachToRoot is true.
    return (FragmentHeartRateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentHeartRateDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_heart_rate_detail, null, false, component);
  }
}
