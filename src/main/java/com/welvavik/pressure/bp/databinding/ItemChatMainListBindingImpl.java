/*
 * Binds item_chat_main_list once, in the constructor. mapBindings walks the view tree into an
 * array, with the root at slot 0 and the five id-mapped views at slots 1 to 5. The constructor
 * then casts those slots into the parent's fields. A single dirty bit is read and written under
 * the instance lock. Because there are no variables and no observed fields, a rebind only clears
 * that bit.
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
import com.google.android.material.imageview.ShapeableImageView;

public class ItemChatMainListBindingImpl extends ItemChatMainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the size passed below is 6, one more than the five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_chat, 1);
        sViewsWithIds.put(R.id.img_chat_character, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_doctor_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public ItemChatMainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatMainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots above. For example, slot 2 (img_chat_character) becomes the
        // ShapeableImageView and slot 0 becomes itemLayout. A view whose class does not match its
        // cast throws ClassCastException here. The 0 passed to the base class means no observable
        // fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            );
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can retrieve it later.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this class sets;
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes in invalidateAll and executeBindings, so a
            // rebind requested on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and both arguments are ignored; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty flags are cleared
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
