/*
 * Shows the moon phase and the sunrise/sunset arc from the first daily forecast entry. The holder
 * observes the view model's daily forecast and two integer settings; each real change stores the
 * value and calls refresh(). bindContent() then draws from forecasts.get(0) in the view model's
 * time zone, or with a null zone if the view model has none. The sun animation starts only on the
 * first bind that has data.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherSunMoonBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.prefs.DateFormatType;
import com.quaronia.accurate.weather.prefs.TimeFormatType;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.WeatherUtils;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.List;
import java.util.TimeZone;

public class SunAndMoonHolder extends BaseWeatherHolder<LibWeatherHolderWeatherSunMoonBinding> {
    private List<DailyForecastBean> forecasts;
    /**
     * Cleared on the first bind with data, so later refreshes update the sun view without
     * restarting its animation.
     */
    private boolean shouldAnimate = true;

    /**
     * Both selections start at -1, so the first emitted value always triggers a refresh.
     */
    @TimeFormatType
    private int selectedPosition = -1;
    @DateFormatType
    private int selectedOffset = -1;

    public SunAndMoonHolder(WeatherViewModel viewModel, LibWeatherHolderWeatherSunMoonBinding databinding) {
        super(viewModel, databinding);

        observeViewModel();
    }

    private void onPositionChanged(Integer position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            refresh();
        }
    }

    private void onOffsetChanged(Integer offset) {
        if (selectedOffset != offset) {
            selectedOffset = offset;
            refresh();
        }
    }

    private void observeViewModel() {
        viewModel.getDailyForecast().observe(this, this::onForecastsChanged);
        viewModel.getUvStyle().observe(this, this::onPositionChanged);
        viewModel.getWindStyle().observe(this, this::onOffsetChanged);
    }

    private void onForecastsChanged(Resource<DailyForecastModel> model) {
        if (model == null) {
            return;
        }
        switch (model.status) {
            case SUCCESS:
            case LOADING:
                // A null or empty forecast is skipped and the earlier forecasts stay in place.
                // Statuses other than SUCCESS and LOADING are ignored.
                if (model.data == null || model.data.dailyForecasts == null || model.data.dailyForecasts.isEmpty()) {
                    break;
                }
                forecasts = model.data.dailyForecasts;
                refresh();
                break;
            default:
        }
    }

    @Override
    protected void bindContent() {
        if (forecasts == null || forecasts.size() == 0) {
            return;
        }
        try {
            TimeZone timeZone = viewModel.getTimeZone() != null ? viewModel.getTimeZone().toTimeZone() : null;

            // Only the first entry is used. A missing moon or sun part leaves that view as it was.
            DailyForecastBean.RiseSetBean nowMoon = forecasts.get(0).getMoon();
            if (nowMoon != null) {
                binding.sunMoonText.setText(WeatherUtils.getWeatherDescText(getContext(), nowMoon.getMoonPhase()));
                binding.sunMoonPhase.setImageResource(WeatherUtils.getWeatherIconRes(getContext(), nowMoon.getMoonPhase()));
            }

            DailyForecastBean.RiseSetBean nowSun = forecasts.get(0).getSun();
            if (nowSun != null) {
                // The 0 is the first argument of setSunRiseSet(). The zone passed here can be
                // null.
                binding.sunView.setSunRiseSet(0, nowSun.getEpochRiseMillies(), nowSun.getEpochSetMillies(), timeZone);
            }

            if (shouldAnimate) {
                shouldAnimate = false;
                binding.sunView.startSunAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean isUnitObserved() {
        // Returns false for the base holder's unit check. Nothing bound here depends on the
        // temperature unit.
        return false;
    }
}
