/*
 * Holds the views of the air quality holder and offers the usual inflate and bind entry points.
 * The overall index is shown as value, level and description texts plus an ArcGaugeView. Each of
 * six pollutants gets a value text and a separate indicator view. The layout declares no
 * variables, so these fields are the only way to fill it; the constructor stores them once.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.widget.ArcGaugeView;

/**
 * Data binding base for lib_weather_holder_aqiv2: the air quality index with its gauge and one
 * value and colour indicator per pollutant.
 */
public abstract class LibWeatherHolderAqiv2Binding extends ViewDataBinding {
  @NonNull
  public final TextView aqiValue;

  @NonNull
  public final TextView aqiLevel;

  @NonNull
  public final TextView aqiDesc;

  /**
   * The only view of a custom type; nothing in this class sets its value.
   */
  @NonNull
  public final ArcGaugeView aqiGauge;

  /**
   * Value texts are declared PM10 before PM2.5, but the indicators PM2.5 before PM10, so code
   * handling them in pairs must pair them by name, not by position.
   */
  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final TextView pm25Value;

  @NonNull
  public final TextView coValue;

  @NonNull
  public final TextView no2Value;

  @NonNull
  public final TextView so2Value;

  @NonNull
  public final TextView o3Value;

  /**
   * Indicator views are plain View, so any colouring is up to the code that fills the holder.
   */
  @NonNull
  public final View pm25Indicator;

  @NonNull
  public final View pm10Indicator;

  @NonNull
  public final View coIndicator;

  @NonNull
  public final View no2Indicator;

  @NonNull
  public final View so2Indicator;

  @NonNull
  public final View o3Indicator;

  /**
   * Arguments must arrive in field order. All but aqiGauge share the TextView or View types, so a
   * swapped pair still compiles and would, for instance, put the PM10 reading in the PM2.5 text.
   */
  protected LibWeatherHolderAqiv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aqiValue, TextView aqiLevel, TextView aqiDesc,
      ArcGaugeView aqiGauge, TextView pm10Value, TextView pm25Value, TextView coValue,
      TextView no2Value, TextView so2Value, TextView o3Value, View pm25Indicator,
      View pm10Indicator, View coIndicator, View no2Indicator, View so2Indicator,
      View o3Indicator) {
    // _localFieldCount is the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aqiValue = aqiValue;
    this.aqiLevel = aqiLevel;
    this.aqiDesc = aqiDesc;
    this.aqiGauge = aqiGauge;
    this.pm10Value = pm10Value;
    this.pm25Value = pm25Value;
    this.coValue = coValue;
    this.no2Value = no2Value;
    this.so2Value = so2Value;
    this.o3Value = o3Value;
    this.pm25Indicator = pm25Indicator;
    this.pm10Indicator = pm10Indicator;
    this.coIndicator = coIndicator;
    this.no2Indicator = no2Indicator;
    this.so2Indicator = so2Indicator;
    this.o3Indicator = o3Indicator;
  }

  @NonNull
  public static LibWeatherHolderAqiv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to the inflater as given; the type argument fixes the return type.
    return ViewDataBinding.<LibWeatherHolderAqiv2Binding>inflateInternal(inflater, R.layout.lib_weather_holder_aqiv2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderAqiv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherHolderAqiv2Binding>inflateInternal(inflater, R.layout.lib_weather_holder_aqiv2, null, false, component);
  }

  public static LibWeatherHolderAqiv2Binding bind(@NonNull View view) {
    // Fills in the default component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderAqiv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (LibWeatherHolderAqiv2Binding)bind(component, view, R.layout.lib_weather_holder_aqiv2);
  }
}
