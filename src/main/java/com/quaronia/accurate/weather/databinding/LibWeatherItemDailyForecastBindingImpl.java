/*
 * Maps the daily forecast row's views into the base class fields and records the item and time
 * zone passed to it. Each setter stores its value and sets one bit in mDirtyFlags, 0x1 for the
 * item and 0x2 for the time zone, without requesting a rebind. setVariable routes ids 4 and 5 to
 * those setters. executeBindings writes none of the views and only clears the flags, so setting
 * either value changes no view by itself.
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
 * Binding for lib_weather_item_daily_forecast; the item and time zone are only stored, the adapter
 * writes the views.
 */
public class LibWeatherItemDailyForecastBindingImpl extends LibWeatherItemDailyForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekday, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.temp_max, 3);
        sViewsWithIds.put(R.id.temp_min, 4);
        sViewsWithIds.put(R.id.temp_range, 5);
        sViewsWithIds.put(R.id.icon_badge, 6);
        // These seven ids fill slots 1 to 7 of the mapBindings array, in the order the private
        // constructor casts them.
        sViewsWithIds.put(R.id.weather_icon, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LibWeatherItemDailyForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LibWeatherItemDailyForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quaronia.accurate.weather.widget.TempRangeView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.quaronia.accurate.weather.widget.AnimatedImageView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, so the scheduled pass finds the binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 is 0x1 and 0x2, the bits of the two setters, plus 0x4, which no setter here
                // sets.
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
        // Starts true, so only the else branch reports an unknown id; for example id 6 returns
        // false and stores nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast throws ClassCastException if id 4 comes with a value of another type; null
            // passes and clears the item.
            setItem((com.wm.weather.accuapi.forecast.DailyForecastBean) variable);
        }
        else if (5 == variableId) {
            setTimeZone((java.util.TimeZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wm.weather.accuapi.forecast.DailyForecastBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock every flag write holds, so a setter and a binding
            // pass cannot interleave on mDirtyFlags; hasPendingBindings stays true until the next
            // pass.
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
            // Clears every bit at once, including any set by setters since the last pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
