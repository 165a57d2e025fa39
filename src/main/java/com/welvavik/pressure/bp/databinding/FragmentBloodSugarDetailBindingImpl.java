/*
 * Builds the data-binding object for the blood-sugar detail screen. It maps the 52 views of the
 * inflated layout into the generated base class's fields and wires in two nested
 * item_insights_recommend bindings. The layout declares no variables or observable fields, so a
 * rebind does little more than reset one dirty flag and run pending bindings on the two nested
 * layouts. The constructor ends with invalidateAll(), which schedules the first executeBindings()
 * pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding  {

    /**
     * Describes the include slots: which binding index holds included layouts, and where each
     * nested binding is placed in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID that has no binding expression to its slot in the array filled by
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 52 matches the slot count passed to mapBindings: slot 0 is the root, 1 is the
        // include container, 2 and 3 are the nested bindings, and 4 to 51 are the views with IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The view in slot 1 holds two includes of the same layout. Their bindings go to slots 2
        // and 3, which the constructor reads back as mboundView01 and mboundView02.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend,
                com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend});
        // Each put pairs an ID with a slot. For example, bar_chart_view goes to slot 33, and the
        // constructor casts bindings[33] to BarChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_reminder, 7);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.scroll_view, 8);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_type, 9);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_detail, 10);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_select_state, 11);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_state, 12);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_summary, 13);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_recent_title, 14);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_recent_value, 15);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_recent_unit, 16);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_3day_title, 17);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_3day_value, 18);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_3day_unit, 19);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_week_title, 20);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_week_value, 21);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_week_unit, 22);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_month_title, 23);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_month_value, 24);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_month_unit, 25);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_year_title, 26);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_year_value, 27);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_year_unit, 28);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_all_title, 29);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_all_value, 30);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_ave_all_unit, 31);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_chart, 32);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bar_chart_view, 33);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_history, 34);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.recycler_view, 35);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_all_history, 36);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_statistics, 37);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pie_chart_view, 38);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bs_type_0, 39);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bs_type_1, 40);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bs_type_2, 41);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bs_type_3, 42);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_add_alarm, 43);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_alarm_title, 44);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_alarm_desc, 45);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_guide_mask, 46);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_alarm_bubble, 47);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_guide_bubble, 48);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_tip, 49);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_tip, 50);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_add_record, 51);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // included layouts
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView02;

    /**
     * Public entry used when binding an inflated view. It lets mapBindings walk the hierarchy once
     * to fill a 52-element array before the private constructor splits it up.
     */
    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same sIncludes and sViewsWithIds. A
     * slot that holds a different view type would fail with a ClassCastException in the casts
     * below.
     */
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. After it, the views are listed in the
        // superclass constructor's parameter order, not in slot order, so each cast's index must
        // match that parameter's view.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[33]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the tag that data binding used to find the include container, leaving the view's
        // tag free.
        this.lyRecommend.setTag(null);
        // The root FrameLayout is kept here and not in the base class, and its binding tag is
        // cleared the same way.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding links each nested binding to this parent, so the parent can drive it
        // during rebinds.
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so a later lookup on that view can find it.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind. The initial all-ones flag value is
        // overwritten here.
        invalidateAll();
    }

    /**
     * Marks this binding and both nested ones dirty, then requests a rebind, which runs
     * executeBindings later and not right away.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the layout has no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is set or if either nested binding still has work. The
     * flag is read under the same lock that invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable ID and returns true without storing anything, since the layout defines
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Passes the lifecycle owner on to both nested bindings so they follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the nested bindings run, so an
            // invalidateAll() made during that work sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested layouts as part of this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
