/*
 * Concrete binding for fragment_weight_bmi_detail. The constructor maps 51 views by id into slots
 * 1 to 51 of a 52-slot array, with the root in slot 0, and passes the slots in order to the base
 * class constructor, casting each to the class the layout uses at that id. It then tags the root
 * and asks for a first rebind. With no variables or observed fields, setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flag. mDirtyFlags is the only
 * mutable state and is read and written under the instance lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

/**
 * Binding for fragment_weight_bmi_detail; every bound view is found by its id and the layout has
 * no variables, so binding only clears the dirty flag.
 */
public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed in alphabetical order and numbered 1 to 51 in that order; inserting a
        // view means renumbering the later slots, raising the array size and adding the argument
        // at the same position in the super call.
        sViewsWithIds = new SparseIntArray();
        // The two bar charts take slots 1 and 2, and the pie chart takes slot 34; all three are
        // charting library views.
        sViewsWithIds.put(R.id.bar_chart_bmi, 1);
        sViewsWithIds.put(R.id.bar_chart_weight, 2);
        sViewsWithIds.put(R.id.bg_view, 3);
        // bmi_type0 to bmi_type7 take the consecutive slots 4 to 11, and the constructor casts
        // each one to LinearLayout.
        sViewsWithIds.put(R.id.bmi_type0, 4);
        sViewsWithIds.put(R.id.bmi_type1, 5);
        sViewsWithIds.put(R.id.bmi_type2, 6);
        sViewsWithIds.put(R.id.bmi_type3, 7);
        sViewsWithIds.put(R.id.bmi_type4, 8);
        sViewsWithIds.put(R.id.bmi_type5, 9);
        sViewsWithIds.put(R.id.bmi_type6, 10);
        sViewsWithIds.put(R.id.bmi_type7, 11);
        sViewsWithIds.put(R.id.btn_add_record, 12);
        sViewsWithIds.put(R.id.btn_all_history, 13);
        sViewsWithIds.put(R.id.btn_back, 14);
        sViewsWithIds.put(R.id.btn_pick_date, 15);
        sViewsWithIds.put(R.id.btn_reminder, 16);
        sViewsWithIds.put(R.id.iv_tip, 17);
        sViewsWithIds.put(R.id.ly_add_alarm, 18);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 19);
        sViewsWithIds.put(R.id.ly_average_bmi, 20);
        sViewsWithIds.put(R.id.ly_average_weight, 21);
        sViewsWithIds.put(R.id.ly_chart_bmi, 22);
        sViewsWithIds.put(R.id.ly_chart_weight, 23);
        sViewsWithIds.put(R.id.ly_guide_bubble, 24);
        sViewsWithIds.put(R.id.ly_guide_mask, 25);
        sViewsWithIds.put(R.id.ly_history, 26);
        sViewsWithIds.put(R.id.ly_max_bmi, 27);
        sViewsWithIds.put(R.id.ly_max_weight, 28);
        sViewsWithIds.put(R.id.ly_min_bmi, 29);
        sViewsWithIds.put(R.id.ly_min_weight, 30);
        sViewsWithIds.put(R.id.ly_recommend, 31);
        sViewsWithIds.put(R.id.ly_statistics, 32);
        sViewsWithIds.put(R.id.ly_type, 33);
        sViewsWithIds.put(R.id.pie_chart_view, 34);
        sViewsWithIds.put(R.id.recycler_view, 35);
        sViewsWithIds.put(R.id.scroll_view, 36);
        sViewsWithIds.put(R.id.tv_alarm_desc, 37);
        sViewsWithIds.put(R.id.tv_alarm_title, 38);
        sViewsWithIds.put(R.id.tv_average_bmi, 39);
        sViewsWithIds.put(R.id.tv_average_weight, 40);
        sViewsWithIds.put(R.id.tv_bmi, 41);
        sViewsWithIds.put(R.id.tv_date_range, 42);
        sViewsWithIds.put(R.id.tv_detail, 43);
        sViewsWithIds.put(R.id.tv_max_bmi, 44);
        sViewsWithIds.put(R.id.tv_max_weight, 45);
        sViewsWithIds.put(R.id.tv_min_bmi, 46);
        sViewsWithIds.put(R.id.tv_min_weight, 47);
        sViewsWithIds.put(R.id.tv_tip, 48);
        sViewsWithIds.put(R.id.tv_title, 49);
        sViewsWithIds.put(R.id.tv_unit_weight, 50);
        // Last slot; tv_weight maps to 51, so mapBindings stores that view in bindings[51], which
        // becomes the final super argument cast to CustomTextView.
        sViewsWithIds.put(R.id.tv_weight, 51);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentWeightBmiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size: the root in slot 0 plus the 51 id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBmiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument n (after the count 0) is bindings[n]; each cast must match the layout's view
        // class at that id or construction fails with ClassCastException, for example slot 13 must
        // be a CustomTextView and slot 14 an ImageView.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.github.mikephil.charting.charts.PieChart) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout marker tag on the root now that mapping is done; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock executeBindings uses, so a clear on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // The layout has no variable ids, so every id is rejected and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
