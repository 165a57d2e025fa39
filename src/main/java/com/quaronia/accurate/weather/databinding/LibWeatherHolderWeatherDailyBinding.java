/*
 * Base type for the lib_weather_holder_weather_daily binding, holding two final view references
 * set once in the constructor. Static inflate and bind overloads fill in the default component and
 * reach the library's inflateInternal or bind with this layout's resource ID.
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
 * Data binding base for lib_weather_holder_weather_daily: a title and the daily forecast list.
 */
public abstract class LibWeatherHolderWeatherDailyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already located and cast by the subclass; the fields are final, so they never
   * change for this binding.
   */
  protected LibWeatherHolderWeatherDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LibWeatherHolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and its XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the layout params from XML apply; with attachToRoot false, the caller adds
    // the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherHolderWeatherDailyBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_daily, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherHolderWeatherDailyBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_daily, null, false, component);
  }

  public static LibWeatherHolderWeatherDailyBinding bind(@NonNull View view) {
    // view must be the root of an inflated lib_weather_holder_weather_daily.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderWeatherDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library resolves for this view, cast to this type.
    return (LibWeatherHolderWeatherDailyBinding)bind(component, view, R.layout.lib_weather_holder_weather_daily);
  }
}
