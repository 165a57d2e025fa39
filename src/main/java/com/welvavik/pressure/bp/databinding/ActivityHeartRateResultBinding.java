/*
 * Declares the typed view holder for the heart rate result screen on top of AndroidX data binding.
 * Its static bind and inflate overloads pass the layout id activity_heart_rate_result to
 * ViewDataBinding and cast the result back to this type. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), so every path ends in the deprecated overloads
 * that take an explicit component. The public fields expose the chart, summary, result, advice,
 * recommendation and title views of the layout, and the protected constructor that subclasses call
 * sets each of them once.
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
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * This class is abstract because the rebinding methods ViewDataBinding requires, such as
 * executeBindings and hasPendingBindings, are supplied by a subclass.
 */
public abstract class ActivityHeartRateResultBinding extends ViewDataBinding {

    public static ActivityHeartRateResultBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view should come from
        // activity_heart_rate_result, because that layout id is what the lookup below uses.
        return ActivityHeartRateResultBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeartRateResultBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding for this layout id and the given component. The
        // cast narrows the result to this type, so it holds only for views of this layout.
        return (ActivityHeartRateResultBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_heart_rate_result);
    }

    @NonNull
    public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment by going through the component-taking overload
        // further down.
        return ActivityHeartRateResultBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only fills in the default component.
        return ActivityHeartRateResultBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that has a parent ends here. inflateInternal inflates the layout with
        // the given parent and attach flag, then binds it.
        return (ActivityHeartRateResultBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_heart_rate_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the root view detached, with no layout parameters taken
        // from a parent.
        return (ActivityHeartRateResultBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_heart_rate_result, null, false, component);
    }

    /**
     * Like every view field below, this is final and assigned once in the constructor; BarChart
     * comes from the MPAndroidChart charting library.
     */
    @NonNull
    public final BarChart barChartView;

    @NonNull
    public final View bgView;

    @NonNull
    public final CustomTextView btnAllHistory;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CustomTextView btnDelete;

    @NonNull
    public final CustomTextView btnDone;

    /**
     * FlowLayout comes from the nex3z flow layout library and wraps its children across lines.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final HeartRateBarView hrBar;

    @NonNull
    public final ImageView ivAdvice;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ConstraintLayout lyAdvice;

    @NonNull
    public final ConstraintLayout lyChart;

    @NonNull
    public final LinearLayout lyRecommend;

    @NonNull
    public final ConstraintLayout lyResult;

    @NonNull
    public final ConstraintLayout lySummary;

    @NonNull
    public final RelativeLayout lyTitleBar;

    /**
     * NativeView is a view type from an imported library; here it is only held as a field.
     */
    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvDesc;

    @NonNull
    public final CustomTextView tvLevel;

    @NonNull
    public final CustomTextView tvPulse;

    @NonNull
    public final CustomTextView tvRange;

    @NonNull
    public final CustomTextView tvResult;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvUnit;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its slots for
     * observed fields. Each view argument is stored in the field of the same name, and the
     * subclass decides which inflated view fills each parameter.
     */
    protected ActivityHeartRateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChartView, View bgView, CustomTextView btnAllHistory, ImageView btnBack, CustomTextView btnDelete, CustomTextView btnDone, FlowLayout flowLayout, HeartRateBarView hrBar, ImageView ivAdvice, ImageView ivInfo, ConstraintLayout lyAdvice, ConstraintLayout lyChart, LinearLayout lyRecommend, ConstraintLayout lyResult, ConstraintLayout lySummary, RelativeLayout lyTitleBar, NativeView nativeView, NestedScrollView scrollView, CustomTextView tvDesc, CustomTextView tvLevel, CustomTextView tvPulse, CustomTextView tvRange, CustomTextView tvResult, CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartView = barChartView;
        this.bgView = bgView;
        this.btnAllHistory = btnAllHistory;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnDone = btnDone;
        this.flowLayout = flowLayout;
        this.hrBar = hrBar;
        this.ivAdvice = ivAdvice;
        this.ivInfo = ivInfo;
        this.lyAdvice = lyAdvice;
        this.lyChart = lyChart;
        this.lyRecommend = lyRecommend;
        this.lyResult = lyResult;
        this.lySummary = lySummary;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
        this.tvPulse = tvPulse;
        this.tvRange = tvRange;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }
}
