/*
 * Binds the blood-pressure result screen's view tree to the typed fields of
 * ActivityBloodPressureResultBinding. A static table maps view ids to slots in an array that
 * mapBindings fills by walking the root view. The private constructor then passes those slots by
 * position to the base constructor. Slot 1 is a container holding two included
 * item_insights_recommend layouts, whose bindings sit in slots 2 and 3 and are registered as
 * contained bindings. Invalidation, pending checks, lifecycle and binding passes each act on one
 * dirty flag here and then forward to those two included bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 slots are laid out as follows: 0 is the root FrameLayout, 1 is the include
        // container, 2 and 3 are the included bindings, and 4 to 32 are the 29 views with ids, so
        // 1 + 1 + 2 + 29 = 33. This size and the count passed to mapBindings must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 1 contains two includes of the same layout, placed in slots 2 and 3. Those slots
        // receive the included bindings rather than their root views, which is why the constructor
        // casts them to ItemInsightsRecommendBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend,
                    com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with its array slot; for example, bp_bar lands in slot 25,
        // which the constructor casts to BloodPressureBarView and passes as the third view.
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_systolic, 12);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_systolic, 13);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_diastolic, 14);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_diastolic, 15);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_pulse, 16);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_pulse, 17);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_time, 18);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.flow_layout, 19);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_result, 20);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_result, 21);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_level, 22);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_info, 23);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_range, 24);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bp_bar, 25);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_advice, 26);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_advice, 27);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_desc, 28);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.native_view, 29);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_chart, 30);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_all_history, 31);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bar_chart_view, 32);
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
    public ActivityBloodPressureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor's parameters, not slot order: slot 32 (the
        // bar chart) is first and slot 7 (the title text) is last. The leading 0 declares no
        // observable local fields, which matches onFieldChange never handling a change.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodPressureBarView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.vellaria.ad.view.NativeView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            );
        // Clears the markers left on the include container and the root after mapping. setRootTag
        // later stores this binding on the root view.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The names are offset from the slots: mboundView1 is slot 2 and mboundView2 is slot 3.
        // Registering each one as contained lets this binding drive their passes.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Runs last so that the first pass is requested only after every field and child binding
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is due, so both the initial -1 and this 1 count
                // as dirty. The includes keep their own flags and are invalidated separately.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the own flag under the lock also taken by invalidateAll and executeBindings,
            // then asks each include in turn; the first one pending yields true.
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
        // Nothing is stored, whatever the id or value, and every call returns true.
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
        // Forwards the owner so both included bindings follow the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidation that arrives during
            // the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // only the included layouts have bindings to run
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
