/*
 * Supplies the fixed seven-section weather page as a RecyclerView adapter. Each position maps to a
 * char view type 'A' to 'G', and createHolder turns that type into a holder class plus layout. It
 * builds the holder by reflection from the shared WeatherViewModel and the inflated data binding.
 * Nothing is bound per position; holders take what they need from the view model passed at
 * construction.
 */
package com.quaronia.accurate.weather.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.ui.common.LifecycleAdapter;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.holder.AllergyHolder;
import com.quaronia.accurate.weather.ui.main.holder.AqiV2Holder;
import com.quaronia.accurate.weather.ui.main.holder.BaseWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.CurrentConditionHolder;
import com.quaronia.accurate.weather.ui.main.holder.DailyWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.DetailWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.HourlyWeatherHolder;
import com.quaronia.accurate.weather.ui.main.holder.SunAndMoonHolder;

public class WeatherPagerAdapter extends LifecycleAdapter<LifecycleViewHolder> {
    /**
     * Must match the positions handled in getItemViewType; positions 0 to 6 each get their own
     * section.
     */
    public static final int ITEM_COUNT = 7;

    /**
     * View type codes; a char widens to its int value when returned, so 'A' becomes 65.
     */
    public static final char PAGE_CODE_A = 'A';
    public static final char PAGE_CODE_B = 'B';
    public static final char PAGE_CODE_C = 'C';
    public static final char PAGE_CODE_D = 'D';
    public static final char PAGE_CODE_E = 'E';
    public static final char PAGE_CODE_F = 'F';

    public static final char PAGE_CODE_G = 'G';

    private final WeatherViewModel viewModel;

    WeatherPagerAdapter(WeatherViewModel model) {
        this.viewModel = model;
    }

    @NonNull
    private <T extends BaseWeatherHolder> T inflateHolder(Class<T> clazz, ViewGroup parent, @LayoutRes int layout) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layout, parent, false);
        try {
            return clazz.getConstructor(WeatherViewModel.class, binding.getClass().getSuperclass()).newInstance(viewModel, binding);
        } catch (Exception e) {
            throw new NullPointerException("can't instance this holder:" + clazz.getSimpleName());
        }
    }

    @NonNull
    @Override
    protected LifecycleViewHolder createHolder(ViewGroup parent, int viewType) {
        // Example: view type 'E' inflates holder_aqi_v2 and builds an AqiV2Holder; a type outside
        // 'A' to 'G' falls through to return null.
        switch (viewType) {
            case PAGE_CODE_A: {
                return inflateHolder(CurrentConditionHolder.class, parent, ResourceIds.LayoutIds.holder_current_condition);
            }
            case PAGE_CODE_B: {
                return inflateHolder(HourlyWeatherHolder.class, parent, ResourceIds.LayoutIds.holder_hourly_weather);
            }
            case PAGE_CODE_C: {
                return inflateHolder(DailyWeatherHolder.class, parent, ResourceIds.LayoutIds.holder_daily_weather);
            }
            case PAGE_CODE_D: {
                return inflateHolder(DetailWeatherHolder.class, parent, ResourceIds.LayoutIds.holder_detail_weather);
            }
            case PAGE_CODE_E: {
                return inflateHolder(AqiV2Holder.class, parent, ResourceIds.LayoutIds.holder_aqi_v2);
            }
            case PAGE_CODE_F: {
                return inflateHolder(AllergyHolder.class, parent, ResourceIds.LayoutIds.holder_allergy);
            }
            case PAGE_CODE_G: {
                return inflateHolder(SunAndMoonHolder.class, parent, ResourceIds.LayoutIds.holder_sun_and_moon);
            }
        }
        return null;
    }

    /**
     * Left empty because each holder gets the view model in its constructor and the adapter holds
     * no per-position data.
     */
    @Override
    public void onBindViewHolder(@NonNull LifecycleViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Position 4 gives 'E', which createHolder turns into the AQI section; positions past 6
        // fall back to the base class's view type.
        switch (position) {
            case 0: {
                return PAGE_CODE_A;
            }
            case 1: {
                return PAGE_CODE_B;
            }
            case 2: {
                return PAGE_CODE_C;
            }
            case 3: {
                return PAGE_CODE_D;
            }
            case 4: {
                return PAGE_CODE_E;
            }
            case 5: {
                return PAGE_CODE_F;
            }

            case 6: {
                return PAGE_CODE_G;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return ITEM_COUNT;
    }
}
