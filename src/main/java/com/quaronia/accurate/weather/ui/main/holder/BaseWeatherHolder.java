/*
 * Base for weather card holders: it ties a data binding and the shared view model to a
 * lifecycle-aware view holder and watches two integer settings, refreshing when either changes.
 * Subclasses call refresh() whenever their data changes. refresh() calls bindContent() at once if
 * the holder is at least STARTED; otherwise it records a pending refresh that start() replays
 * once. destroy() drops the binding and the view model.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.quaronia.accurate.weather.prefs.BgSetNumType;
import com.quaronia.accurate.weather.prefs.IconSetType;
import com.quaronia.accurate.weather.prefs.TempUnitType;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;
import com.quaronia.accurate.weather.ui.main.WeatherViewModel;

public abstract class BaseWeatherHolder<V extends ViewDataBinding> extends LifecycleViewHolder {

    protected V binding;
    protected WeatherViewModel viewModel;
    private boolean pendingRefresh = false;
    /**
     * Starts at -1 so that the first emitted value always differs and triggers a refresh;
     * isMetric() is false until then.
     */
    @TempUnitType
    private int unitType = -1;
    @IconSetType
    private int displayMode = 0;

    @BgSetNumType
    int colorMode = 0;

    public BaseWeatherHolder(WeatherViewModel weatherViewModel, V binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = weatherViewModel;
        // These hooks run inside the superclass constructor, before a subclass's own fields are
        // initialized, so overrides must not read those fields.
        if (isUnitObserved()) {
            weatherViewModel.getHumidityStyle().observe(this, this::onUnitChanged);
        }
        if (isDisplayModeObserved()) {
            weatherViewModel.getPrecipStyle().observe(this, this::onDisplayModeChanged);
        }
    }

    protected boolean isDisplayModeObserved() {
        return true;
    }

    protected boolean isUnitObserved() {
        return true;
    }


    /**
     * Refreshes only on a real change, so a repeated delivery of the same value does not rebind.
     */
    private void onUnitChanged(Integer unitType) {
        if (this.unitType != unitType) {
            this.unitType = unitType;
            refresh();
        }
    }

    private void onDisplayModeChanged(Integer displayMode) {
        if (this.displayMode != displayMode) {
            this.displayMode = displayMode;
            refresh();
        }
    }

    private boolean isStarted() {
        Lifecycle.State state = getState();
        return state.isAtLeast(Lifecycle.State.STARTED);
    }

    @CallSuper
    @Override
    protected void start() {
        super.start();
        // Several refreshes requested while stopped collapse into this single bind.
        if (pendingRefresh) {
            refresh();
            pendingRefresh = false;
        }
    }

    @CallSuper
    @Override
    protected void destroy() {
        super.destroy();
        // Cleared so the holder no longer holds the views or the view model; any code that reaches
        // binding after this finds null.
        this.binding = null;
        this.viewModel = null;
    }

    protected abstract void bindContent();

    protected Context getContext2() {
        return binding.getRoot().getContext();
    }

    protected final String getString2(int stringResId) {
        return getContext2().getString(stringResId);
    }

    protected final String getStringWithArgs(int stringResId, Object... args) {
        return getContext2().getString(stringResId, args);
    }

    protected final int getUnitType2() {
        return unitType;
    }

    public final boolean isMetric() {
        // 0 means metric; any other value, including the initial -1, makes the subclasses show
        // Fahrenheit.
        return unitType == 0;
    }

    protected final void refresh() {
        if (isStarted()) {
            bindContent();
        } else {
            // not started yet: bind once the holder reaches STARTED
            pendingRefresh = true;
        }
    }


}
