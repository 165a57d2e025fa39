/*
 * Concrete binding for fragment_heart_rate_detail. mapBindings fills a 39-slot array:
 * sViewsWithIds places 35 id-carrying views at slots 4 to 38, and two item_insights_recommend
 * includes inside slot 1 arrive at slots 2 and 3. The two nested ItemInsightsRecommendBinding
 * objects are registered as contained bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's single dirty bit and then
 * forward to both of them. No variables or observable fields are declared, so the nested bindings
 * are the only extra state.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 matches the slot count given to mapBindings, and only the entry for slot 1 is filled.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Slot 1 (lyRecommend) holds two includes of item_insights_recommend. The names, slot
        // indexes 2 and 3, and layout ids are index-aligned across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"item_insights_recommend", "item_insights_recommend"},
            new int[] {2, 3},
            new int[] {com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend,
                com.welvavik.pressure.bp.bpmonitor.R.layout.item_insights_recommend});
        // Each id maps to a slot index, so R.id.bar_chart_view's view is found at bindings[20].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_reminder, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.ly_type, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
        sViewsWithIds.put(R.id.btn_pick_date, 11);
        sViewsWithIds.put(R.id.tv_date_range, 12);
        sViewsWithIds.put(R.id.ly_chart, 13);
        sViewsWithIds.put(R.id.ly_max, 14);
        sViewsWithIds.put(R.id.tv_max, 15);
        sViewsWithIds.put(R.id.ly_min, 16);
        sViewsWithIds.put(R.id.tv_min, 17);
        sViewsWithIds.put(R.id.ly_average, 18);
        sViewsWithIds.put(R.id.tv_average, 19);
        sViewsWithIds.put(R.id.bar_chart_view, 20);
        sViewsWithIds.put(R.id.ly_history, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.btn_all_history, 23);
        sViewsWithIds.put(R.id.ly_statistics, 24);
        sViewsWithIds.put(R.id.pie_chart_view, 25);
        sViewsWithIds.put(R.id.hr_type_0, 26);
        sViewsWithIds.put(R.id.hr_type_1, 27);
        sViewsWithIds.put(R.id.hr_type_2, 28);
        sViewsWithIds.put(R.id.ly_add_alarm, 29);
        sViewsWithIds.put(R.id.tv_alarm_title, 30);
        sViewsWithIds.put(R.id.tv_alarm_desc, 31);
        sViewsWithIds.put(R.id.ly_guide_mask, 32);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 33);
        sViewsWithIds.put(R.id.ly_guide_bubble, 34);
        sViewsWithIds.put(R.id.iv_tip, 35);
        sViewsWithIds.put(R.id.tv_tip, 36);
        sViewsWithIds.put(R.id.btn_add_record, 37);
        sViewsWithIds.put(R.id.lottie_loading, 38);
    }
    /**
     * Root view from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Nested binding taken from slot 2, the first include inside slot 1.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;
    /**
     * Nested binding taken from slot 3, the second include inside slot 1.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView11;

    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size, so indexes 0 to 38 are valid in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent's alphabetical parameter list. For example,
        // bindings[20] comes first because barChartView sorts first, and bindings[6] comes last
        // for tvTitle.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            );
        // Tags are cleared on mapped views, and setRootTag below then tags the root so the binding
        // can be found from it.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The includes arrive in the array as ready bindings and are cast with no null check. Both
        // must be present, because the methods below dereference them. setContainedBinding links
        // each one as a child of this binding.
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Has to run after both nested fields are set, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 and invalidates both includes, so the scheduled rebind refreshes them
                // too.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flag is checked first under the lock, and each include is checked after the lock is
        // released. Any one of them pending makes the result true.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears its own flag, then runs pending bindings on mboundView1 before mboundView11.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
