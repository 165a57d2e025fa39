/*
 * Binds item_dialog_select in its constructor. mapBindings fills a four-slot array: the root at 0,
 * iv_icon at 1, tv_title at 2 and iv_check at 3. The constructor casts these slots into the
 * parent's fields in parameter order. A single dirty bit under the instance lock then tracks
 * whether a rebind is pending; executeBindings only resets it.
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

public class ItemDialogSelectBindingImpl extends ItemDialogSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to iv_icon, tv_title and iv_check; slot 0 is the root, which is why the
        // size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }

    public ItemDialogSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDialogSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is container, ivCheck, ivIcon, tvTitle, so the slots are read as 0, 3,
        // 1, 2. Slot 3 (iv_check) must go to ivCheck and slot 1 (iv_icon) to ivIcon; both are
        // ImageView, so a swap here would not fail a cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            );
        // Clears the container's tag after mapping; setRootTag then ties this binding to the root
        // for DataBindingUtil.getBinding.
        this.container.setTag(null);
        setRootTag(root);
        // Reduces the all-ones starting flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending rebind; requestRebind is called after the
                // lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock used by every write to mDirtyFlags in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no change notification reaches this method with work
        // to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty flags are cleared
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
