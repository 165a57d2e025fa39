/*
 * Shows an air-quality card. The constructor subscribes to the view model's AQI stream, and each
 * result that carries data becomes the current model. The result is handed to the base refresh(),
 * which calls bindContent once the holder is started. bindContent rounds the overall index up and
 * maps it to a label, a description and a gauge fraction. It then fills six pollutant readings,
 * each with a colored indicator. The three level mappers share the same bands (0–50, 51–100,
 * 101–150, 151–200, 201–300, 301 and above) and fall back to the second band outside them.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderAqiv2Binding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.wm.weather.accuapi.AqiNewModel;

public class AqiV2Holder extends BaseWeatherHolder<LibWeatherHolderAqiv2Binding> {

    /**
     * Latest model with non-null data; it is null until the first such result arrives, and
     * bindContent does nothing while it is null.
     */
    private AqiNewModel aqiModel;
    /**
     * Chooses between showing (true) and hiding (false) the card in bindContent.
     */
    private boolean needsRefresh = true;

    public AqiV2Holder(WeatherViewModel weatherViewModel, LibWeatherHolderAqiv2Binding binding) {
        super(weatherViewModel, binding);
        // The card stays hidden until the first bind with data calls show(), so an empty card
        // never appears.
        hide();
        setupViews();
        observeData();
    }


    @Override
    protected void bindContent() {
        if (aqiModel == null
                || aqiModel.getData() == null)
            return;

        if (needsRefresh) {
            show();

            try {
                // Rounded up, not to nearest: an index of 42.1 shows as 43, and that same 43 feeds
                // the label, description and gauge.
                final int aqi = (int) Math.ceil(aqiModel.getData().getAqi());
                binding.aqiValue.setText(String.valueOf(aqi));
                binding.aqiLevel.setText(getString2(aqiLabelRes(aqi)));
                binding.aqiDesc.setText(getString2(aqiDescRes(aqi)));
                // Posted, so the gauge is updated on a later pass of the view's message queue
                // rather than during this bind.
                binding.aqiGauge.post(() -> updateGauge(aqi));

                final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm10 = aqiModel.getData().getPm10();
                final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean pm25 = aqiModel.getData().getPm25();
                final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean co = aqiModel.getData().getCo();
                final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean no2 = aqiModel.getData().getNo2();
                final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean so2 = aqiModel.getData().getSo2();
                final AqiNewModel.DataBean.IAQIBean.PollutantSimpleBean o3 = aqiModel.getData().getO3();
                // A missing pollutant shows "--" and a present one is rounded up, so 7.2 shows 8;
                // String.valueOf accepts either branch because the ternary yields an Object.
                binding.pm10Value.setText(String.valueOf(pm10 == null ? "--" : (int) Math.ceil(pm10.getVal())));
                binding.pm25Value.setText(String.valueOf(pm25 == null ? "--" : (int) Math.ceil(pm25.getVal())));
                binding.coValue.setText(String.valueOf(co == null ? "--" : (int) Math.ceil(co.getVal())));
                binding.no2Value.setText(String.valueOf(no2 == null ? "--" : (int) Math.ceil(no2.getVal())));
                binding.so2Value.setText(String.valueOf(so2 == null ? "--" : (int) Math.ceil(so2.getVal())));
                binding.o3Value.setText(String.valueOf(o3 == null ? "--" : (int) Math.ceil(o3.getVal())));

                // A missing pollutant counts as 0, which falls in the first band, so its indicator
                // takes the lowest-level background.
                binding.pm25Indicator.setBackgroundResource(aqiBackgroundRes(pm25 == null ? 0 : (int) Math.ceil(pm25.getVal())));
                binding.pm10Indicator.setBackgroundResource(aqiBackgroundRes(pm10 == null ? 0 : (int) Math.ceil(pm10.getVal())));
                binding.coIndicator.setBackgroundResource(aqiBackgroundRes(co == null ? 0 : (int) Math.ceil(co.getVal())));
                binding.no2Indicator.setBackgroundResource(aqiBackgroundRes(no2 == null ? 0 : (int) Math.ceil(no2.getVal())));
                binding.so2Indicator.setBackgroundResource(aqiBackgroundRes(so2 == null ? 0 : (int) Math.ceil(so2.getVal())));
                binding.o3Indicator.setBackgroundResource(aqiBackgroundRes(o3 == null ? 0 : (int) Math.ceil(o3.getVal())));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hide();
        }
    }

    /**
     * Turns the index into a gauge fraction. Below 350 it divides by 300, so 150 gives 0.5 and 300
     * gives 1.0; from 350 it divides by 350, so 350 gives 1.0 and 700 gives 2.0. The null check
     * covers a post that runs after destroy() has cleared binding.
     */
    private void updateGauge(int aqi) {
        if (binding == null)
            return;
        binding.aqiGauge.setProgress(aqi < 350 ? aqi / 300f : aqi / 350f);
    }


    /**
     * SUCCESS and LOADING both replace the model when it carries data, so data delivered during a
     * load is drawn at once; any other status keeps the last model.
     */
    private void onAqiResult(Resource<AqiNewModel> resource) {
        switch (resource.status) {
            case SUCCESS:
            case LOADING:
                if (resource.data != null && resource.data.getData() != null) {
                    aqiModel = resource.data;
                    refresh();
                }
                break;
        }
    }

    private void setupViews() {
    }


    private void observeData() {
        viewModel.getAqi().observe(this, this::onAqiResult);
    }

    /**
     * Maps the index to a label string by band after rounding: 50.4 rounds to 50 (band 1) and 50.6
     * to 51 (band 2). Negative values match no band and fall to the band-2 label, as does the
     * catch.
     */
    @StringRes
    private int aqiLabelRes(float aqi) {
        try {
            final int intAi = Math.round(aqi);
            if (intAi >= 0 && intAi <= 50) {
                return ResourceIds.StringIds.aqi_level_1_label;
            } else if (intAi >= 51 && intAi <= 100) {
                return ResourceIds.StringIds.aqi_level_2_label;
            } else if (intAi >= 101 && intAi <= 150) {
                return ResourceIds.StringIds.aqi_level_3_label;
            } else if (intAi >= 151 && intAi <= 200) {
                return ResourceIds.StringIds.aqi_level_4_label;
            } else if (intAi >= 201 && intAi <= 300) {
                return ResourceIds.StringIds.aqi_level_5_label;
            } else if (intAi >= 301) {
                return ResourceIds.StringIds.aqi_level_6_label;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ResourceIds.StringIds.aqi_level_2_label;
        }
        return ResourceIds.StringIds.aqi_level_2_label;
    }

    /**
     * Uses the same bands and band-2 fallback as aqiLabelRes but returns a background drawable;
     * bindContent calls it with each raw pollutant value.
     */
    @DrawableRes
    private int aqiBackgroundRes(float aqi) {
        try {
            final int intAi = Math.round(aqi);
            if (intAi >= 0 && intAi <= 50) {
                return ResourceIds.DrawableIds.aqi_level_1_bg;
            } else if (intAi >= 51 && intAi <= 100) {
                return ResourceIds.DrawableIds.aqi_level_2_bg;
            } else if (intAi >= 101 && intAi <= 150) {
                return ResourceIds.DrawableIds.aqi_level_3_bg;
            } else if (intAi >= 151 && intAi <= 200) {
                return ResourceIds.DrawableIds.aqi_level_4_bg;
            } else if (intAi >= 201 && intAi <= 300) {
                return ResourceIds.DrawableIds.aqi_level_5_bg;
            } else if (intAi >= 301) {
                return ResourceIds.DrawableIds.aqi_level_6_bg;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ResourceIds.DrawableIds.aqi_level_2_bg;
        }
        return ResourceIds.DrawableIds.aqi_level_2_bg;
    }

    /**
     * Uses the same bands and band-2 fallback as aqiLabelRes but returns the description string.
     */
    @StringRes
    private int aqiDescRes(float aqi) {
        try {
            final int intAi = Math.round(aqi);
            if (intAi >= 0 && intAi <= 50) {
                return ResourceIds.StringIds.aqi_level_1_desc;
            } else if (intAi >= 51 && intAi <= 100) {
                return ResourceIds.StringIds.aqi_level_2_desc;
            } else if (intAi >= 101 && intAi <= 150) {
                return ResourceIds.StringIds.aqi_level_3_desc;
            } else if (intAi >= 151 && intAi <= 200) {
                return ResourceIds.StringIds.aqi_level_4_desc;
            } else if (intAi >= 201 && intAi <= 300) {
                return ResourceIds.StringIds.aqi_level_5_desc;
            } else if (intAi >= 301) {
                return ResourceIds.StringIds.aqi_level_6_desc;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ResourceIds.StringIds.aqi_level_2_desc;
        }

        return ResourceIds.StringIds.aqi_level_2_desc;
    }


    /**
     * Maps a value on a 0–450 scale to a bar width: 225 with a width of 900 gives 450, negatives
     * give 0, and anything above 450 gives the full width.
     */
    private int scaleToBar(int val, int actualWidth) {
        if (val < 0) {
            return 0;
        }
        if (val <= 450) {
            try {
                return val * actualWidth / 450;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return actualWidth;
        }
        return 0;
    }

}
