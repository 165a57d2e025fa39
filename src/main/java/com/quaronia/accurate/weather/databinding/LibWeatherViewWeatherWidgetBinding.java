/*
 * Holds typed references to the views of a weather widget layout: an animated icon, a container
 * layout, a dot view, and text views for the temperature and its unit. Either inflate method
 * inflates the layout and hands the root to bind, which looks up every view by id and builds the
 * binding only when all of them are present. If any view is missing, bind throws a
 * NullPointerException naming that id instead.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.widget.AnimatedImageView;
import com.quaronia.accurate.weather.widget.CustomTextView;

/**
 * Every field is final and set once by the constructor, which is reached only after bind has
 * checked that each view exists.
 */
public final class LibWeatherViewWeatherWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AnimatedImageView ivIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView tvTemp;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Private, so every instance comes through bind and its checks.
   */
  private LibWeatherViewWeatherWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull AnimatedImageView animatedIcon, @NonNull LinearLayout weatherLayout,
      @NonNull View redDot, @NonNull CustomTextView temp, @NonNull CustomTextView tempUnit) {
    this.root = rootView;
    this.ivIcon = animatedIcon;
    this.weatherLayout = weatherLayout;
    this.redDot = redDot;
    this.tvTemp = temp;
    this.tvUnit = tempUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; added below only if requested.
    View root = inflater.inflate(R.layout.lib_weather_view_weather_widget, parent, false);
    // Adding the view here, rather than passing true to inflate, keeps the return value the
    // inflated root instead of the parent.
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWeatherViewWeatherWidgetBinding bind(@NonNull View rootView) {
    // Holds the id tried most recently, so after any break it is the id of the missing view.
    int id;
    // Views are looked up in order and the first absent one stops the lookup, leaving its id for
    // the message.
    missingId: {
      id = R.id.img_animated_icon;
      AnimatedImageView animatedIcon = rootView.findViewById(id);
      if (animatedIcon == null) {
        break missingId;
      }

      id = R.id.ly_weather;
      LinearLayout weatherLayout = rootView.findViewById(id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      CustomTextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      CustomTextView tempUnit = rootView.findViewById(id);
      if (tempUnit == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or this cast throws.
      return new LibWeatherViewWeatherWidgetBinding((RelativeLayout) rootView, animatedIcon,
          weatherLayout, redDot, temp, tempUnit);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
