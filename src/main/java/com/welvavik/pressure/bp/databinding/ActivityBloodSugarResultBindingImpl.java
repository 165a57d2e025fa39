/*
 * Connects the blood sugar result layout to the fields of ActivityBloodSugarResultBinding. A
 * static id-to-slot table drives mapBindings, which fills a 29-entry array from the root view. The
 * private constructor casts the entries and passes them by position to the base constructor. Slot
 * 1 holds two included item_insights_recommend layouts, whose bindings occupy slots 2 and 3 as
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle a
 * one-bit dirty flag and then forward to both children.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 = root (slot 0) + include container (1) + two included bindings (2, 3) + 25 views
        // with ids (4 to 28). This size and the count in the public constructor must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 1 contains the two includes, and slots 2 and 3 receive their bindings rather than
        // their root views.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend,
                    com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, bs_bar maps to slot 21, which the constructor casts and passes third,
        // landing in bloodSugarBar; tv_value maps to slot 12, which is passed last into valueText.
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_value, 12);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_unit, 13);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_state, 14);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_state, 15);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_time, 16);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_result, 17);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_result, 18);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_level, 19);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_range, 20);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bs_bar, 21);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_advice, 22);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_advice, 23);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_desc, 24);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.native_view, 25);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_chart, 26);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_all_history, 27);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bar_chart_view, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityBloodSugarResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBloodSugarResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the base constructor's parameter list, so slot 28 (the chart) comes
        // first and slot 12 (the value text) comes last. A slot placed in the wrong position would
        // fail its cast or fill the wrong field.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[28]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodSugarBarView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.vellaria.ad.view.NativeView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            );
        // recommendLayout is the slot-1 container; its tag and the root's tag are cleared once
        // mapping no longer needs them.
        this.recommendLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The names are offset from the slots: mboundView1 is slot 2 and mboundView2 is slot 3.
        // Registering them as contained makes this binding run their passes.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view, then requests the first pass only after all fields
        // are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1 and is then set to 1; any nonzero value counts as
                // pending. The children are invalidated too, because they keep their own flags.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this flag or either child's flag is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, nothing is kept, and the call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the children run means an invalidation that arrives
            // mid-pass leaves the binding dirty again.
            mDirtyFlags = 0;
        }
        // only the included layouts have bindings to run
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
