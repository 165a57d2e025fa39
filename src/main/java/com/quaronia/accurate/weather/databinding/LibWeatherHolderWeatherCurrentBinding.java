/*
 * Base type for the lib_weather_holder_weather_current binding. It holds nine final view
 * references set once in the constructor, plus the @Bindable mData, which only a subclass writes
 * through setCurrentCondition and getData reads back. The static inflate and bind overloads fill
 * in the default component where none is given. They end in the library's inflateInternal or bind
 * with R.layout.lib_weather_holder_weather_current.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.accurate.weather.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;

/**
 * Data binding base for lib_weather_holder_weather_current. The layout variable is "data"; the
 * holder sets it through setCurrentCondition and fills the views itself.
 */
public abstract class LibWeatherHolderWeatherCurrentBinding extends ViewDataBinding {
  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final TextView realFeel;

  @NonNull
  public final TextView weatherDesc;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  @NonNull
  public final LottieAnimationView weatherAnim;

  @NonNull
  public final View alertContainer;

  @NonNull
  public final TextView alertText;

  /**
   * Written only by a subclass's setCurrentCondition; null until then.
   */
  @Bindable
  protected CurrentConditionModel mData;

  /**
   * Each view argument is the already mapped and cast view from the subclass; _localFieldCount is
   * how many observed fields the library tracks.
   */
  protected LibWeatherHolderWeatherCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView temp, TextView tempUnit, TextView realFeel,
      TextView weatherDesc, TextView tempMax, TextView tempMin, LottieAnimationView weatherAnim,
      View alertContainer, TextView alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temp = temp;
    this.tempUnit = tempUnit;
    this.realFeel = realFeel;
    this.weatherDesc = weatherDesc;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
    this.weatherAnim = weatherAnim;
    this.alertContainer = alertContainer;
    this.alertText = alertText;
  }

  public abstract void setCurrentCondition(@Nullable CurrentConditionModel data);

  @Nullable
  public CurrentConditionModel getData() {
    return mData;
  }

  @NonNull
  public static LibWeatherHolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the XML layout params apply; attachToRoot decides whether the view is
    // added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lib_weather_holder_weather_current and returns the binding created for its
    // root, typed as this class.
    return ViewDataBinding.<LibWeatherHolderWeatherCurrentBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_current, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderWeatherCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<LibWeatherHolderWeatherCurrentBinding>inflateInternal(inflater, R.layout.lib_weather_holder_weather_current, null, false, component);
  }

  public static LibWeatherHolderWeatherCurrentBinding bind(@NonNull View view) {
    // view must be the root of an inflated lib_weather_holder_weather_current; the default
    // component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderWeatherCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibWeatherHolderWeatherCurrentBinding)bind(component, view, R.layout.lib_weather_holder_weather_current);
  }
}
