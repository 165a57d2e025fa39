/*
 * Builds the unit settings screen at run time, with no radio buttons in the layout. For each
 * quantity, onCreate calls addGroup with the saved value, a setter on AppSettings and the labels
 * in unit-value order. addGroup adds a title and a horizontal RadioGroup whose buttons carry their
 * index as a tag. It checks the button whose index equals the saved value and, when the user picks
 * another button, passes that button's tag to the setter.
 */
package com.quaronia.accurate.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Consumer;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentUnitsBinding;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;

/**
 * Unit settings of the weather screens: one choice per quantity, saved through AppSettings as
 * soon as it is picked, so the open weather screens follow at once. The n-th button of a group is
 * unit value n.
 */
public class UnitsActivity extends BaseActivity {

    /**
     * Starting an activity from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UnitsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibWeatherFragmentUnitsBinding binding = LibWeatherFragmentUnitsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.lib_weather_units_title);

        LinearLayout container = binding.getRoot().findViewById(R.id.lib_weather_units_container);
        // The getters are static and take a context, while the setters are called on this instance
        // as method references.
        AppSettings settings = AppSettings.getInstance();
        addGroup(container, R.string.lib_weather_units_temperature, AppSettings.getTempUnit(this),
                settings::setTempUnit, R.string.lib_weather_unit_celsius, R.string.lib_weather_unit_fahrenheit);
        addGroup(container, R.string.lib_weather_units_wind, AppSettings.getWindUnit(this),
                settings::setWindUnit, R.string.lib_weather_unit_kmh, R.string.lib_weather_unit_mph,
                R.string.lib_weather_unit_ms);
        // Five pressure labels make values 0 to 4, for example psi is 2; reordering the labels
        // changes which value each one saves.
        addGroup(container, R.string.lib_weather_units_pressure, AppSettings.getPressureUnit(this),
                settings::setPressureUnit, R.string.lib_weather_unit_mbar, R.string.lib_weather_unit_bar,
                R.string.lib_weather_unit_psi, R.string.lib_weather_unit_inhg, R.string.lib_weather_unit_mmhg);
        addGroup(container, R.string.lib_weather_units_precipitation, AppSettings.getRainUnit(this),
                settings::setRainUnit, R.string.lib_weather_unit_mm, R.string.lib_weather_unit_in);
        addGroup(container, R.string.lib_weather_units_visibility, AppSettings.getVisibilityUnit(this),
                settings::setVisibilityUnit, R.string.lib_weather_unit_km, R.string.lib_weather_unit_mile);
        addGroup(container, R.string.lib_weather_units_time_format, AppSettings.getTimeFormat(this),
                settings::setTimeFormat, R.string.lib_weather_time_format_12, R.string.lib_weather_time_format_24);
    }

    /**
     * The position of each label in labels is the value saved for it; if current is outside 0 to
     * labels.length - 1, no button starts checked.
     */
    private void addGroup(LinearLayout container, @StringRes int title, int current, Consumer<Integer> onPicked,
                          @StringRes int... labels) {
        TextView titleView = new TextView(this);
        titleView.setText(title);
        container.addView(titleView);

        RadioGroup group = new RadioGroup(this);
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(this);
            // A unique id is what the RadioGroup reports as checkedId, and it lets findViewById
            // find the button again in the listener.
            button.setId(android.view.View.generateViewId());
            button.setText(labels[i]);
            // The index is autoboxed to an Integer, which the listener casts back.
            button.setTag(i);
            group.addView(button);
            // The button is checked before the listener is attached, so showing the saved value
            // does not save it again.
            if (i == current) {
                button.setChecked(true);
            }
        }
        // Picking the second wind button, for example, looks the button up by its id, reads tag 1
        // and calls setWindUnit(1).
        group.setOnCheckedChangeListener((radioGroup, checkedId) ->
                onPicked.accept((Integer) radioGroup.findViewById(checkedId).getTag()));
        container.addView(group);
    }
}
