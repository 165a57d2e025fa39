/*
 * Exposes the header, content text, content container and both buttons of
 * lib_weather_dialog_common as public final fields, so callers set text and listeners on them
 * directly. Static inflate and bind overloads create the layout or wrap a view already inflated
 * from it. Those without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.lib_weather_dialog_common. The subclass constructor supplies the five views.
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
 * Data binding base for lib_weather_dialog_common: header, text content (or a container for a
 * custom view) and the confirm and cancel buttons.
 */
public abstract class LibWeatherDialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ViewGroup, unlike the other fields, so child views can be added to it.
   */
  @NonNull
  public final ViewGroup contentContainer;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  /**
   * The views come in the order header, content, container, confirm, cancel; the subclass passes
   * binding slots 1 to 5 in that same order, so reordering parameters would give fields the wrong
   * views.
   */
  protected LibWeatherDialogCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeader, TextView tvContent, ViewGroup contentContainer,
      TextView btnConfirm, TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.tvContent = tvContent;
    this.contentContainer = contentContainer;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static LibWeatherDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the delegate uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; it also receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibWeatherDialogCommonBinding>inflateInternal(inflater, R.layout.lib_weather_dialog_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherDialogCommonBinding>inflateInternal(inflater, R.layout.lib_weather_dialog_common, null, false, component);
  }

  /**
   * view must be the dialog layout's root for the fields to be found.
   */
  public static LibWeatherDialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherDialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibWeatherDialogCommonBinding)bind(component, view, R.layout.lib_weather_dialog_common);
  }
}
