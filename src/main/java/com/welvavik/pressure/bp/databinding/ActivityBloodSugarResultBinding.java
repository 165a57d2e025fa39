/*
 * Declares the typed view handles for the blood sugar result screen and the static entry points
 * that produce them. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads ask ViewDataBinding to inflate or
 * bind R.layout.activity_blood_sugar_result and cast the result to this type. The concrete object
 * is an ActivityBloodSugarResultBindingImpl, whose constructor fills every field below through the
 * protected constructor.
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
import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeView;

public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChartView;
    @NonNull
    public final View bgView;
    @NonNull
    public final BloodSugarBarView bloodSugarBar;
    @NonNull
    public final CustomTextView allHistoryButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CustomTextView deleteButton;
    @NonNull
    public final CustomTextView doneButton;
    @NonNull
    public final ImageView adviceIcon;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final ConstraintLayout adviceLayout;
    @NonNull
    public final ConstraintLayout chartLayout;
    @NonNull
    public final LinearLayout recommendLayout;
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final RelativeLayout titleBarLayout;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CustomTextView descText;
    @NonNull
    public final CustomTextView levelText;
    @NonNull
    public final CustomTextView rangeText;
    @NonNull
    public final CustomTextView resultText;
    @NonNull
    public final CustomTextView stateText;
    @NonNull
    public final CustomTextView timeText;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView unitText;
    @NonNull
    public final CustomTextView valueText;
    /**
     * The subclass's super call passes views by position, so the parameter order here is fixed by
     * that call. Reordering two parameters of the same type, such as tvLevel and tvRange, would
     * still compile but would put the range view in levelText. Parameter names follow the view ids
     * (bs_bar becomes bsBar), while the fields use longer names: bsBar is stored as bloodSugarBar
     * and ivState as stateIcon.
     */
    protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BarChart barChartView, View bgView,
        BloodSugarBarView bsBar, CustomTextView btnAllHistory, ImageView btnBack,
        CustomTextView btnDelete, CustomTextView btnDone, ImageView ivAdvice,
        ImageView ivState, ConstraintLayout lyAdvice, ConstraintLayout lyChart,
        LinearLayout lyRecommend, ConstraintLayout lyResult, ConstraintLayout lySummary,
        RelativeLayout lyTitleBar, NativeView nativeView, NestedScrollView scrollView,
        CustomTextView tvDesc, CustomTextView tvLevel, CustomTextView tvRange,
        CustomTextView tvResult, CustomTextView tvState, CustomTextView tvTime,
        CustomTextView tvTitle, CustomTextView tvUnit, CustomTextView tvValue) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartView = barChartView;
        this.bgView = bgView;
        this.bloodSugarBar = bsBar;
        this.allHistoryButton = btnAllHistory;
        this.backButton = btnBack;
        this.deleteButton = btnDelete;
        this.doneButton = btnDone;
        this.adviceIcon = ivAdvice;
        this.stateIcon = ivState;
        this.adviceLayout = lyAdvice;
        this.chartLayout = lyChart;
        this.recommendLayout = lyRecommend;
        this.resultLayout = lyResult;
        this.summaryLayout = lySummary;
        this.titleBarLayout = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.descText = tvDesc;
        this.levelText = tvLevel;
        this.rangeText = tvRange;
        this.resultText = tvResult;
        this.stateText = tvState;
        this.timeText = tvTime;
        this.titleText = tvTitle;
        this.unitText = tvUnit;
        this.valueText = tvValue;
    }
    @NonNull
    public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the layout id is fixed here; the parent and attachment choice come from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_blood_sugar_result.
        // ViewDataBinding.bind rejects a view whose tag belongs to another layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding built from the layout id, so the cast
        // to this type is needed.
        return (ActivityBloodSugarResultBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_blood_sugar_result, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBloodSugarResultBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_blood_sugar_result, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityBloodSugarResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds the view with the given component and casts the binding that ViewDataBinding.bind
        // returns.
        return (ActivityBloodSugarResultBinding) ViewDataBinding.bind(component, view,
            R.layout.activity_blood_sugar_result);
    }
}
