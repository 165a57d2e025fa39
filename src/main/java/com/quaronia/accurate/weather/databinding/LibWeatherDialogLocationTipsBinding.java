/*
 * Exposes the close, automatic-location and manual-location buttons and the privacy policy text of
 * lib_weather_dialog_location_tips as public final fields. Callers attach click handlers and text
 * directly to them. The static inflate and bind overloads either create the layout or wrap a view
 * already inflated from it. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.lib_weather_dialog_location_tips.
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

/**
 * Data binding base for lib_weather_dialog_location_tips: close, automatic and manual location
 * buttons and the privacy policy link.
 */
public abstract class LibWeatherDialogLocationTipsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can rely only on View methods such as click listeners.
   */
  @NonNull
  public final View exitButton;

  @NonNull
  public final View allowButton;

  @NonNull
  public final View manualButton;

  /**
   * The only field typed as TextView, allowing text and link handling on it.
   */
  @NonNull
  public final TextView privacyPolicyText;

  /**
   * Parameters follow slot order 1 to 4 of the subclass: exit, allow, manual, privacy text;
   * changing the order would mix up the fields.
   */
  protected LibWeatherDialogLocationTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View exitButton, View allowButton, View manualButton,
      TextView privacyPolicyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.allowButton = allowButton;
    this.manualButton = manualButton;
    this.privacyPolicyText = privacyPolicyText;
  }

  @NonNull
  public static LibWeatherDialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate inflates with a null parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherDialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherDialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherDialogLocationTipsBinding>inflateInternal(inflater, R.layout.lib_weather_dialog_location_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherDialogLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherDialogLocationTipsBinding>inflateInternal(inflater, R.layout.lib_weather_dialog_location_tips, null, false, component);
  }

  /**
   * Pass the layout's root view, not a child.
   */
  public static LibWeatherDialogLocationTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherDialogLocationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibWeatherDialogLocationTipsBinding)bind(component, view, R.layout.lib_weather_dialog_location_tips);
  }
}
