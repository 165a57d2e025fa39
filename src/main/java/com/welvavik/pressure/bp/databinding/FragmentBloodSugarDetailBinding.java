/*
 * Holds typed, final references to the views of the fragment_blood_sugar_detail layout, following
 * the same pattern as the blood sugar overview binding. It adds a pie chart, four bsType rows, and
 * add-alarm, recommendation and statistics sections, and has a back button where the overview has
 * a history button. The inflate overloads build a new tree from
 * R.layout.fragment_blood_sugar_detail, and the bind overloads wrap an existing tree. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() before delegating to
 * the deprecated ones. A concrete subclass fills the fields through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

@SuppressWarnings("unchecked")
public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {
  /**
   * Named barChart here, whereas the overview binding names its chart barChartView. Each field
   * name follows the view id in its own layout.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

  /**
   * bsType0 to bsType3 are four separate LinearLayout fields, not an array, so code that handles
   * all of them must name each field.
   */
  @NonNull
  public final LinearLayout bsType0;

  @NonNull
  public final LinearLayout bsType1;

  @NonNull
  public final LinearLayout bsType2;

  @NonNull
  public final LinearLayout bsType3;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  /**
   * Takes the parameter position that btnHistory holds in the overview binding, between
   * btnAllHistory and btnReminder.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView ivTip;

  /**
   * The only RelativeLayout field. If the layout changes this container's type, this field's type
   * must change to match.
   */
  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final LinearLayout lyType;

  /**
   * A second chart type alongside barChart; both come from the same charting library.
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

  /**
   * The summary groups keep title, unit, value order, as in the constructor parameters.
   */
  @NonNull
  public final CustomTextView tvAve3dayTitle;

  @NonNull
  public final CustomTextView tvAve3dayUnit;

  @NonNull
  public final CustomTextView tvAve3dayValue;

  @NonNull
  public final CustomTextView tvAveAllTitle;

  @NonNull
  public final CustomTextView tvAveAllUnit;

  @NonNull
  public final CustomTextView tvAveAllValue;

  @NonNull
  public final CustomTextView tvAveMonthTitle;

  @NonNull
  public final CustomTextView tvAveMonthUnit;

  @NonNull
  public final CustomTextView tvAveMonthValue;

  @NonNull
  public final CustomTextView tvAveWeekTitle;

  @NonNull
  public final CustomTextView tvAveWeekUnit;

  @NonNull
  public final CustomTextView tvAveWeekValue;

  @NonNull
  public final CustomTextView tvAveYearTitle;

  @NonNull
  public final CustomTextView tvAveYearUnit;

  @NonNull
  public final CustomTextView tvAveYearValue;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvRecentTitle;

  @NonNull
  public final CustomTextView tvRecentUnit;

  @NonNull
  public final CustomTextView tvRecentValue;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name, the same order as the fields, with no null
   * checks. With this many CustomTextView arguments, swapping two still compiles but silently
   * wires the wrong view.
   */
  protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, View bgView, LinearLayout bsType0,
      LinearLayout bsType1, LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, ImageView btnReminder,
      LinearLayout btnSelectState, ImageView ivTip, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, FrameLayout lyChart, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, LinearLayout lyRecommend,
      LinearLayout lyStatistics, HorizontalScrollView lySummary, LinearLayout lyType,
      PieChart pieChart, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAve3dayTitle,
      CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue, CustomTextView tvAveAllTitle,
      CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue, CustomTextView tvAveMonthTitle,
      CustomTextView tvAveMonthUnit, CustomTextView tvAveMonthValue, CustomTextView tvAveWeekTitle,
      CustomTextView tvAveWeekUnit, CustomTextView tvAveWeekValue, CustomTextView tvAveYearTitle,
      CustomTextView tvAveYearUnit, CustomTextView tvAveYearValue, CustomTextView tvDetail,
      CustomTextView tvRecentTitle, CustomTextView tvRecentUnit, CustomTextView tvRecentValue,
      CustomTextView tvState, CustomTextView tvTip, CustomTextView tvTitle) {
    // ViewDataBinding sizes its observed-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.bgView = bgView;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lySummary = lySummary;
    this.lyType = lyType;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAve3dayTitle = tvAve3dayTitle;
    this.tvAve3dayUnit = tvAve3dayUnit;
    this.tvAve3dayValue = tvAve3dayValue;
    this.tvAveAllTitle = tvAveAllTitle;
    this.tvAveAllUnit = tvAveAllUnit;
    this.tvAveAllValue = tvAveAllValue;
    this.tvAveMonthTitle = tvAveMonthTitle;
    this.tvAveMonthUnit = tvAveMonthUnit;
    this.tvAveMonthValue = tvAveMonthValue;
    this.tvAveWeekTitle = tvAveWeekTitle;
    this.tvAveWeekUnit = tvAveWeekUnit;
    this.tvAveWeekValue = tvAveWeekValue;
    this.tvAveYearTitle = tvAveYearTitle;
    this.tvAveYearUnit = tvAveYearUnit;
    this.tvAveYearValue = tvAveYearValue;
    this.tvDetail = tvDetail;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and without attaching. The caller places the returned root, and the
   * root element's layout params are not applied against any parent.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, null, false, bindingComponent);
  }

  /**
   * root supplies the layout params for the inflated view, and attachToRoot true also adds the
   * view to root. attachToRoot is ignored when root is null.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from fragment_blood_sugar_detail; no new views are created.
   */
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id tells the
    // library which binding type to build.
    return (FragmentBloodSugarDetailBinding)bind(bindingComponent, view, R.layout.fragment_blood_sugar_detail);
  }
}
