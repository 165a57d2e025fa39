/*
 * Links the lib_weather_holder_aqiv2 view tree to typed references. The static table gives sixteen
 * view IDs slots 1 to 16, mapBindings fills a 17-slot array from the root, and the private
 * constructor hands those slots to the base class in order. With no variables or observed fields,
 * the other methods only set, test and clear mDirtyFlags under a lock on this.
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
 * Binding for lib_weather_holder_aqiv2; it has no variables, so binding only clears the dirty flag.
 */
public class LibWeatherHolderAqiv2BindingImpl extends LibWeatherHolderAqiv2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index read in the private constructor; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aqi_value, 1);
        sViewsWithIds.put(R.id.aqi_level, 2);
        sViewsWithIds.put(R.id.aqi_desc, 3);
        sViewsWithIds.put(R.id.aqi_gauge, 4);
        sViewsWithIds.put(R.id.pm10_value, 5);
        sViewsWithIds.put(R.id.pm25_value, 6);
        sViewsWithIds.put(R.id.co_value, 7);
        sViewsWithIds.put(R.id.no2_value, 8);
        sViewsWithIds.put(R.id.so2_value, 9);
        sViewsWithIds.put(R.id.o3_value, 10);
        sViewsWithIds.put(R.id.pm25_indicator, 11);
        sViewsWithIds.put(R.id.pm10_indicator, 12);
        sViewsWithIds.put(R.id.co_indicator, 13);
        sViewsWithIds.put(R.id.no2_indicator, 14);
        sViewsWithIds.put(R.id.so2_indicator, 15);
        sViewsWithIds.put(R.id.o3_indicator, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LibWeatherHolderAqiv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot plus the sixteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LibWeatherHolderAqiv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. Each cast must match the layout's view class,
        // so slot 4, aqi_gauge, has to be an ArcGaugeView or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.quaronia.accurate.weather.widget.ArcGaugeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root,
        // so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; this call narrows it to 0x1 and asks for a
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variable exists, so every id is rejected with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
