/*
 * Shows the first 48 hourly forecast entries as rows of a nested RecyclerView inside a weather
 * card, giving the warmest and coolest hours of each day block their own text colors. The holder
 * observes the view model's hourly forecast and an integer setting, stores what changes and calls
 * refresh(). bindContent() then passes the view model's time zone and the trimmed list to
 * HourlyAdapter. The adapter works out its high and low entries in submitList() and reads them in
 * bind() for each row.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.AppContext;
import com.quaronia.accurate.weather.ResourceIds;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherHourlyBinding;
import com.quaronia.accurate.weather.databinding.LibWeatherItemHourlyForestBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.prefs.TimeFormatType;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;
import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;
import com.quaronia.accurate.weather.util.DateFormatter;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HourlyWeatherHolder extends BaseWeatherHolder<LibWeatherHolderWeatherHourlyBinding> {

    /**
     * Created once in setupViews(); each bindContent() call hands it a fresh sub-list.
     */
    private HourlyAdapter adapter;
    /**
     * Last list from a SUCCESS or LOADING update; it can be null while loading, and bindContent()
     * then does nothing.
     */
    private List<HourlyForecastModel> hourlyForecasts;

    /**
     * Starts at -1 so the first emitted value differs from it and triggers a refresh.
     */
    @TimeFormatType
    private int selectedPosition = -1;

    public HourlyWeatherHolder(WeatherViewModel viewModel, LibWeatherHolderWeatherHourlyBinding databinding) {
        super(viewModel, databinding);

        setupViews();

        observeViewModel();
    }

    /**
     * Unboxes position for the comparison, so a refresh runs only when the value really changes.
     */
    private void updateSelectedPosition(Integer position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            refresh();
        }
    }

    private void observeViewModel() {
        viewModel.getHourlyForecast().observe(this, this::onForecastsChanged);
        viewModel.getUvStyle().observe(this, this::updateSelectedPosition);
    }

    private void setupViews() {
        // The 48 filled into the title matches the cap applied to the list in bindContent() and
        // the length submitList() requires.
        binding.hourlyWeatherTitle.setText(String.format(Locale.getDefault(), getString(ResourceIds.StringIds.hourly_forecast_title), 48));
        binding.holder.setFocusableInTouchMode(true);
        binding.holder.requestFocus();

        // Keeps the inner list out of nested scrolling so the parent container handles scroll
        // gestures.
        binding.list.setNestedScrollingEnabled(false);
        // No listener is given, so onItemClicked() finds a null listener and row clicks do
        // nothing.
        adapter = new HourlyAdapter(null);
        binding.list.setAdapter(adapter);
    }

    private void onForecastsChanged(Resource<List<HourlyForecastModel>> model) {
        if (model == null) {
            return;
        }
        // LOADING is handled like SUCCESS, so cached data shows while a reload runs. Any other
        // status is ignored and the last list stays on screen.
        switch (model.status) {
            case SUCCESS:
            case LOADING:
                hourlyForecasts = model.data;
                refresh();
                break;
            default:
        }
    }

    @Override
    protected final void bindContent() {
        if (hourlyForecasts == null) {
            return;
        }
        // The time zone is set before submitList() because submitList() uses it to find the day
        // boundary for the high/low split.
        if (viewModel.getTimeZone() != null) {
            adapter.setTimeZone(viewModel.getTimeZone().toTimeZone());
        }
        adapter.submitList(hourlyForecasts.subList(0, Math.min(48, hourlyForecasts.size())));
        // Jumps back to the first hour after each new list.
        binding.list.scrollToPosition(0);
    }

    /**
     * Binds one hourly row, choosing the date or weekday/time label and the temperature color.
     * highs and lows are rebuilt on each full-length submit and read by bind().
     */
    private static class HourlyAdapter extends DataBoundListAdapter<HourlyForecastModel, LibWeatherItemHourlyForestBinding> {

        private TimeZone timeZone;
        private List<HourlyForecastModel> highs = new ArrayList<>();
        private List<HourlyForecastModel> lows = new ArrayList<>();

        private ItemClickListener<HourlyForecastModel> clickListener;

        public HourlyAdapter(ItemClickListener<HourlyForecastModel> listener) {
            clickListener = listener;
        }

        private void onItemClicked(LibWeatherItemHourlyForestBinding binding, View view) {
            HourlyForecastModel forecast = binding.getItem();
            ItemClickListener<HourlyForecastModel> listener = clickListener;
            if (listener != null && forecast != null) {
                listener.onItemClick(forecast);
            }
        }

        /**
         * Rows match only when the models are equal per ObjectUtils.equal.
         */
        @Override
        protected boolean areItemsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return ObjectUtils.equal(oldItem, newItem);
        }

        /**
         * Always reporting different contents makes every matched row count as changed, so it is
         * rebound and picks up the new high/low colors.
         */
        @Override
        protected boolean areContentsTheSame(HourlyForecastModel oldItem, HourlyForecastModel newItem) {
            return false;
        }

        @Override
        public void submitList(List<HourlyForecastModel> list) {
            super.submitList(list);
            // With fewer than 48 entries the slicing below cannot run. The method returns early
            // and keeps the highs and lows from the previous list.
            if (list == null || list.size() < 48) {
                return;
            }
            // collect the hours holding the highest and lowest temperatures so bind() can color them
            highs.clear();
            lows.clear();
            Comparator<HourlyForecastModel> comparator;

            // Unit 0 compares Celsius, anything else Fahrenheit. Both cast to int, so hours that
            // differ only in the fraction compare equal.
            if (AppSettings.getTempUnit(AppContext.getContext()) == 0) {
                comparator = (o1, o2) -> (int) o1.getTempC() - (int) o2.getTempC();
            } else {
                comparator = (o1, o2) -> (int) o1.getTempF() - (int) o2.getTempF();
            }
            int offset = 0; // date offset
            // offset becomes the index of the first entry for which compareDay returns 0, and
            // stays 0 if there is none.
            for (int i = 0; i < list.size(); i++) {
                if (DateFormatter.compareDay(list.get(i).getEpochDateMillies(), timeZone) == 0) {
                    offset = i;
                    break;
                }
            }
            // Worked split for offset 5: now is 0..4, the 24-hour block is 5..28 and leftOver is
            // 29..47.
            List<HourlyForecastModel> now = list.subList(0, offset);
            List<HourlyForecastModel> tommorow = list.subList(offset, offset + 24);
            List<HourlyForecastModel> leftOver = list.subList(offset + 24, 48);
            // The max and min of the 24-hour block always go into highs and lows.
            HourlyForecastModel nowMax = Collections.max(tommorow, comparator);
            HourlyForecastModel nowMin = Collections.min(tommorow, comparator);
            highs.add(nowMax);
            lows.add(nowMin);

            int nowMaxDay = DateFormatter.compareDay(nowMax.getEpochDateMillies(), timeZone);
            int nowMinDay = DateFormatter.compareDay(nowMin.getEpochDateMillies(), timeZone);

            // For offset 5 this is 19. The day values of the block extremes are compared with it
            // to decide whether the leading slice or the trailing slice also gets a marked
            // extreme.
            int leftOverStart = 24 - offset;
            if (leftOverStart < nowMaxDay) {
                highs.add(Collections.max(now, comparator));
            }
            if (leftOverStart < nowMinDay) {
                lows.add(Collections.min(now, comparator));
            }
            if (leftOverStart > nowMaxDay) {
                highs.add(Collections.max(leftOver, comparator));
            }
            if (leftOverStart > nowMinDay) {
                lows.add(Collections.min(leftOver, comparator));
            }
        }

        @Override
        protected void bind(LibWeatherItemHourlyForestBinding binding, HourlyForecastModel item) {
            try {
                long epochDateMillies = item.getEpochDateMillies();
                // A diff of 0 selects the date label. Any other value shows the weekday plus an
                // optional time.
                int diff = DateFormatter.compareDay(epochDateMillies, timeZone);

                if (diff == 0) {
                    // Date format 0 gives the numeric form, any other value the named form.
                    if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                        binding.hourlyTime.setText(DateFormatter.formatDateNumeric(epochDateMillies, timeZone));
                    } else {
                        binding.hourlyTime.setText(DateFormatter.formatDateNamed(epochDateMillies, timeZone));
                    }

                    binding.hourlyTimeAmPm.setVisibility(View.GONE);
                } else {
                    binding.hourlyTime.setText(DateFormatter.formatWeekday(epochDateMillies, timeZone));
                    binding.hourlyTimeAmPm.setText(DateFormatter.formatTime(epochDateMillies, timeZone));
                    binding.hourlyTimeAmPm.setVisibility(DateFormatter.shouldShowTime() ? View.VISIBLE : View.GONE);
                }
                if (AppSettings.getTempUnit(binding.getRoot().getContext()) == 0) {
                    // The temperature is rounded for display, while the high/low comparison
                    // truncated it.
                    binding.hourlyTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(item.getTempC())));
                } else {
                    binding.hourlyTemp.setText(String.format(Locale.getDefault(), "%d°", Math.round(item.getTempF())));
                }

                // highs is checked first, so an entry in both lists gets the high color.
                if (highs.contains(item)) {
                    binding.hourlyTemp.setTextColor(binding.getRoot().getResources().getColor(ResourceIds.color.temp_high));
                } else if (lows.contains(item)) {
                    binding.hourlyTemp.setTextColor(binding.getRoot().getResources().getColor(ResourceIds.color.temp_low));
                } else {
                    binding.hourlyTemp.setTextColor(binding.getRoot().getResources().getColor(ResourceIds.color.temp_normal));
                }

                binding.hourlyWeatherIcon.setImageResource(WeatherIcons.getIconRes(item.getWeatherIcon(), item.isDaylight()));
                // The icon animation starts on each bind, as well as on attach in
                // onViewAttachedToWindow().
                binding.hourlyWeatherIcon.startAnim();

                binding.setItem(item);
                binding.setTimeZone(timeZone);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected LibWeatherItemHourlyForestBinding createBinding(ViewGroup parent) {
            LibWeatherItemHourlyForestBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    ResourceIds.LayoutIds.lib_weather_item_hourly_forest, parent, false);
            // The listener reads binding.getItem() at click time, so a recycled view reports the
            // item it currently shows.
            binding.getRoot().setOnClickListener(v -> {
                onItemClicked(binding, v);
            });
            return binding;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            // Drops the listener once the adapter leaves its RecyclerView.
            clickListener = null;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull DataBoundViewHolder<LibWeatherItemHourlyForestBinding> holder) {
            super.onViewAttachedToWindow(holder);
            holder.binding.hourlyWeatherIcon.startAnim();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull DataBoundViewHolder<LibWeatherItemHourlyForestBinding> holder) {
            super.onViewDetachedFromWindow(holder);
            // Stops the icon animation while the row is off screen; onViewAttachedToWindow()
            // restarts it.
            holder.binding.hourlyWeatherIcon.stopAnim();
        }

        public void setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            // Rebinds every row so its labels use the new zone.
            notifyDataSetChanged();
        }
    }
}
