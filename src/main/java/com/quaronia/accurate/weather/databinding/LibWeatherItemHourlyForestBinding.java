/*
 * Declares the binding for an hourly forecast row. It holds the row's four child views, the time,
 * the am/pm mark, the temperature and the weather icon, and two bindable values, a
 * HourlyForecastModel item and a TimeZone. The subclass implements the setters, while the getters
 * here read the protected fields. Each inflate and bind overload resolves to inflateInternal or
 * bind with the lib_weather_item_hourly_forest layout; the shorter overloads only add the default
 * component.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import java.util.TimeZone;

/**
 * Data binding base for lib_weather_item_hourly_forest: one hour of the forecast list.
 */
public abstract class LibWeatherItemHourlyForestBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourlyTime;

  @NonNull
  public final TextView hourlyTimeAmPm;

  @NonNull
  public final TextView hourlyTemp;

  @NonNull
  public final AnimatedImageView hourlyWeatherIcon;

  /**
   * Filled by the subclass's setItem together with its dirty bit; getItem hands it back unchanged
   * and may return null.
   */
  @Bindable
  protected HourlyForecastModel mItem;

  @Bindable
  protected TimeZone mTimeZone;

  /**
   * The four views arrive in the order of the subclass's id table, slots 1 to 4.
   */
  protected LibWeatherItemHourlyForestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hourlyTime, TextView hourlyTimeAmPm, TextView hourlyTemp,
      AnimatedImageView hourlyWeatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourlyTime = hourlyTime;
    this.hourlyTimeAmPm = hourlyTimeAmPm;
    this.hourlyTemp = hourlyTemp;
    this.hourlyWeatherIcon = hourlyWeatherIcon;
  }

  public abstract void setItem(@Nullable HourlyForecastModel item);

  @Nullable
  public HourlyForecastModel getItem() {
    return mItem;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static LibWeatherItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes a null parent and false for attaching, so the row is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params for the inflated row, and attachToRoot true adds
    // it to that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherItemHourlyForestBinding>inflateInternal(inflater, R.layout.lib_weather_item_hourly_forest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherItemHourlyForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped until the caller adds the view to
    // a container.
    return ViewDataBinding.<LibWeatherItemHourlyForestBinding>inflateInternal(inflater, R.layout.lib_weather_item_hourly_forest, null, false, component);
  }

  public static LibWeatherItemHourlyForestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherItemHourlyForestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the hourly row layout; the library builds the
    // binding that matches that layout.
    return (LibWeatherItemHourlyForestBinding)bind(component, view, R.layout.lib_weather_item_hourly_forest);
  }
}
