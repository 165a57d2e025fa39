/*
 * Wires the challenge layout's views into ActivityChallengeBinding. mapBindings fills an 8-entry
 * array using a static id-to-slot table, and the private constructor passes those entries to the
 * base class by position. With no includes and no variables, the only state is one dirty flag.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * binding's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no child bindings are registered and invalidation
        // does not forward anywhere.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.ly_title_bar, 1);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.btn_back, 2);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_title, 3);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.top_view, 4);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.tv_top_title, 5);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.iv_top, 6);
        sViewsWithIds.put(com.welvavik.pressure.bp.bpmonitor.R.id.recycler_view, 7);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root in slot 0 plus the seven views with ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes into the challenge field, second in the list; the other slots
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            );
        // Clears the root's marker before setRootTag stores this binding on it.
        this.challenge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; the field starts at -1 and the
                // constructor's call sets it to 1.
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
        // Accepts any id without storing anything, and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no variables to bind; only the dirty flag is reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
