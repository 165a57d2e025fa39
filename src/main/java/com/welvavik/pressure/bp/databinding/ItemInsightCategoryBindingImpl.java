/*
 * Fills the item_insight_category views and tracks pending rebinds. The constructor asks
 * mapBindings to collect the tagged views into an Object array indexed by the slots in
 * sViewsWithIds. It passes those views to the abstract parent, then calls invalidateAll to
 * schedule a first rebind. mDirtyFlags is shared, under the object lock, by invalidateAll,
 * hasPendingBindings and executeBindings. Variable id 5 is routed to setItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public class ItemInsightCategoryBindingImpl extends ItemInsightCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1–4 go to the four views with ids, and slot 0 is left for the root container, so
        // the bindings array needs five entries.
        sViewsWithIds.put(R.id.ac_tv_title, 1);
        sViewsWithIds.put(R.id.ac_tv_sub, 2);
        sViewsWithIds.put(R.id.ac_card, 3);
        sViewsWithIds.put(R.id.ac_iv_cover, 4);
    }
    // Pending-rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;

    public ItemInsightCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 5-element array in which the
        // private constructor looks up each view by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInsightCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the static block: 3 card, 4 cover, 2 subtitle, 1
        // title and 0 the root container; a local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // The root's layout tag is only needed during mapping. setRootTag then attaches this
        // binding to the root, so a later bind on the same view returns this instance.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it; requestRebind then schedules that run.
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            // The cast accepts null but throws ClassCastException for any other non-InfoCateModel
            // value; ids other than 5 return false.
            setItem((InfoCateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InfoCateModel Item) {
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock ends the pending state; no view property is
            // written during this pass.
            mDirtyFlags = 0;
        }
    }
}
