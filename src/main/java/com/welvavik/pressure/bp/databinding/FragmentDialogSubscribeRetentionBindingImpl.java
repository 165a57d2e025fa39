/*
 * Builds the concrete binding for the subscribe-retention layout, whose root is a FrameLayout. The
 * public constructor finds the root and seven id-mapped views in one pass, and the private
 * constructor routes them into the base fields. The dirty-flag methods run the rebind cycle under
 * the object lock, with nothing to bind beyond resetting the flag.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public class FragmentDialogSubscribeRetentionBindingImpl extends FragmentDialogSubscribeRetentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.ic_retention_vip, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.price_desc_text, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
        sViewsWithIds.put(R.id.privacy_policy_text, 6);
        // close_icon takes slot 1 and cancel_refund_text takes slot 7. With the root in slot 0,
        // the array needs 8 entries.
        sViewsWithIds.put(R.id.cancel_refund_text, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDialogSubscribeRetentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSubscribeRetentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base constructor's alphabetical parameters:
        // cancel_refund_text from slot 7 comes first, and top_layout from slot 3 comes last.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[7]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[5]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the value marks the binding as up to date, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
