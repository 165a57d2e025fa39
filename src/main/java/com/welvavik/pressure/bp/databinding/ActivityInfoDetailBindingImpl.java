/*
 * Implements the info detail binding for a layout with no data expressions and no included
 * layouts. mapBindings fills a 10-slot array: slot 0 is the root FitsSystemWindowFrameLayout and
 * slots 1 to 9 are the views listed in viewIdIndices. The constructor passes those slots to the
 * parent's fields. dirtyFlags, guarded by this object's lock, is the only state, so a rebinding
 * pass just clears it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FitsSystemWindowFrameLayout rootLayout;

    static {
        viewIdIndices.put(R.id.img_top, 1);
        viewIdIndices.put(R.id.tv_title_size, 2);
        viewIdIndices.put(R.id.btn_back, 3);
        viewIdIndices.put(R.id.tv_title, 4);
        viewIdIndices.put(R.id.ad_container, 5);
        viewIdIndices.put(R.id.native_view, 6);
        viewIdIndices.put(R.id.recycler_view, 7);
        viewIdIndices.put(R.id.ly_loading, 8);
        viewIdIndices.put(R.id.lottie_loading, 9);
    }

    public ActivityInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 covers the root plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndices));
    }

    private ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows viewIdIndices; for example, bindings[5] is ad_container and
        // bindings[9] is lottie_loading. The casts fail if a view's type in the layout changes.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[1],
                (LottieAnimationView) bindings[9], (FrameLayout) bindings[8], (NativeView) bindings[6],
                (RecyclerView) bindings[7], (CustomTextView) bindings[4], (CustomTextView) bindings[2]);
        this.rootLayout = (FitsSystemWindowFrameLayout) bindings[0];
        // Clears the tag that marked the root for lookup now that it is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no included bindings, the flag alone decides whether work is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Marks the binding dirty under the lock, then schedules executeBindings.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id returns true.
        return true;
    }
}
