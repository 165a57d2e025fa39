/*
 * Wraps the splash layout in a ViewBinding that keeps only its root view; the inflate overloads
 * build the view and bind wraps an existing one without looking inside it.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaronia.accurate.weather.R;

/**
 * View binding over lib_weather_fragment_splash; the splash is shown as is, so only the root is
 * kept.
 */
public final class LibWeatherFragmentSplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LibWeatherFragmentSplashBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWeatherFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWeatherFragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards. The parent must not be null
    // when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_weather_fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWeatherFragmentSplashBinding bind(@NonNull View rootView) {
    return new LibWeatherFragmentSplashBinding(rootView);
  }
}
