/*
 * Populates the weight picker's view fields from an inflated tree. A static table assigns ten view
 * IDs to slots, the public constructor lets the library collect the tree into an eleven-slot
 * array, and the private constructor casts the slots into the superclass, clears the root's plain
 * tag, records this binding on the root and requests a first pass. With no variables to apply,
 * each pass only zeroes the dirty flags.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;

public class DialogBodyWeightPickerBindingImpl extends DialogBodyWeightPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these IDs fill slots 1 to 10, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.view_label, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ly_input, 3);
        sViewsWithIds.put(R.id.ly_unit, 4);
        sViewsWithIds.put(R.id.btn_lbs, 5);
        sViewsWithIds.put(R.id.btn_kg, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
        sViewsWithIds.put(R.id.weight_bar, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
        sViewsWithIds.put(R.id.img_add_guide, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBodyWeightPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: one root plus ten IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBodyWeightPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order: btnKg is slot 6, btnLbs slot 5, and
        // weightBar, slot 8, comes last.
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.welvavik.pressure.bp.widget.BodyWeightValueView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can return this same instance when asked
        // for that view's binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is used; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
