/*
 * Base type for the lib_weather_holder_weather_sun_moon binding, holding an ImageView, a TextView
 * and a custom SunView assigned once in the constructor. Its static inflate and bind overloads
 * supply the default component where none is given. They end in the library's inflateInternal or
 * bind with this layout's resource ID.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.widget.SunView;

/**
 * Data binding base for lib_weather_holder_weather_sun_moon: the moon phase and the sun arc.
 */
public abstract class LibWeatherHolderWeatherSunMoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sunMoonPhase;

  @NonNull
  public final TextView sunMoonText;

  /**
   * Custom view type from the widget package, exposed directly to callers.
   */
  @NonNull
  public final SunView sunView;

  /**
   * Views arrive already located and cast; the fields are final, so they stay fixed for this
   * binding's life.
   */
  protected LibWeatherHolderWeatherSunMoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sunMoonPhase, TextView sunMoonText, SunView sunView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sunMoonPhase = sunMoonPhase;
    this.sunMoonText = sunMoonText;
    this.sunView = sunView;
  }

  @NonNull
  public static LibWeatherHolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's XML layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherHolderWeatherSunMoonBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_sun_moon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherSunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Target of the one-argument inflate.
    return ViewDataBinding.<LibWeatherHolderWeatherSunMoonBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_sun_moon, null, false, component);
  }

  public static LibWeatherHolderWeatherSunMoonBinding bind(@NonNull View view) {
    // view must be the root of an inflated lib_weather_holder_weather_sun_moon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderWeatherSunMoonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (LibWeatherHolderWeatherSunMoonBinding)bind(component, view, R.layout.lib_weather_holder_weather_sun_moon);
  }
}
