/*
 * Binds item_choose_aitask_list in its constructor. mapBindings fills a three-slot array: the root
 * at 0, tv_title at 1 and img_chat at 2. These slots are cast into the parent's fields, out of
 * slot order. Afterwards a single dirty bit, guarded by the instance lock, is set on invalidation
 * and cleared when bindings execute.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public class ItemChooseAitaskListBindingImpl extends ItemChooseAitaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots; tv_title takes 1 and img_chat 2, and slot 0 is the root, giving
        // the array size of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_chat, 2);
    }

    public ItemChooseAitaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseAitaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots: bindings[2] (img_chat) comes
        // first as imgChat, then root slot 0, then slot 1 as tvTitle. Swapping indexes here would
        // fail the casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[1]
            );
        // Clears the root tag after mapping; setRootTag then records this binding on the root so
        // DataBindingUtil.getBinding finds it.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used; requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty flags are cleared
        synchronized(this) {
            // Once cleared, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
