/*
 * Maps the sixteen views of the allergy holder into the base class fields and otherwise has
 * nothing to bind. The constructor asks mapBindings for a 16-slot array, hands slots 1 to 15 to
 * the base constructor, tags the root and invalidates. Slot 0 is the root, and slots 1 to 15 are
 * the ids in sViewsWithIds. Each later rebind only clears mDirtyFlags under the instance lock.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;

/**
 * Binding for lib_weather_holder_allergy; it has no variables, so binding only clears the dirty flag.
 */
public class LibWeatherHolderAllergyBindingImpl extends LibWeatherHolderAllergyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's slot in the bindings array and must match the cast in the
        // constructor. For example, slot 2 is cast to TextView, so mapping a plain container there
        // would throw ClassCastException.
        sViewsWithIds.put(R.id.layout_tree, 1);
        sViewsWithIds.put(R.id.tv_tree_name, 2);
        sViewsWithIds.put(R.id.tv_tree_level, 3);
        sViewsWithIds.put(R.id.layout_grass, 4);
        sViewsWithIds.put(R.id.tv_grass_name, 5);
        sViewsWithIds.put(R.id.tv_grass_level, 6);
        sViewsWithIds.put(R.id.layout_weed, 7);
        sViewsWithIds.put(R.id.tv_weed_name, 8);
        sViewsWithIds.put(R.id.tv_weed_level, 9);
        sViewsWithIds.put(R.id.layout_mould, 10);
        sViewsWithIds.put(R.id.tv_mould_name, 11);
        sViewsWithIds.put(R.id.tv_mould_level, 12);
        sViewsWithIds.put(R.id.layout_dust, 13);
        sViewsWithIds.put(R.id.tv_dust_name, 14);
        sViewsWithIds.put(R.id.tv_dust_level, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LibWeatherHolderAllergyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above; it must stay one more than the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LibWeatherHolderAllergyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout observes nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; it keeps hasPendingBindings true until the
                // next executeBindings.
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
            // No layout variables exist, so every id is refused with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observed change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there is nothing to push into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
