/*
 * Concrete binding for dialog_edit_target_range. The constructor maps the layout's views into a
 * 12-slot array by id, passes slots 1 to 11 to the base class, tags the root and asks for a first
 * rebind. With no variables or observed fields, setVariable and onFieldChange always return false
 * and executeBindings only clears the dirty flag. mDirtyFlags is the only mutable state and is
 * read and written under the instance lock.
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
 * Binding for dialog_edit_target_range; it has no variables, so binding only clears the dirty flag.
 */
public class DialogEditTargetRangeBindingImpl extends DialogEditTargetRangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here, the array size passed to mapBindings and the order of the super
        // arguments must stay in step; for example range_input1 maps to 6, and bindings[6] is the
        // sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.range_label0, 2);
        sViewsWithIds.put(R.id.range_label1, 3);
        sViewsWithIds.put(R.id.range_label2, 4);
        sViewsWithIds.put(R.id.range_input0, 5);
        sViewsWithIds.put(R.id.range_input1, 6);
        sViewsWithIds.put(R.id.range_input2, 7);
        sViewsWithIds.put(R.id.mg_button, 8);
        sViewsWithIds.put(R.id.mol_button, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.save_button, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DialogEditTargetRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, the root in slot 0 plus eleven id views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogEditTargetRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout uses at that id; a mismatch fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // The layout has no variable ids, so every id is rejected.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
