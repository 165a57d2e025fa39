/*
 * Connects the hourly forecast row's views to the base class and keeps the item and time zone it
 * is given. setItem marks bit 0x1 and setTimeZone marks bit 0x2 in mDirtyFlags, and neither asks
 * for a rebind. setVariable forwards ids 4 and 5 and rejects the rest. A binding pass sets no view
 * text or image; it resets mDirtyFlags to zero.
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
 * Binding for lib_weather_item_hourly_forest; the item and time zone are only stored, the adapter
 * writes the views.
 */
public class LibWeatherItemHourlyForestBindingImpl extends LibWeatherItemHourlyForestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hourly_time, 1);
        sViewsWithIds.put(R.id.hourly_time_am_pm, 2);
        sViewsWithIds.put(R.id.hourly_temp, 3);
        // Slots 1 to 4 of the array that mapBindings returns, matching the four casts in the
        // private constructor.
        sViewsWithIds.put(R.id.hourly_weather_icon, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LibWeatherItemHourlyForestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: index 0 for the root and one per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibWeatherItemHourlyForestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the two setter bits, 0x1 and 0x2, plus 0x4, which no setter here uses; 0x7
                // is their sum.
                mDirtyFlags = 0x7L;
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
        // Only the else branch turns it false; an id such as 3 returns false and leaves both
        // values unchanged.
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((com.wm.weather.accuapi.forecast.HourlyForecastModel) variable);
        }
        else if (5 == variableId) {
            // A value that is not a java.util.TimeZone makes this cast throw; null is accepted.
            setTimeZone((java.util.TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wm.weather.accuapi.forecast.HourlyForecastModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock matches the one executeBindings takes, so setting the bit and clearing all
            // bits never overlap.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setTimeZone(@Nullable java.util.TimeZone TimeZone) {
        this.mTimeZone = TimeZone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Drops all bits, so a value set just before the pass no longer counts as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
