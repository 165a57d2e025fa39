/*
 * Provides static factory methods for lib_weather_fragment_city_search that inflate the layout or
 * wrap a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Every inflate
 * path finishes in ViewDataBinding.inflateInternal, and every bind path in ViewDataBinding.bind,
 * with R.layout.lib_weather_fragment_city_search.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;

/**
 * Data binding base for lib_weather_fragment_city_search; no code reads its views, so only the root is bound.
 */
public abstract class LibWeatherFragmentCitySearchBinding extends ViewDataBinding {
  /**
   * Just forwards component, root and observed-field count to ViewDataBinding, as no views are
   * kept as fields.
   */
  protected LibWeatherFragmentCitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LibWeatherFragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Through the delegate the parent is null and attachToRoot false, so the root is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherFragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment, passing the container with attachToRoot false gives correct layout params
    // without adding the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherFragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherFragmentCitySearchBinding>inflateInternal(inflater, R.layout.lib_weather_fragment_city_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherFragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherFragmentCitySearchBinding>inflateInternal(inflater, R.layout.lib_weather_fragment_city_search, null, false, component);
  }

  /**
   * view must be the fragment layout's root.
   */
  public static LibWeatherFragmentCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherFragmentCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibWeatherFragmentCitySearchBinding)bind(component, view, R.layout.lib_weather_fragment_city_search);
  }
}
