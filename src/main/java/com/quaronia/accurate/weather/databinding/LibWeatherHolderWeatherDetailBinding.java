/*
 * Base type for the lib_weather_holder_weather_detail binding. Nineteen final view references,
 * including the custom PressureGaugeView and ArcGaugeView and two ImageViews, are assigned once in
 * the constructor and then read by callers. The static inflate and bind overloads add the default
 * component where it is missing. They end in the library's inflateInternal or bind with this
 * layout's resource ID.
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
import com.quaronia.accurate.weather.widget.ArcGaugeView;
import com.quaronia.accurate.weather.widget.PressureGaugeView;

/**
 * Data binding base for lib_weather_holder_weather_detail: dew point, precipitation, pressure,
 * visibility, wind, humidity and UV index.
 */
public abstract class LibWeatherHolderWeatherDetailBinding extends ViewDataBinding {
  /**
   * Views are exposed directly and are final; callers set text and images on them.
   */
  @NonNull
  public final TextView tvDewPoint;

  @NonNull
  public final TextView tvPrecipValue;

  @NonNull
  public final TextView tvPrecipUnit;

  @NonNull
  public final TextView tvPrecipDesc;

  @NonNull
  public final TextView tvPressureValue;

  @NonNull
  public final TextView tvPressureUnit;

  /**
   * Custom view type; the subclass's cast requires the pressure_view element to be this class.
   */
  @NonNull
  public final PressureGaugeView pressureView;

  @NonNull
  public final ImageView ivPressureTendency;

  @NonNull
  public final TextView tvVisibilityValue;

  @NonNull
  public final TextView tvVisibilityUnit;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindUnit;

  @NonNull
  public final ImageView ivWindDirection;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvUvIndex;

  @NonNull
  public final TextView tvUvLevel;

  @NonNull
  public final TextView tvUvDesc;

  @NonNull
  public final TextView tvVisibilityDesc;

  /**
   * uvProgress is an ArcGaugeView, the same class used for aqi_gauge in lib_weather_holder_aqiv2.
   */
  @NonNull
  public final ArcGaugeView uvProgress;

  /**
   * Argument order must match the subclass's slot order, so tvDewPoint is slot 1 and uvProgress is
   * slot 19. Swapping two same-typed arguments would compile yet point fields at the wrong views.
   */
  protected LibWeatherHolderWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDewPoint, TextView tvPrecipValue, TextView tvPrecipUnit,
      TextView tvPrecipDesc, TextView tvPressureValue, TextView tvPressureUnit,
      PressureGaugeView pressureView, ImageView ivPressureTendency, TextView tvVisibilityValue,
      TextView tvVisibilityUnit, TextView tvWindSpeed, TextView tvWindUnit,
      ImageView ivWindDirection, TextView tvHumidity, TextView tvUvIndex, TextView tvUvLevel,
      TextView tvUvDesc, TextView tvVisibilityDesc, ArcGaugeView uvProgress) {
    // Lets the library record the component, root and number of observed fields before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDewPoint = tvDewPoint;
    this.tvPrecipValue = tvPrecipValue;
    this.tvPrecipUnit = tvPrecipUnit;
    this.tvPrecipDesc = tvPrecipDesc;
    this.tvPressureValue = tvPressureValue;
    this.tvPressureUnit = tvPressureUnit;
    this.pressureView = pressureView;
    this.ivPressureTendency = ivPressureTendency;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindUnit = tvWindUnit;
    this.ivWindDirection = ivWindDirection;
    this.tvHumidity = tvHumidity;
    this.tvUvIndex = tvUvIndex;
    this.tvUvLevel = tvUvLevel;
    this.tvUvDesc = tvUvDesc;
    this.tvVisibilityDesc = tvVisibilityDesc;
    this.uvProgress = uvProgress;
  }

  @NonNull
  public static LibWeatherHolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent is supplied, so XML layout params apply; nothing is attached unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument form reaches here with the default component.
    return ViewDataBinding.<LibWeatherHolderWeatherDetailBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, reached from the one-argument form.
    return ViewDataBinding.<LibWeatherHolderWeatherDetailBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_detail, null, false, component);
  }

  public static LibWeatherHolderWeatherDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated lib_weather_holder_weather_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderWeatherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (LibWeatherHolderWeatherDetailBinding)bind(component, view, R.layout.lib_weather_holder_weather_detail);
  }
}
