/*
 * Concrete binding for activity_weight_bmi_result, which also owns two nested bindings for
 * item_insights_recommend included inside the lyRecommend container. Construction maps the view
 * tree into a 34-slot array, passes the typed slots to the parent, wires the two includes as
 * contained bindings and schedules a first rebind. The layout has no variables, so its own dirty
 * flag only tracks invalidation. Invalidation, the pending check, execution and the lifecycle
 * owner are all forwarded to both includes so they stay in step with this binding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding  {

    /**
     * Records which view hosts which included layouts and the slots that their bindings receive.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the slot count, the same number passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 1 (the lyRecommend container) holds two includes of the same layout. Their bindings
        // go to slots 2 and 3, so each include gets its own binding instance.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend,
                com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend});
        // Id slots start at 4 because 0 is the root, 1 the include host, and 2 and 3 the include
        // bindings; they run up to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bg_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_back, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_title, 7);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_delete, 8);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_done, 9);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.scroll_view, 10);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_summary, 11);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_weight, 12);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_weight, 13);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_height, 14);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_height, 15);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_bmi, 16);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_bmi, 17);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_time, 18);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.flow_layout, 19);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_result, 20);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_result, 21);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_level, 22);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_info, 23);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_range, 24);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bmi_bar, 25);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_advice, 26);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_advice, 27);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_desc, 28);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_healthy_weight, 29);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.native_view, 30);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_chart, 31);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_all_history, 32);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.bar_chart_view, 33);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Bindings for the first and second include, taken from slots 2 and 3. The methods below call
     * into them directly, so both must be assigned before invalidateAll first runs.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding insightsRecommendFirst;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding insightsRecommendSecond;
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 is lyRecommend, 2 and 3 are the two include bindings, and
        // 4 to 33 are the 30 id views, 34 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[33]
            , (android.view.View) bindings[4]
            , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vellaria.ad.view.NativeView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            );
        // lyRecommend is not in sViewsWithIds, so mapping finds it by its tag as the include host;
        // clearing the tag afterwards leaves it unset.
        this.lyRecommend.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.insightsRecommendFirst = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Ties the include to this binding so that its rebinds run as part of this binding's pass.
        setContainedBinding(this.insightsRecommendFirst);
        this.insightsRecommendSecond = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.insightsRecommendSecond);
        // Stores this binding on the root view for later lookup by the library.
        setRootTag(root);
        // Must stay after both include fields are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidation cascades, so both includes are also marked dirty and rebound on the next
        // pass.
        insightsRecommendFirst.invalidateAll();
        insightsRecommendSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding even when its own flag
        // is clear.
        if (insightsRecommendFirst.hasPendingBindings()) {
            return true;
        }
        if (insightsRecommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; the includes receive no variables from here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        insightsRecommendFirst.setLifecycleOwner(lifecycleOwner);
        insightsRecommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flag is cleared first; then each include runs its pending bindings, the first
        // before the second.
        executeBindingsOn(insightsRecommendFirst);
        executeBindingsOn(insightsRecommendSecond);
    }
}
