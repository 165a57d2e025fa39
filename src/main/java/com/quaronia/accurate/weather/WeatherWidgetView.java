/*
 * A clickable view showing the current weather icon and temperature that refreshes itself while
 * attached. Construction inflates the layout, shows a placeholder reading and schedules work
 * through AppContext. Attaching either starts a 15-minute timer or loads at once, and each tick
 * reloads conditions for the stored location and restarts the timer. Loaded conditions are written
 * into the shared WeatherLiveData and drawn, and becoming visible redraws from that cached value.
 * Detaching disposes the timer and any pending load.
 */
package com.quaronia.accurate.weather;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.databinding.LibWeatherViewWeatherWidgetBinding;
import com.quaronia.accurate.weather.livedata.WeatherLiveData;
import com.quaronia.accurate.weather.repository.WeatherRepository;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.quaronia.accurate.weather.ui.main.HomeActivity;
import com.wm.weather.accuapi.SpeedConverter;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.CityModel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeatherWidgetView extends FrameLayout {
  private LibWeatherViewWeatherWidgetBinding binding;
  /**
   * Time in milliseconds between successive task executions.
   */
  private final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(15);
  /**
   * Set only at construction, so onAttachedToWindow measures the time since the view was created.
   */
  private long lastRefreshMillis = System.currentTimeMillis();

  private Disposable refreshDisposable;
  private Disposable loadDisposable;

  public WeatherWidgetView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = LibWeatherViewWeatherWidgetBinding.inflate(inflater, this, true);
    binding.getRoot().setOnClickListener(this::onWidgetClicked);
    binding.redDot.setVisibility(
        AppSettings.isWeatherWidgetRedDot(getContext()) ? View.VISIBLE : View.GONE);
    binding.ivIcon.setImageResource(ResourceIds.DrawableIds.widget_weather_placeholder);
    // A temperature unit of 0 is read as Celsius and any other value as Fahrenheit, both here and
    // in updateViews. The placeholder is 26 °C, converted when Fahrenheit is selected.
    boolean tempUnitCelsius = AppSettings.getTempUnit(getContext()) == 0;
    binding.tvTemp.setText(
          String.format(Locale.getDefault(), "%d", Math.round(tempUnitCelsius ? 26.0F : SpeedConverter.celsiusToFahrenheit(26.0F))));
    binding.tvUnit.setText(tempUnitCelsius ? "°C" : "°F");

    // Runs on every construction, so each inflated widget enqueues the scheduler's work again.
    AppContext.initWork();
  }

  private void onWidgetClicked(View view) {
    HomeActivity.start(getContext());
    // The flag is cleared in settings as well as hidden here, so widgets inflated later start
    // without the dot.
    if (AppSettings.isWeatherWidgetRedDot(getContext())) {
      AppSettings.clearWeatherWidgetRedDot(getContext());
      binding.redDot.setVisibility(View.GONE);
    }
  }

  private void onConditionsLoaded(CurrentConditionModel model) throws Exception {
    // Publishing to WeatherLiveData before drawing makes this reading the cached value that
    // onAttachedToWindow and onVisibilityChanged read.
    WeatherLiveData.getInstance().setCurrentCondition(model);
    updateViews(model);
  }

  private void onRefreshTick(Long entityResponse) throws Exception {
    loadWeather();
  }

  private void loadWeather() {
    String locationKey = AppSettings.getInstance().getLocationKey();
    // A key accepted by isAutomaticLocationKey is replaced by the last stored local key. If that
    // key is empty too, no request is made.
    if (CityModel.isAutomaticLocationKey(locationKey)) {
      locationKey = AppSettings.getLastLocalKey(getContext());
    }
    if (!TextUtils.isEmpty(locationKey)) {
      loadDisposable = WeatherRepository.getInstance()
          .getCurrentCondition(locationKey, true, true, false)
          .map(listEntityResponse -> listEntityResponse.data)
          .compose(ErrorToEmptyTransformer.getInstance())
          .compose(ObservableSchedulers.getObservableComputationToMain())
          .subscribe(this::onConditionsLoaded);
    }
    // The timer restarts even when no request was made, so the next attempt comes one interval
    // later.
    startRefresh();
  }

  private void cancelRefresh() {
    if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
      refreshDisposable.dispose();
    }
  }

  private void cancelLoad() {
    if (loadDisposable != null && !loadDisposable.isDisposed()) {
      loadDisposable.dispose();
    }
  }

  private void startRefresh() {
    // Disposing first keeps only one interval alive; otherwise each reload would add another
    // timer.
    cancelRefresh();
    // The first tick comes after a full interval, not immediately, and every tick runs on the main
    // thread.
    refreshDisposable = Observable.interval(refreshIntervalMillis, refreshIntervalMillis,
        TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe(this::onRefreshTick, throwable -> {
        });
  }

  private void updateViews(CurrentConditionModel model) {
    // Returns without drawing for a null model, which onVisibilityChanged passes when nothing is
    // cached yet.
    if (model == null || binding == null) {
      return;
    }
    binding.ivIcon.setImageResource(WeatherIcons.getIconRes(
        model.getIconId(),
        model.isDayTime()));
    boolean tempUnitCelsius = AppSettings.getTempUnit(getContext()) == 0;
    binding.tvTemp.setText(
        String.format(Locale.getDefault(), "%d",
            Math.round(tempUnitCelsius ? model.getTempC() : model.getTempF())));
    binding.tvUnit.setText(tempUnitCelsius ? "°C" : "°F");
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    boolean hasCachedValue =
        WeatherLiveData.getInstance().getCurrentLiveData().getValue() != null;
    // Example: attached five minutes after construction with a cached value, 300000 ms is below
    // 900000 ms, so only the timer starts. After twenty minutes, or with nothing cached, the
    // weather loads at once.
    if (System.currentTimeMillis() - lastRefreshMillis < refreshIntervalMillis && hasCachedValue) {
      startRefresh();
    } else {
      loadWeather();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancelRefresh();
    cancelLoad();
  }

  @Override
  protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility == View.VISIBLE) {
      updateViews(WeatherLiveData.getInstance().getCurrentLiveData().getValue());
    }
  }
}
