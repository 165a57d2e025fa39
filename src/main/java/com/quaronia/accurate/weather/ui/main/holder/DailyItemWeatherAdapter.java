/*
 * Turns a list of daily forecasts into rows with a weekday, a date, a high and a low, and a
 * temperature range bar shared by all rows. submitList first finds the hottest and coldest days in
 * the unit stored in settings, so every row's bar is drawn against the same span. bind then
 * formats dates in the time zone set through setTimeZone, marks the current day as today, and
 * starts the row's icon animation. The animation also starts and stops as rows attach to and leave
 * the window. A row click passes the row's current item to the listener given at construction.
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
import com.quaronia.accurate.weather.databinding.LibWeatherItemDailyForecastBinding;
import com.quaronia.accurate.weather.prefs.AppSettings;
import com.quaronia.accurate.weather.ui.common.DataBoundListAdapter;
import com.quaronia.accurate.weather.ui.common.DataBoundViewHolder;
import com.quaronia.accurate.weather.ui.common.ItemClickListener;
import com.quaronia.accurate.weather.util.DateFormatter;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.quaronia.accurate.weather.util.WeatherIcons;
import com.wm.weather.accuapi.forecast.DailyForecastBean;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DailyItemWeatherAdapter extends DataBoundListAdapter<DailyForecastBean, LibWeatherItemDailyForecastBinding> {

    @SuppressWarnings("unused")
    private static final String TAG = "DailyItemWeatherAdapter";
    /**
     * Zone used for all date and weekday text; setTimeZone sets it and rebinds all rows.
     */
    private TimeZone timeZone;
    /**
     * Days with the highest maximum and the lowest minimum in the current list, in the unit read
     * at submit time; every row's range bar uses them.
     */
    private DailyForecastBean maxForecast;
    private DailyForecastBean minForecast;


    private ItemClickListener<DailyForecastBean> listener;


    public DailyItemWeatherAdapter(ItemClickListener<DailyForecastBean> listener) {
        super();
        this.listener = listener;
    }

    private void onItemClick(LibWeatherItemDailyForecastBinding binding, View v) {
        if (listener != null && binding.getItem() != null) {
            listener.onItemClick(binding.getItem());
        }
    }

    /**
     * The list must be non-null and non-empty, because Collections.max and min throw otherwise.
     * For example, maxima 20, 25 and 18 with minima 10, 8 and 12 give a bar range of 8 to 25. The
     * extremes are set before the list is handed on.
     */
    @Override
    public void submitList(List<DailyForecastBean> list) {
        if (AppSettings.getTempUnit(AppContext.getContext()) == 0) {
            // Each comparator subtracts the two temperatures, so a positive result means the first
            // is larger.
            maxForecast = Collections.max(list, (d1, d2) -> d1.getTempMaxC() - d2.getTempMaxC());
            minForecast = Collections.min(list, (d1, d2) -> d1.getTempMinC() - d2.getTempMinC());
        } else {
            maxForecast = Collections.max(list, (d1, d2) -> d1.getTempMaxF() - d2.getTempMaxF());
            minForecast = Collections.min(list, (d1, d2) -> d1.getTempMinF() - d2.getTempMinF());
        }
        super.submitList(list);
    }

    @Override
    protected void bind(LibWeatherItemDailyForecastBinding binding, DailyForecastBean item) {
        try {
            // A row is labeled today when its date, formatted in the zone, equals the current date
            // formatted the same way.
            if (ObjectUtils.equal(DateFormatter.formatDate(System.currentTimeMillis(), timeZone)
                    , DateFormatter.formatDate(item.getEpochDateMillis(), timeZone))) {
                binding.weekday.setText(ResourceIds.StringIds.today);
            } else {
                binding.weekday.setText(DateFormatter.formatWeekday(item.getEpochDateMillis(), timeZone));
            }

            // Date setting 0 selects the alternate date format.
            if (AppSettings.getDateFormat(binding.getRoot().getContext()) == 0) {
                binding.date.setText(DateFormatter.formatDateAlternate(item.getEpochDateMillis(), timeZone));
            } else {
                binding.date.setText(DateFormatter.formatDate(item.getEpochDateMillis(), timeZone));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the weekday name is written instead, and the date text keeps whatever
            // it already had.
            binding.weekday.setText(DateFormatter.formatWeekday(item.getEpochDateMillis(), timeZone));
        }

        // Unit 0 is Celsius; the range bar also gets unit code 0 or 1 to match.
        if (AppSettings.getTempUnit(binding.getRoot().getContext()) == 0) {
            binding.tempMax.setText(String.format(Locale.getDefault(), "%5s\u00B0", item.getTempMaxC()));
            binding.tempMin.setText(String.format(Locale.getDefault(), "%5s\u00B0", item.getTempMinC()));
            binding.tempRange.setRange(minForecast.getTempMinC(), maxForecast.getTempMaxC());
            binding.tempRange.setTemps(item.getTempMinC(), item.getTempMaxC());
            binding.tempRange.setTempUnit(0);
        } else {
            binding.tempMax.setText(String.format(Locale.getDefault(), "%d\u00B0", item.getTempMaxF()));
            binding.tempMin.setText(String.format(Locale.getDefault(), "%d\u00B0", item.getTempMinF()));
            binding.tempRange.setRange(minForecast.getTempMinF(), maxForecast.getTempMaxF());
            binding.tempRange.setTemps(item.getTempMinF(), item.getTempMaxF());
            binding.tempRange.setTempUnit(1);
        }


        // The badge visibility and the icon both come from the day icon id in its daytime form.
        if (WeatherIcons.hasIconBadge(item.getDayIcon(), true)) {
            binding.iconBadge.setVisibility(View.VISIBLE);
        } else {
            binding.iconBadge.setVisibility(View.GONE);
        }
        binding.weatherIcon.setImageResource(WeatherIcons.getIconRes(item.getDayIcon(), true));
        binding.weatherIcon.startAnim();

        binding.setTimeZone(timeZone);
        binding.setItem(item);
    }

    @NonNull
    @Override
    protected LibWeatherItemDailyForecastBinding createBinding(ViewGroup parent) {
        LibWeatherItemDailyForecastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , ResourceIds.LayoutIds.lib_weather_item_daily_forecast, parent, false);
        // The click reads binding.getItem() at click time, so a recycled row reports the item it
        // holds at that moment.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the listener makes later clicks do nothing, since onItemClick checks for null.
        listener = null;
    }

    @Override
    protected boolean areItemsTheSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        // Every comparison reports a difference, so no old item is ever matched with a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DailyForecastBean oldItem, DailyForecastBean newItem) {
        return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull DataBoundViewHolder<LibWeatherItemDailyForecastBinding> holder) {
        super.onViewAttachedToWindow(holder);
        // Icon animations run only while the row is attached to the window.
        holder.binding.weatherIcon.startAnim();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DataBoundViewHolder<LibWeatherItemDailyForecastBinding> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.weatherIcon.stopAnim();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        // Rebinds every row so that the date and today labels use the new zone.
        notifyDataSetChanged();
    }

}
