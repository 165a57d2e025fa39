/*
 * Concrete binding for fragment_blood_sugar. A static table maps 39 view ids to slots in a
 * 40-element array, and mapBindings fills that array from the inflated tree. The private
 * constructor then casts each slot into the matching field of the parent class. The binding
 * declares no variables and no observable fields, so its rebinding cycle only tracks a dirty flag.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

public class FragmentBloodSugarBindingImpl extends FragmentBloodSugarBinding {

    /**
     * Null, so no included sub-layouts are mapped to bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is reserved for the
     * root FrameLayout, which is why the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_reminder, 3);
        sViewsWithIds.put(R.id.btn_history, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ly_type, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.btn_select_state, 8);
        sViewsWithIds.put(R.id.tv_state, 9);
        sViewsWithIds.put(R.id.ly_summary, 10);
        sViewsWithIds.put(R.id.tv_recent_title, 11);
        sViewsWithIds.put(R.id.tv_recent_value, 12);
        sViewsWithIds.put(R.id.tv_recent_unit, 13);
        sViewsWithIds.put(R.id.tv_ave_3day_title, 14);
        sViewsWithIds.put(R.id.tv_ave_3day_value, 15);
        sViewsWithIds.put(R.id.tv_ave_3day_unit, 16);
        sViewsWithIds.put(R.id.tv_ave_week_title, 17);
        sViewsWithIds.put(R.id.tv_ave_week_value, 18);
        sViewsWithIds.put(R.id.tv_ave_week_unit, 19);
        sViewsWithIds.put(R.id.tv_ave_month_title, 20);
        sViewsWithIds.put(R.id.tv_ave_month_value, 21);
        sViewsWithIds.put(R.id.tv_ave_month_unit, 22);
        sViewsWithIds.put(R.id.tv_ave_year_title, 23);
        sViewsWithIds.put(R.id.tv_ave_year_value, 24);
        sViewsWithIds.put(R.id.tv_ave_year_unit, 25);
        sViewsWithIds.put(R.id.tv_ave_all_title, 26);
        sViewsWithIds.put(R.id.tv_ave_all_value, 27);
        sViewsWithIds.put(R.id.tv_ave_all_unit, 28);
        sViewsWithIds.put(R.id.ly_chart, 29);
        sViewsWithIds.put(R.id.bar_chart_view, 30);
        sViewsWithIds.put(R.id.ly_history, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.btn_all_history, 33);
        sViewsWithIds.put(R.id.ly_guide_mask, 34);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 35);
        sViewsWithIds.put(R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(R.id.iv_tip, 37);
        sViewsWithIds.put(R.id.tv_tip, 38);
        // The highest slot is 39, so together with root slot 0 the array needs 40 entries, the
        // count passed to mapBindings.
        sViewsWithIds.put(R.id.btn_add_record, 39);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set at creation. invalidateAll in the constructor narrows the value to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns an array where bindings[i] is the view whose id
     * sViewsWithIds maps to i. For example, R.id.bar_chart_view lands in bindings[30].
     */
    public FragmentBloodSugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must agree with sViewsWithIds and with the parent constructor's parameter
     * order. For example, bindings[39] is btn_add_record and becomes btnAddRecord, the third view
     * argument. A wrong index either throws ClassCastException or, when the types happen to match,
     * silently wires the wrong view.
     */
    private FragmentBloodSugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.BarChart) bindings[30]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[39]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.view.View) bindings[34]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.HorizontalScrollView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
        );
        // Slot 0 is the layout root, and this cast requires it to be a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty so the first hasPendingBindings check reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are always read and written under the instance lock, as in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The rebind is scheduled here rather than run immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so the id and value are ignored, yet true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view is written here, so view content is set by code that holds
        // the fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
