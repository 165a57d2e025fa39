/*
 * Builds the blood pressure detail binding from an inflated view tree and keeps two included
 * recommendation layouts in step with it. The static tables give each view a slot in a 45-entry
 * array. Slot 0 holds the root FrameLayout, slot 1 the container of the includes, slots 2 and 3
 * the included bindings, and slots 4 to 44 the views found by id. The private constructor hands
 * the typed views to the superclass, registers both included bindings as children and schedules a
 * first pass. Invalidating, checking for pending work, setting the lifecycle owner and executing
 * bindings each act on this binding first and are then forwarded to both includes.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Read from slot 2; the methods below call it without a null check, so they depend on
     * mapBindings having filled that slot.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mIncludediRecommend1;
    /**
     * Read from slot 3, and used without null checks in the same way as the first include.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mIncludediRecommend2;

    static {
        // 45 is one more than the highest slot used, 44.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // States that the view in slot 1 contains two includes of item_insights_recommend, whose
        // bindings go to slots 2 and 3. The string array names the included layout once per
        // include, in the same order as the slot and layout arrays.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend,
                com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 44; slots 0 to 3 are absent because they come from the root and
        // from the include table above.
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_back, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_title, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_reminder, 7);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.scroll_view, 8);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_type, 9);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_detail, 10);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_pick_date, 11);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_date_range, 12);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_mode, 13);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_left, 14);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_mode, 15);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_right, 16);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_chart, 17);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_systolic, 18);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_systolic, 19);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_diastolic, 20);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_diastolic, 21);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_pulse, 22);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_pulse, 23);
        // Slot 24 is passed as the first superclass argument, so this id feeds the barChart field.
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bar_chart_view, 24);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_history, 25);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.recycler_view, 26);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_all_history, 27);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_statistics, 28);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.pie_chart_view, 29);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_type_0, 30);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_type_1, 31);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_type_2, 32);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_type_3, 33);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_type_4, 34);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_type_5, 35);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_add_alarm, 36);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_alarm_title, 37);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_alarm_desc, 38);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_guide_mask, 39);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_alarm_bubble, 40);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_guide_bubble, 41);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_tip, 42);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_tip, 43);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_add_record, 44);
    }

    public FragmentBloodPressureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Besides finding views by id, mapBindings creates the include bindings declared in
        // sIncludes and stores them in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes lyRecommend, the include container. Argument position must follow the
        // superclass parameter list, so bindings[1] sits between the lyPulse and lyStatistics
        // arguments.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[24]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Clears the plain tag that marked the include container for binding; the root's tag is
        // cleared the same way just below.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIncludediRecommend1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Makes this binding the container of the include, so a rebind requested by the include is
        // routed to this binding's pass.
        setContainedBinding(this.mIncludediRecommend1);
        this.mIncludediRecommend2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mIncludediRecommend2);
        setRootTag(root);
        // Must run after both includes are stored, because invalidateAll calls each of them and
        // would fail on a null reference.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each include is invalidated too, so the next pass refreshes all three bindings, not only
        // this one.
        mIncludediRecommend1.invalidateAll();
        mIncludediRecommend2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts. For example, if an include is invalidated after
        // this binding's flag was cleared to 0, the method still returns true.
        if (mIncludediRecommend1.hasPendingBindings()) {
            return true;
        }
        if (mIncludediRecommend2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables of its own, so nothing is stored and every id is
        // answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes observe LiveData against the same owner as this binding;
        // without it they would keep their previous owner.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludediRecommend1.setLifecycleOwner(lifecycleOwner);
        mIncludediRecommend2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared first; then each include runs its own pending bindings
            // through executeBindingsOn, first slot 2 and then slot 3.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mIncludediRecommend1);
        executeBindingsOn(mIncludediRecommend2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
