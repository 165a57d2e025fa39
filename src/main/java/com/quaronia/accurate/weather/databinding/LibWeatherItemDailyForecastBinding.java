/*
 * Declares the binding for a daily forecast row. It keeps direct references to the row's seven
 * child views and two bindable values, a DailyForecastBean item and a TimeZone, whose setters the
 * subclass implements. The static inflate and bind methods are the ways to get an instance. The
 * shorter overloads add the default binding component, and each path ends in inflateInternal or
 * bind with this row's layout id, so the object returned is built for that layout.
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
import com.quaronia.accurate.weather.widget.TempRangeView;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import java.util.TimeZone;

/**
 * Data binding base for lib_weather_item_daily_forecast: one day of the forecast list.
 */
public abstract class LibWeatherItemDailyForecastBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekday;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  @NonNull
  public final TempRangeView tempRange;

  @NonNull
  public final View iconBadge;

  @NonNull
  public final AnimatedImageView weatherIcon;

  /**
   * Set through the subclass's setItem, which also marks it dirty; getItem returns it as stored,
   * possibly null.
   */
  @Bindable
  protected DailyForecastBean mItem;

  @Bindable
  protected TimeZone mTimeZone;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked, and passes
   * the views in the order of its id table.
   */
  protected LibWeatherItemDailyForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView weekday, TextView date, TextView tempMax, TextView tempMin,
      TempRangeView tempRange, View iconBadge, AnimatedImageView weatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekday = weekday;
    this.date = date;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
    this.tempRange = tempRange;
    this.iconBadge = iconBadge;
    this.weatherIcon = weatherIcon;
  }

  public abstract void setItem(@Nullable DailyForecastBean item);

  @Nullable
  public DailyForecastBean getItem() {
    return mItem;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static LibWeatherItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the row comes back with no parent and
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflater uses it for the row's layout params; attachToRoot true also
    // adds the row to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherItemDailyForecastBinding>inflateInternal(inflater, R.layout.lib_weather_item_daily_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater drops the root's layout_ attributes, so the caller's
    // container decides the row's size once the row is added.
    return ViewDataBinding.<LibWeatherItemDailyForecastBinding>inflateInternal(inflater, R.layout.lib_weather_item_daily_forecast, null, false, component);
  }

  public static LibWeatherItemDailyForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherItemDailyForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view made from this layout; the cast assumes the library
    // returns a LibWeatherItemDailyForecastBinding for it.
    return (LibWeatherItemDailyForecastBinding)bind(component, view, R.layout.lib_weather_item_daily_forecast);
  }
}
