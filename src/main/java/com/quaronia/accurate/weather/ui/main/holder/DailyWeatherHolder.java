/*
 * Shows a daily forecast list in a RecyclerView. The constructor sets the title and adapter, then
 * subscribes to the view model's daily forecast and wind style. Each accepted forecast, or a
 * changed style value, calls refresh(). bindContent then pushes at most 15 days of the stored
 * forecast, with the view model's time zone, into the adapter.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherDailyBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.prefs.DateFormatType;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;

import java.util.Locale;

public class DailyWeatherHolder extends BaseWeatherHolder<LibWeatherHolderWeatherDailyBinding> {

    private DailyItemWeatherAdapter adapter;
    private DailyForecastModel forecast;
    /**
     * Starts at -1, so the first observed style value other than -1 counts as a change and causes
     * a refresh.
     */
    private @DateFormatType
    int unitType2 = -1;

    public DailyWeatherHolder(WeatherViewModel vm, LibWeatherHolderWeatherDailyBinding binding) {
        super(vm, binding);
        bindViews();
        observeData();
    }

    private void onUnitTypeChanged(Integer type2) {
        // The Integer argument is unboxed for this comparison, and an equal value skips the
        // refresh.
        if (unitType2 != type2) {
            unitType2 = type2;
            refresh();
        }
    }

    private void observeData() {
        viewModel.getDailyForecast().observe(this, this::onForecastResource);

        viewModel.getWindStyle().observe(this, this::onUnitTypeChanged);
    }

    private void bindViews() {
        ((LibWeatherHolderWeatherDailyBinding) binding).tvTitle.setText(
                String.format(Locale.getDefault(), getString(ResourceIds.StringIds.daily_forecast_title),
                        15));
        ((LibWeatherHolderWeatherDailyBinding) binding).recyclerView.setNestedScrollingEnabled(false);
        adapter = new DailyItemWeatherAdapter(null);
        ((LibWeatherHolderWeatherDailyBinding) binding).recyclerView.setAdapter(adapter);
    }

    private void onForecastResource(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                // LOADING results that carry data are shown too, so older data fills the list
                // while a reload runs. A null payload or any other status keeps the last forecast.
                if (resource.data != null) {
                    forecast = resource.data;
                    refresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void bindContent() {
        if (forecast == null) {
            return;
        }
        if (viewModel.getTimeZone() != null) {
            adapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        if (forecast.dailyForecasts != null) {
            // show at most 15 days
            int size = Math.min(15, forecast.dailyForecasts.size());
            // subList returns a view of the first size entries: 20 days give 15 rows and 10 days
            // give 10.
            adapter.submitList(forecast.dailyForecasts.subList(0, size));
        }
    }
}
