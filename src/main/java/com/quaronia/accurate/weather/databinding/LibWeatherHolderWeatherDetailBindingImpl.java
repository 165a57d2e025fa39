/*
 * Maps the lib_weather_holder_weather_detail root into a 20-slot array and hands slots 1 to 19 to
 * the base class as TextViews, ImageViews, a PressureGaugeView and an ArcGaugeView. Only one dirty
 * bit exists. invalidateAll raises it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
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
 * Binding for lib_weather_holder_weather_detail; it has no variables, so binding only clears the dirty
 * flag.
 */
public class LibWeatherHolderWeatherDetailBindingImpl extends LibWeatherHolderWeatherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order here fixes each view's slot: tv_dew_point is 1 and uv_progress is 19, matching
        // the bindings[] indices in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dew_point, 1);
        sViewsWithIds.put(R.id.tv_precip_value, 2);
        sViewsWithIds.put(R.id.tv_precip_unit, 3);
        sViewsWithIds.put(R.id.tv_precip_desc, 4);
        sViewsWithIds.put(R.id.tv_pressure_value, 5);
        sViewsWithIds.put(R.id.tv_pressure_unit, 6);
        sViewsWithIds.put(R.id.pressure_view, 7);
        sViewsWithIds.put(R.id.iv_pressure_tendency, 8);
        sViewsWithIds.put(R.id.tv_visibility_value, 9);
        sViewsWithIds.put(R.id.tv_visibility_unit, 10);
        sViewsWithIds.put(R.id.tv_wind_speed, 11);
        sViewsWithIds.put(R.id.tv_wind_unit, 12);
        sViewsWithIds.put(R.id.iv_wind_direction, 13);
        sViewsWithIds.put(R.id.tv_humidity, 14);
        sViewsWithIds.put(R.id.tv_uv_index, 15);
        sViewsWithIds.put(R.id.tv_uv_level, 16);
        sViewsWithIds.put(R.id.tv_uv_desc, 17);
        sViewsWithIds.put(R.id.tv_visibility_desc, 18);
        sViewsWithIds.put(R.id.uv_progress, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LibWeatherHolderWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the nineteen IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LibWeatherHolderWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout: slot 7 must be a PressureGaugeView, slots 8 and 13 ImageViews
        // and slot 19 an ArcGaugeView, or a ClassCastException stops construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.quaronia.accurate.weather.widget.PressureGaugeView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.quaronia.accurate.weather.widget.ArcGaugeView) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing this tag and then calling setRootTag binds this object to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a pending pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit in use.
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
        // Nothing is stored for any id; callers get false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole pass: the flag is reset and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
