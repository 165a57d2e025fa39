/*
 * Implements the heart rate result binding for a layout with no data expressions of its own.
 * mapBindings walks the inflated tree once and fills a 29-slot array, and the constructor picks
 * each view by its slot: 0 is the root frame, 1 the recommendation container, 2 and 3 the two
 * included item_insights_recommend bindings, and 4 to 28 the views keyed by id in viewIdIndices.
 * The only local state is dirtyFlags, guarded by this object's lock. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner also forward to the two included
 * bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeView;
import com.nex3z.flowlayout.FlowLayout;

public class ActivityHeartRateResultBindingImpl extends ActivityHeartRateResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(29);
    @Nullable
    private static final SparseIntArray viewIdIndices;
    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 1 before any pass
     * runs; zero means no work is pending.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final ItemInsightsRecommendBinding recommendItemFirst;
    @Nullable
    private final ItemInsightsRecommendBinding recommendItemSecond;

    static {
        // two recommendation items are included into lyRecommend (index 1)
        includedLayouts.setIncludes(1, new String[]{"item_insights_recommend", "item_insights_recommend"}, new int[]{2, 3},
                new int[]{R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        // Maps each view id to its slot. The root and lyRecommend are not in this map and are
        // resolved into slots 0 and 1 through binding tags, which the constructor then clears.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.bg_view, 4);
        viewIdIndices.put(R.id.ly_title_bar, 5);
        viewIdIndices.put(R.id.btn_back, 6);
        viewIdIndices.put(R.id.tv_title, 7);
        viewIdIndices.put(R.id.btn_delete, 8);
        viewIdIndices.put(R.id.btn_done, 9);
        viewIdIndices.put(R.id.scroll_view, 10);
        viewIdIndices.put(R.id.ly_summary, 11);
        viewIdIndices.put(R.id.tv_pulse, 12);
        viewIdIndices.put(R.id.tv_unit, 13);
        viewIdIndices.put(R.id.tv_time, 14);
        viewIdIndices.put(R.id.flow_layout, 15);
        viewIdIndices.put(R.id.ly_result, 16);
        viewIdIndices.put(R.id.tv_result, 17);
        viewIdIndices.put(R.id.tv_level, 18);
        viewIdIndices.put(R.id.iv_info, 19);
        viewIdIndices.put(R.id.tv_range, 20);
        viewIdIndices.put(R.id.hr_bar, 21);
        viewIdIndices.put(R.id.ly_advice, 22);
        viewIdIndices.put(R.id.iv_advice, 23);
        viewIdIndices.put(R.id.tv_desc, 24);
        viewIdIndices.put(R.id.native_view, 25);
        viewIdIndices.put(R.id.ly_chart, 26);
        viewIdIndices.put(R.id.btn_all_history, 27);
        viewIdIndices.put(R.id.bar_chart_view, 28);
    }

    public ActivityHeartRateResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 29 here, the IncludedLayouts size and the highest index 28 must all
        // agree; the array is consumed once by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdIndices));
    }

    private ActivityHeartRateResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot assignments above; for example, bindings[28] is
        // bar_chart_view and bindings[1] is the recommendation LinearLayout. Changing an index in
        // viewIdIndices needs the same change here.
        super(bindingComponent, root, 0, (BarChart) bindings[28], (View) bindings[4], (CustomTextView) bindings[27],
                (ImageView) bindings[6], (CustomTextView) bindings[8], (CustomTextView) bindings[9],
                (FlowLayout) bindings[15], (HeartRateBarView) bindings[21], (ImageView) bindings[23],
                (ImageView) bindings[19], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[26],
                (LinearLayout) bindings[1], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[11],
                (RelativeLayout) bindings[5], (NativeView) bindings[25], (NestedScrollView) bindings[10],
                (CustomTextView) bindings[24], (CustomTextView) bindings[18], (CustomTextView) bindings[12],
                (CustomTextView) bindings[20], (CustomTextView) bindings[17], (CustomTextView) bindings[14],
                (CustomTextView) bindings[7], (CustomTextView) bindings[13]);
        // Clears the tags that marked these views for lookup now that they are held in fields.
        this.lyRecommend.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.recommendItemFirst = (ItemInsightsRecommendBinding) bindings[2];
        // Registers each included binding as contained in this one, making it a child binding of
        // this screen.
        setContainedBinding(this.recommendItemFirst);
        this.recommendItemSecond = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendItemSecond);
        setRootTag(root);
        // Schedules the first pass. Both included bindings must already be assigned, because
        // invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so an invalidateAll
            // that arrives during the pass sets them again and is handled by the next pass.
            this.dirtyFlags = 0L;
        }
        // With no expressions of its own, a pass only runs whatever work is pending in the two
        // included bindings.
        ViewDataBinding.executeBindingsOn(this.recommendItemFirst);
        ViewDataBinding.executeBindingsOn(this.recommendItemSecond);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked outside the lock, and pending work in either one makes this
        // binding report pending as well.
        if(this.recommendItemFirst.hasPendingBindings()) {
            return true;
        }
        return this.recommendItemSecond.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // The children are invalidated after the lock is released, and requestRebind then
        // schedules executeBindings.
        this.recommendItemFirst.invalidateAll();
        this.recommendItemSecond.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to both included bindings.
        this.recommendItemFirst.setLifecycleOwner(lifecycleOwner);
        this.recommendItemSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and the method returns true for any id.
        return true;
    }
}
