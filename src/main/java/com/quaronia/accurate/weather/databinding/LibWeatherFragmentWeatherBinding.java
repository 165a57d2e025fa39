/*
 * Holds the named views of the weather screen and its two layout variables, with the same inflate
 * and bind entry points as the other binding bases. The abstract setters are implemented by the
 * subclass, which stores the values in mIsRefreshing and mCallback so the getters here can return
 * them. Every view field is final and set once by the constructor from views the subclass maps out
 * of the layout.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;

/**
 * Data binding base for lib_weather_fragment_weather. The layout variables are "isRefreshing", bound
 * two-way to the pull-to-refresh state of contentView, and "callback", which receives the toolbar
 * and refresh actions; their setters are setRefreshing and setToolbarListener.
 */
public abstract class LibWeatherFragmentWeatherBinding extends ViewDataBinding {
  /**
   * Pull-to-refresh container; its spinner state is both pushed from and written back to
   * mIsRefreshing.
   */
  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final View background;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TextClock updates its own text, and no binding code writes to it.
   */
  @NonNull
  public final TextClock clockView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View toolbarBackground;

  /**
   * Null until setRefreshing is called; a rebind then treats the state as false and the spinner is
   * off.
   */
  @Bindable
  protected ObservableBoolean mIsRefreshing;

  /**
   * Read by each listener when its event fires, so replacing it needs no rebind.
   */
  @Bindable
  protected WeatherFragment.ToolbarActionListener mCallback;

  /**
   * The views arrive in the order the subclass pulls them from its bindings array, slots 1 to 7.
   * Several share the View type, so a swapped pair would still compile.
   */
  protected LibWeatherFragmentWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout contentView, View background, View loadingView,
      RecyclerView recyclerView, TextClock clockView, TextView titleView, View toolbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.background = background;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.clockView = clockView;
    this.titleView = titleView;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * The subclass registers the observable, stores it and requests a rebind. Passing null
   * unregisters it, and the next rebind turns the spinner off.
   */
  public abstract void setRefreshing(@Nullable ObservableBoolean isRefreshing);

  @Nullable
  public ObservableBoolean getIsRefreshing() {
    return mIsRefreshing;
  }

  /**
   * The subclass only stores the listener; with null, the refresh, title and toolbar actions do
   * nothing.
   */
  public abstract void setToolbarListener(@Nullable WeatherFragment.ToolbarActionListener callback);

  @Nullable
  public WeatherFragment.ToolbarActionListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static LibWeatherFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go to the inflater unchanged; the type argument fixes the return
    // type.
    return ViewDataBinding.<LibWeatherFragmentWeatherBinding>inflateInternal(inflater, R.layout.lib_weather_fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherFragmentWeatherBinding>inflateInternal(inflater, R.layout.lib_weather_fragment_weather, null, false, component);
  }

  public static LibWeatherFragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherFragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding the
    // library builds.
    return (LibWeatherFragmentWeatherBinding)bind(component, view, R.layout.lib_weather_fragment_weather);
  }
}
