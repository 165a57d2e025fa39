/*
 * Fills the current-conditions detail panel: wind, pressure, precipitation, dew point, visibility,
 * humidity and UV. observeData subscribes to the view model's location, five unit preferences,
 * hourly and daily forecasts and current condition, and each handler caches its value in a field.
 * A changed unit preference redraws only the section that uses it, new hourly data redraws
 * precipitation, and a current-condition update calls refresh(). bindContent redraws every section
 * from the cached fields, and each show method returns early while currentCondition is null.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.text.Html;

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherDetailBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.prefs.PressureUnitType;
import com.quaronia.accurate.weather.prefs.RainUnitType;
import com.quaronia.accurate.weather.prefs.TempUnitType;
import com.quaronia.accurate.weather.prefs.VisibilityUnitType;
import com.quaronia.accurate.weather.prefs.WindUnitType;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.DateFormatter;
import com.wm.weather.accuapi.SpeedConverter;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DetailWeatherHolder extends BaseWeatherHolder<LibWeatherHolderWeatherDetailBinding> {

    /**
     * Replaced on every SUCCESS or LOADING update, even with null, so the panel stops drawing if a
     * later update carries no data.
     */
    private CurrentConditionModel currentCondition;
    /**
     * Derived from the observed location and used only to format the hour in the UV description.
     * It keeps its previous value when a location has no time zone.
     */
    private TimeZone timeZone;
    /**
     * Each unit field starts at -1, meaning no preference seen yet, so its change handler treats
     * any other first value as a change and redraws. showWind and showPressure draw -1 the same as
     * 0.
     */
    private @WindUnitType
    int windUnitType = -1;
    private @PressureUnitType
    int pressureUnitType = -1;
    private @VisibilityUnitType
    int visibilityUnitType = -1;
    private @RainUnitType
    int precipUnitType = -1;
    private @TempUnitType
    int temperatureUnitType = -1;

    private LocationModel location;

    private DailyForecastModel dailyForecast;
    /**
     * Read by showPrecipitation, which sums the first 25 hourly entries into the forecast total.
     */
    private List<HourlyForecastModel> hourlyForecasts;

    public DetailWeatherHolder(WeatherViewModel vm,
                               LibWeatherHolderWeatherDetailBinding binding) {
        super(vm, binding);
        observeData();
    }

    /**
     * A temperatureUnitType of 0 selects Celsius; every other value, including the initial -1,
     * selects Fahrenheit.
     */
    private void showDewPoint() {
        if (currentCondition == null) return;
        try {
            String degree;
            if (temperatureUnitType == 0) {
                degree = currentCondition.getDewPointC() + "°C";
            } else {
                degree = currentCondition.getDewPointF() + "°F";
            }
            // The format resource is rendered as HTML. Any exception while formatting or reading
            // the model is printed rather than thrown.
            String text = String.format(Locale.getDefault(),
                    getContext().getResources().getString(
                            ResourceIds.StringIds.dew_point_format), degree);
            ((LibWeatherHolderWeatherDetailBinding) binding).tvDewPoint
                    .setText(Html.fromHtml(text));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the past 24 hours of precipitation in the value fields and a forecast total in the
     * description. Both use the unit chosen by precipUnitType: 0 is metric, and anything else,
     * including -1, is imperial.
     */
    private void showPrecipitation() {
        if (currentCondition == null || currentCondition.getPrecipitationSummary() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        try {
            UnitBeans unitBeans = currentCondition.getPrecipitationSummary().getPast24Hours();
            float fee = 0;
            // Adds rain, snow and ice in millimetres for indices 0 to 24 inclusive, so up to 25
            // hours count. With 30 entries only the first 25 are summed, and with no hourly data
            // the total stays 0.
            if (hourlyForecasts != null) {
                for (int i = 0; i < hourlyForecasts.size(); i++) {
                    if (i <= 24) {
                        HourlyForecastModel hourlyForecastModel = hourlyForecasts.get(i);
                        fee += hourlyForecastModel.getRainByMM()
                                + hourlyForecastModel.getSnowByMM()
                                + hourlyForecastModel.getIceByMM();
                    }
                }
            }

            if (precipUnitType == 0) {
                float metric;
                // Unit type 3 is used as read, and any other unit type is run through inchesToMm
                // before display. The value prints with no decimals, so 2.6 shows as 3.
                if (unitBeans.getMetric().getUnitType() == 3) {
                    metric = Float.parseFloat(unitBeans.getMetric().getValue());
                } else {
                    metric = SpeedConverter.inchesToMm(Float.parseFloat(unitBeans.getMetric()
                            .getValue()));
                }
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPrecipValue
                        .setText(String.format("%.0f", metric));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPrecipUnit
                        .setText(ResourceIds.StringIds.unit_mm);
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPrecipDesc
                        .setText(Html.fromHtml(String.format(Locale.getDefault(),
                                getContext().getResources().getString(
                                        ResourceIds.StringIds.precip_forecast_format), String.format("%.0f %s", fee,
                                        getString(ResourceIds.StringIds.unit_mm)))));
            } else {
                // Mirrors the metric branch: unit type 1 is used as read and any other is
                // converted with mmToInches. The value and the forecast total, converted from
                // millimetres, print with two decimals.
                float imperial;
                if (unitBeans.getImperial().getUnitType() == 1) {
                    imperial = Float.parseFloat(unitBeans.getImperial().getValue());
                } else {
                    imperial = SpeedConverter.mmToInches(Float.parseFloat(unitBeans.getImperial()
                            .getValue()));
                }

                ((LibWeatherHolderWeatherDetailBinding) binding).tvPrecipValue.setText(String.format(
                        "%.2f", imperial));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPrecipUnit.setText(
                        ResourceIds.StringIds.unit_in);
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPrecipDesc
                        .setText(Html.fromHtml(String.format(Locale.getDefault(),
                                getContext().getResources().getString(
                                        ResourceIds.StringIds.precip_forecast_format), String.format("%.2f %s",
                                        SpeedConverter.mmToInches(fee),
                                        getString(ResourceIds.StringIds.unit_in)))));
            }
        } catch (Exception e) {
            // A missing metric or imperial entry, or a value that does not parse, lands here, and
            // any precipitation view not yet set keeps its old text.
            e.printStackTrace();
        }
    }

    /**
     * Picks the reading and unit label by pressureUnitType: -1 and 0 show whole millibars, while 1
     * bar, 2 psi, 3 inHg and 4 mmHg show two decimals. Any other value leaves the text untouched.
     * The gauge and tendency are set whatever the unit. The gauge spans 180 mbar centred on 0.5:
     * 1103.25 mbar gives 1.0 and 923.25 gives 0.0, and readings further out go past those bounds.
     */
    private void showPressure() {
        if (currentCondition == null) return;
        int type = -1;
        switch (pressureUnitType) {
            case -1:
            case 0:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureValue.setText(
                        String.format(Locale.getDefault(), "%d", Math.round(currentCondition
                                .getPressureMbar())));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureUnit.setText(
                        String.format("%s", getString(ResourceIds.StringIds.unit_mbar)));
                break;

            case 1:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureValue.setText(
                        String.format(Locale.getDefault(), "%.2f", currentCondition
                                .getPressureBar()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureUnit.setText(
                        String.format("%s", getString(ResourceIds.StringIds.unit_bar)));
                break;

            case 3:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureValue.setText(
                        String.format(Locale.getDefault(), "%.2f", currentCondition
                                .getPressureInHg()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureUnit
                        .setText(String.format("%s", getString(ResourceIds.StringIds.unit_inhg)));
                break;

            case 2:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureValue
                        .setText(String.format(Locale.getDefault(), "%.2f", currentCondition
                                .getPressurePsi()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureUnit
                        .setText(String.format("%s", getString(ResourceIds.StringIds.unit_psi)));

                break;
            case 4:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureValue.setText(
                        String.format(Locale.getDefault(), "%.2f", currentCondition
                                .getPressureMmHg()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvPressureUnit.setText(
                        String.format("%s", getString(ResourceIds.StringIds.unit_mmhg)));
                break;
            default:
                break;
        }
        // progress is centered on standard pressure (1013.25 mbar)
        ((LibWeatherHolderWeatherDetailBinding) binding).pressureView
                .setProgress(0.5f +
                        (currentCondition.getPressureMbar() - 1013.25f) / 180);

        if (currentCondition != null && currentCondition.getPressureTendency() != null) {
            String tendencyCode = currentCondition.getPressureTendency().getCode();
            // Codes compare case-insensitively. F only swaps the icon and leaves the tendency at
            // -1, S gives 0 and R gives 1. An unknown code keeps the current icon but still sets
            // tendency 0.
            if ("F".equalsIgnoreCase(tendencyCode)) {
                ((LibWeatherHolderWeatherDetailBinding) binding).ivPressureTendency.setImageResource(ResourceIds
                        .DrawableIds.ic_pressure_falling);
            } else if ("S".equalsIgnoreCase(tendencyCode)) {
                type = 0;
                ((LibWeatherHolderWeatherDetailBinding) binding).ivPressureTendency.setImageResource(ResourceIds
                        .DrawableIds.ic_pressure_steady);
            } else if ("R".equalsIgnoreCase(tendencyCode)) {
                type = 1;
                ((LibWeatherHolderWeatherDetailBinding) binding).ivPressureTendency.setImageResource(ResourceIds
                        .DrawableIds.ic_pressure_rising);
            } else {
                type = 0;
            }
            ((LibWeatherHolderWeatherDetailBinding) binding).pressureView.setTendency(type);
        }
    }

    /**
     * visibilityUnitType 1 shows miles with two decimals; every other value, including -1, shows
     * kilometres with one decimal.
     */
    private void showVisibility() {
        if (currentCondition == null) return;
        try {
            if (visibilityUnitType == 1) {
                ((LibWeatherHolderWeatherDetailBinding) binding).tvVisibilityValue
                        .setText(String.format(Locale.getDefault(), "%.2f",
                                currentCondition.getVisibilityMile()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvVisibilityUnit
                        .setText(String.format("%s", getString(ResourceIds.StringIds.unit_mile)));
            } else {
                ((LibWeatherHolderWeatherDetailBinding) binding).tvVisibilityValue
                        .setText(String.format(Locale.getDefault(), "%.1f",
                                currentCondition.getVisibilityKm()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvVisibilityUnit
                        .setText(String.format("%s", getString(ResourceIds.StringIds.unit_km)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * windUnitType -1 and 0 show km/h, 1 shows mph and 2 shows m/s, and any other value leaves the
     * speed text unchanged. The arrow is rotated by the wind direction in degrees for every unit.
     * Nothing is drawn when the model has no wind.
     */
    private void showWind() {
        if (currentCondition == null) return;

        WindBean wind = currentCondition.getWind();
        if (wind == null) {
            return;
        }
        switch (windUnitType) {
            case -1:
            case 0:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvWindSpeed.setText(
                        String.format("%s", wind.getSpeedByKmh()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvWindUnit.setText(
                        String.format("%s", getString(ResourceIds.StringIds.unit_kmh)));
                break;

            case 1:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvWindSpeed.setText(
                        String.format("%s", wind.getSpeedByMph()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvWindUnit.setText(
                        String.format("%s", getString(ResourceIds.StringIds.unit_mph)));
                break;

            case 2:
                ((LibWeatherHolderWeatherDetailBinding) binding).tvWindSpeed.setText(
                        String.format("%s", wind.getSpeedByMs()));
                ((LibWeatherHolderWeatherDetailBinding) binding).tvWindUnit.setText(
                        String.format("%s", getString(ResourceIds.StringIds.unit_ms)));
                break;
        }
        if (wind.getDirection() != null) {
            ((LibWeatherHolderWeatherDetailBinding) binding).ivWindDirection
                    .setRotation(wind.getDirection().getDegrees());
        }
    }

    /**
     * A null location is ignored, so the previous location and time zone stay in place.
     */
    private void updateLocation(LocationModel location) {
        if (location != null) {
            this.location = location;
            if (location.getTimeZone() != null) {
                timeZone = location.getTimeZone().toTimeZone();
            }
        }
    }

    /**
     * Each unit change handler unboxes the incoming Integer to compare it with the cached int, and
     * redraws only its own section when the value differs. Repeated emissions of the same
     * preference therefore do no work.
     */
    private void onVisibilityUnitChanged(Integer unitFrom) {
        if (visibilityUnitType != unitFrom) {
            visibilityUnitType = unitFrom;
            showVisibility();
        }
    }

    private void onWindUnitChanged(Integer unitTo) {
        if (windUnitType != unitTo) {
            windUnitType = unitTo;
            showWind();
        }
    }

    private void onPressureUnitChanged(Integer unitTo) {
        if (pressureUnitType != unitTo) {
            pressureUnitType = unitTo;
            showPressure();
        }
    }

    private void onPrecipUnitChanged(Integer unitTo) {
        if (precipUnitType != unitTo) {
            precipUnitType = unitTo;
            showPrecipitation();
        }
    }

    /**
     * This value comes from the view model's humidity style and decides the dew point's
     * temperature scale.
     */
    private void onTemperatureUnitChanged(Integer unitTo) {
        if (temperatureUnitType != unitTo) {
            temperatureUnitType = unitTo;
            showDewPoint();
        }
    }

    /**
     * Unlike the current-condition handler, this one takes data whatever the status, and a null
     * payload keeps the previous list.
     */
    private void onHourlyResource(Resource<List<HourlyForecastModel>> resource) {
        if (resource == null) {
            return;
        }

        if (resource.data != null) {
            hourlyForecasts = resource.data;
            showPrecipitation();
        }
    }

    /**
     * The daily forecast is only cached here, and nothing is redrawn.
     */
    private void onDailyResource(Resource<DailyForecastModel> resource) {
        if (resource == null) {
            return;
        }

        if (resource.data != null) {
            dailyForecast = resource.data;
        }
    }

    private void onCurrentResource(Resource<CurrentConditionModel> resource) {
        if (resource == null) {
            return;
        }

        // SUCCESS and LOADING both replace the cached condition, so data delivered during a reload
        // shows at once. Other statuses keep the last condition on screen.
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                currentCondition = resource.data;
                refresh();
                break;
            default:
                break;
        }
    }

    private void observeData() {
        viewModel.getLocation().observe(this, this::updateLocation);

        viewModel.getVisibilityStyle().observe(this, this::onVisibilityUnitChanged);

        viewModel.getSpeedStyle().observe(this, this::onWindUnitChanged);

        viewModel.getPressureStyle().observe(this, this::onPressureUnitChanged);

        viewModel.getPrecipStyle().observe(this, this::onPrecipUnitChanged);

        viewModel.getHumidityStyle().observe(this, this::onTemperatureUnitChanged);

        viewModel.getHourlyForecast().observe(this, this::onHourlyResource);

        viewModel.getDailyForecast().observe(this, this::onDailyResource);

        viewModel.getCurrentCondition().observe(this, this::onCurrentResource);
    }

    /**
     * Night and indexes below 3 give the low description. Otherwise the template's XXX placeholder
     * is replaced by the observation time rounded down to the hour. For example, epoch 7250 s
     * becomes 7200 s, which is passed as 7200000 ms with the location's time zone.
     */
    private String getUvDescription(float uvIndex, boolean isDay) {
        if (!isDay) {
            return getString(ResourceIds.StringIds.uv_desc_low);
        }
        if (uvIndex < 3) {
            return getString(ResourceIds.StringIds.uv_desc_low);
        }

        String template = getString(ResourceIds.StringIds.uv_desc_with_time);
        long epoch = currentCondition.getEpochTime();
        long roundDownHour = epoch - epoch % 3600;
        return template.replace("XXX", DateFormatter.format(roundDownHour * 1000, timeZone));
    }

    /**
     * Thresholds are in kilometres and checked from largest down, so every band's lower edge is
     * exclusive except 20. So 15 km falls into over_10km, 20 km into over_20km, and exactly 0.3 km
     * into under_300m.
     */
    private String getVisibilityDescription(float visibility) {
        if (visibility >= 20) {
            return getString(ResourceIds.StringIds.visibility_over_20km);
        }
        if (visibility > 15) {
            return getString(ResourceIds.StringIds.visibility_over_15km);
        }
        if (visibility > 10) {
            return getString(ResourceIds.StringIds.visibility_over_10km);
        }
        if (visibility > 5) {
            return getString(ResourceIds.StringIds.visibility_over_5km);
        }
        if (visibility > 1) {
            return getString(ResourceIds.StringIds.visibility_over_1km);
        }
        if (visibility > 0.3f) {
            return getString(ResourceIds.StringIds.visibility_over_300m);
        }

        return getString(ResourceIds.StringIds.visibility_under_300m);
    }

    /**
     * Redraws every section from the cached fields. Humidity prints as a whole percent, so 65
     * becomes 65%. The UV gauge is the index divided by 13, so an index of 13 fills it.
     */
    @Override
    protected void bindContent() {
        if (currentCondition == null) {
            return;
        }
        // One try covers the whole sequence, so an exception in any step skips every binding after
        // it. Show methods with their own catch blocks do not stop the later steps.
        try {
            showWind();

            showPressure();

            showPrecipitation();

            showDewPoint();

            showVisibility();

            ((LibWeatherHolderWeatherDetailBinding) binding).tvHumidity
                    .setText(String.format(Locale.getDefault(), "%d%%",
                            currentCondition.getRelativeHumidityPercent()));

            ((LibWeatherHolderWeatherDetailBinding) binding).tvUvIndex
                    .setText(String.format(Locale.getDefault(), "%d"
                            , currentCondition.getUvIndex()));

            ((LibWeatherHolderWeatherDetailBinding) binding).tvUvLevel
                    .setText(currentCondition.getUvIndexStr());

            ((LibWeatherHolderWeatherDetailBinding) binding).tvUvDesc
                    .setText(getUvDescription(currentCondition.getUvIndex(),
                            currentCondition.isDayTime()));

            ((LibWeatherHolderWeatherDetailBinding) binding).tvVisibilityDesc
                    .setText(getVisibilityDescription(currentCondition.getVisibilityKm()));
            ((LibWeatherHolderWeatherDetailBinding) binding).uvProgress.setProgress(
                    ((float) currentCondition.getUvIndex()) / 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
