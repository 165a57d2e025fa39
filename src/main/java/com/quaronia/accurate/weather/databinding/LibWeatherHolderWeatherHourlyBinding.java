/*
 * Base type for the lib_weather_holder_weather_hourly binding: three final view references
 * assigned once, with holder typed only as View. Static inflate and bind overloads supply the
 * default component and end in the library's inflateInternal or bind with this layout's resource
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.R;

/**
 * Data binding base for lib_weather_holder_weather_hourly: a title, the focus holder and the hourly
 * forecast list.
 */
public abstract class LibWeatherHolderWeatherHourlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourlyWeatherTitle;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View holder;

  @NonNull
  public final RecyclerView list;

  /**
   * Arguments arrive in slot order from the subclass: hourlyWeatherTitle 1, holder 2, list 3.
   */
  protected LibWeatherHolderWeatherHourlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hourlyWeatherTitle, View holder, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourlyWeatherTitle = hourlyWeatherTitle;
    this.holder = holder;
    this.list = list;
  }

  @NonNull
  public static LibWeatherHolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent's layout params apply; attaching depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherHolderWeatherHourlyBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_hourly, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the one-argument inflate with a null parent.
    return ViewDataBinding.<LibWeatherHolderWeatherHourlyBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_hourly, null, false, component);
  }

  public static LibWeatherHolderWeatherHourlyBinding bind(@NonNull View view) {
    // view must be the root of an inflated lib_weather_holder_weather_hourly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderWeatherHourlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (LibWeatherHolderWeatherHourlyBinding)bind(component, view, R.layout.lib_weather_holder_weather_hourly);
  }
}
