/*
 * Fills the current-conditions card from three view-model streams: the current condition, the
 * daily forecast and the alert list. The current condition is observed twice, once for the text
 * fields and once for the weather animation, and the daily forecast supplies today's high and low.
 * Text binding goes through the base refresh(), so it waits for the STARTED state, while the
 * forecast and alert handlers write to the views directly. High and low need both the current
 * condition and today's forecast, so both bindContent and the forecast handler redraw them and
 * whichever arrives last completes them.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.airbnb.lottie.LottieDrawable;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherCurrentBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.model.Status;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.AnalyticsUtils;
import com.quaronia.accurate.weather.util.DateFormatter;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.location.TimeZoneBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CurrentConditionHolder extends BaseWeatherHolder<LibWeatherHolderWeatherCurrentBinding> {

    /**
     * Last current condition with data; bindContent returns early while it is null.
     */
    private CurrentConditionModel currentModel;
    /**
     * Forecast entry for today, chosen in onDailyForecast; it is null until a non-empty forecast
     * arrives.
     */
    private DailyForecastBean todayForecast;
    /**
     * Deduplicated, unexpired alerts from the last successful result, or null when none are shown.
     */
    private List<AlertModel> alerts;

    public CurrentConditionHolder(WeatherViewModel weatherViewModel, LibWeatherHolderWeatherCurrentBinding binding) {
        super(weatherViewModel, binding);
        observeData();
    }


    @Override
    protected final void bindContent() {
        if (currentModel == null)
            return;
        // executePendingBindings applies the layout's binding expressions now, before the explicit
        // texts below are set.
        binding.setCurrentCondition(currentModel);
        binding.executePendingBindings();

        // Shows whole degrees through Math.round, so 21.5 shows 22; the unit follows isMetric().
        binding.temp.setText(String.format(Locale.getDefault(), "%d",
                Math.round(isMetric() ? currentModel.getTempC() : currentModel.getTempF())));
        binding.tempUnit.setText(isMetric() ? "C" : "F");

        if (isMetric()) {
            binding.realFeel.setText(String.format(Locale.getDefault(), "%s %d\u00B0C",
                    getString2(ResourceIds.StringIds.real_feel),
                    Math.round(currentModel.getRealFeelTempC())
            ));
        } else {
            binding.realFeel.setText(String.format(Locale.getDefault(), "%s %d\u00B0F",
                    getString2(ResourceIds.StringIds.real_feel),
                    Math.round(currentModel.getRealFeelTempF())
            ));
        }
        binding.weatherDesc.setText(currentModel.getWeatherDesc());


        updateHighLow();
    }

    private void updateHighLow() {
        if (currentModel == null || todayForecast == null) {
            return;
        }
        if (isMetric()) {
            binding.tempMax.setText(String.format(Locale.getDefault(), "%d\u00B0C",
                    Math.round(todayForecast.getTempMaxC())));
            binding.tempMin.setText(String.format(Locale.getDefault(), "%d\u00B0C",
                    Math.round(todayForecast.getTempMinC())));
        } else {
            binding.tempMax.setText(String.format(Locale.getDefault(), "%d\u00B0F",
                    Math.round(todayForecast.getTempMaxF())));
            binding.tempMin.setText(String.format(Locale.getDefault(), "%d\u00B0F",
                    Math.round(todayForecast.getTempMinF())));
        }
    }

    private void observeData() {
        viewModel.getCurrentCondition().observe(this, this::onCurrentCondition);
        viewModel.getDailyForecast().observe(this, this::onDailyForecast);
        viewModel.getAlerts().observe(this, this::onAlerts);
        // A second observer on the same stream keeps the animation update apart from the text
        // binding.
        viewModel.getCurrentCondition().observe(this, this::onCurrentIcon);
    }

    private void onCurrentCondition(Resource<CurrentConditionModel> resource) {
        if (resource == null)
            return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    this.currentModel = resource.data;
                    refresh();
                }
                break;
        }
    }

    /**
     * Picks the animation for the icon id and the day/night flag, then plays it looped without
     * end. An error from the lookup or the loading is logged and the previous animation stays.
     */
    private void onCurrentIcon(Resource<CurrentConditionModel> resource) {
        if (resource == null)
            return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null) {
                    try {
                        int res = WeatherIcons.getAnimationRes(resource.data.getIconId(),
                                resource.data.isDayTime());
                        boolean needsReSet = !(binding.weatherAnim
                                .getTag() instanceof Integer) || res != binding.weatherAnim.getTop();
                        if (needsReSet) {
                            binding.weatherAnim.setAnimation(res);
                            binding.weatherAnim.setRepeatCount(LottieDrawable.INFINITE);
                            binding.weatherAnim.playAnimation();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * Starts from the first entry, then, if the location's time zone is known, switches to the
     * entry whose date string matches today's in that zone. If no entry matches, the first one
     * remains, and a null or empty list keeps the previous choice.
     */
    private void onDailyForecast(Resource<DailyForecastModel> resource) {
        if (resource == null)
            return;
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null && resource.data.dailyForecasts != null
                        && !resource.data.dailyForecasts.isEmpty()) {
                    todayForecast = resource.data.dailyForecasts.get(0);
                    final TimeZoneBean timezone = viewModel.getTimeZone();
                    if (timezone != null
                            && timezone.toTimeZone() != null) {
                        TimeZone tz = timezone.toTimeZone();
                        // pick the forecast whose date is today in the location's time zone
                        for (DailyForecastBean forecastBean : resource.data.dailyForecasts) {
                            if (ObjectUtils.equal(DateFormatter.formatDate(System.currentTimeMillis(), tz),
                                            DateFormatter.formatDate(forecastBean.getEpochDateMillis(), tz))) {
                                todayForecast = forecastBean;
                                break;
                            }
                        }
                    }
                    updateHighLow();
                }
                break;
        }
    }

    /**
     * Only a SUCCESS with a non-empty list can show alerts; LOADING, failures and empty lists hide
     * the banner and clear alerts.
     */
    private void onAlerts(Resource<List<AlertModel>> resource) {
        boolean hasAlerts = false;
        if (resource.status == Status.SUCCESS && resource.data != null && resource.data.size() > 0) {
            // 过滤过期
            List<AlertModel> filteredAlerts = new ArrayList<>();
            for (AlertModel alertModel : resource.data) {
                try {
                    // The end time is in seconds and is scaled to milliseconds for the comparison,
                    // so 90 becomes 90000; an alert that throws here is dropped.
                    long endTime = alertModel.getAeraBean().getEpochEndTime() * 1000L;
                    if (endTime > System.currentTimeMillis()) {
                        filteredAlerts.add(alertModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // drop an alert identical to the one added just before it
            List<AlertModel> realAlerts = new ArrayList<>();
            // Compares each alert only with the last kept one, on description, priority, start and
            // end, so two equal alerts with a different one between them are both kept.
            for (AlertModel alert : filteredAlerts) {
                try {
                    final int size = realAlerts.size();
                    if (size - 1 >= 0) {
                        AlertModel lastAlert = realAlerts.get(size - 1);
                        if (!(alert.descriptionString().equals(lastAlert.descriptionString())
                                && alert.getPriority() == lastAlert.getPriority()
                                && alert.getAeraBean().getEpochStartTime() == lastAlert.getAeraBean().getEpochStartTime()
                                && alert.getAeraBean().getEpochEndTime() == lastAlert.getAeraBean().getEpochEndTime()
                        )) {
                            realAlerts.add(alert);
                        }
                    } else
                        realAlerts.add(alert);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            alerts = realAlerts;
            if (realAlerts.size() > 0) {
                binding.alertContainer.setVisibility(View.VISIBLE);
                // Only the first alert's text is shown.
                binding.alertText.setText(alerts.get(0).descriptionString());
                hasAlerts = true;
                // Logs an analytics event each time alerts are shown.
                AnalyticsUtils.logEvent("展示Alert");
            }
        }
        if (!hasAlerts) {
            // INVISIBLE rather than GONE, so the banner keeps its space in the layout.
            binding.alertContainer.setVisibility(View.INVISIBLE);
            alerts = null;
        }
    }

}
