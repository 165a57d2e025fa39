/*
 * Maps the lib_weather_holder_weather_current view tree into nine typed references and records a
 * CurrentConditionModel without touching any view. Two dirty bits are used: setCurrentCondition
 * raises 0x1, and invalidateAll sets both 0x1 and 0x2. executeBindings clears both and writes
 * nothing. setVariable routes variable id 2 to the setter, so the model can also arrive through
 * the library's generic variable path.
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
 * Binding for lib_weather_holder_weather_current; the condition is only stored, the holder writes
 * the views.
 */
public class LibWeatherHolderWeatherCurrentBindingImpl extends LibWeatherHolderWeatherCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 here line up with the bindings[] indices cast in the private constructor.
        sViewsWithIds.put(R.id.temp, 1);
        sViewsWithIds.put(R.id.temp_unit, 2);
        sViewsWithIds.put(R.id.real_feel, 3);
        sViewsWithIds.put(R.id.weather_desc, 4);
        sViewsWithIds.put(R.id.temp_max, 5);
        sViewsWithIds.put(R.id.temp_min, 6);
        sViewsWithIds.put(R.id.weather_anim, 7);
        sViewsWithIds.put(R.id.alert_container, 8);
        sViewsWithIds.put(R.id.alert_text, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LibWeatherHolderWeatherCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LibWeatherHolderWeatherCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 must be a LottieAnimationView and slot 8 is taken as a plain View; a mismatch in
        // the layout makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag is cleared before setRootTag so that the root points at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both known bits: the data bit and the bit that only invalidateAll sets.
                mDirtyFlags = 0x3L;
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
        // Example: setVariable(2, model) calls setCurrentCondition(model) and returns true;
        // setVariable(5, x) returns false and stores nothing.
        if (2 == variableId) {
            setCurrentCondition((com.wm.weather.accuapi.current.CurrentConditionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentCondition(@Nullable com.wm.weather.accuapi.current.CurrentConditionModel Data) {
        this.mData = Data;
        synchronized(this) {
            // This only marks the data bit. No rebind is requested here, so hasPendingBindings
            // reports true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the stored model is not applied to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
