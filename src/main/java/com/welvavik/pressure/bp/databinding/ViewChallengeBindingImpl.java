/*
 * Concrete binding for the challenge layout, built from one pass over the view tree. A static
 * table maps each child id to a slot in the bindings array that mapBindings fills; the constructor
 * hands those slots to the parent in field order and then marks everything dirty. No variable is
 * stored and no expression is evaluated, so the dirty flag only tracks whether a rebind is pending
 * and executeBindings just clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.RangeView;

public class ViewChallengeBindingImpl extends ViewChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so numbering starts at 1: buttons take the odd slots 1
        // to 13, state images the even slots 2 to 14, and range_view slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_finish1, 1);
        sViewsWithIds.put(R.id.iv_state, 2);
        sViewsWithIds.put(R.id.btn_finish2, 3);
        sViewsWithIds.put(R.id.iv_state2, 4);
        sViewsWithIds.put(R.id.btn_finish3, 5);
        sViewsWithIds.put(R.id.iv_state3, 6);
        sViewsWithIds.put(R.id.btn_finish4, 7);
        sViewsWithIds.put(R.id.iv_state4, 8);
        sViewsWithIds.put(R.id.btn_finish5, 9);
        sViewsWithIds.put(R.id.iv_state5, 10);
        sViewsWithIds.put(R.id.btn_finish6, 11);
        sViewsWithIds.put(R.id.iv_state6, 12);
        sViewsWithIds.put(R.id.btn_finish7, 13);
        sViewsWithIds.put(R.id.iv_state7, 14);
        sViewsWithIds.put(R.id.range_view, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the casts reorder the slots, e.g. bindings[3]
        // becomes btnFinish2 and bindings[2] becomes ivState.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (RangeView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read the tree; setRootTag then records
        // this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the field's initial all-ones value is replaced here
                // during construction.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, running the bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written by the methods above only inside synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
