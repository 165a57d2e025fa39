/*
 * Keeps the spinner of contentView in step with an ObservableBoolean in both directions and routes
 * view events to the toolbar callback. executeBindings acts on two dirty bits. Bit 0 (0x1) marks a
 * new or changed isRefreshing. Bit 2 (0x4) is set only by invalidateAll and makes the listeners
 * get installed. setRefreshing registers the observable as local field 0, so its changes reach
 * onFieldChange and set bit 0 again. Flags are read and cleared under the instance lock, and the
 * views are then updated outside it.
 */
package com.quaronia.accurate.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;
import com.quaronia.accurate.weather.binding.SwipeRefreshBindings;
import com.quaronia.accurate.weather.ui.main.WeatherFragment;

/**
 * Binding for lib_weather_fragment_weather. isRefreshing (local field 0) drives the refresh spinner
 * of contentView and is written back when the user pulls; a pull, a title tap and the two toolbar
 * buttons call the callback that is set at the time of the event.
 */
public class LibWeatherFragmentWeatherBindingImpl extends LibWeatherFragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the view's slot in the bindings array, with slot 0 the root. Slots 8 and
        // 9, the two buttons, stay private because only their click listeners are set.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.clock_view, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.toolbar_background, 7);
        sViewsWithIds.put(R.id.btn_city_search, 8);
        sViewsWithIds.put(R.id.btn_units, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    // Writes the spinner state back into isRefreshing after a pull.
    private final InverseBindingListener contentViewrefreshingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the view shows after the user's pull; with no observable set the
            // value is dropped.
            boolean callbackArg_0 = SwipeRefreshBindings.getRefreshing(contentView);
            ObservableBoolean isRefreshing = mIsRefreshing;
            if (isRefreshing != null) {
                // Setting the observable fires its change callback, which sets bit 0 and schedules
                // a rebind that pushes the same value back into the view.
                isRefreshing.set(callbackArg_0);
            }
        }
    };

    public LibWeatherFragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in sViewsWithIds; the count must exceed the
        // highest index there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LibWeatherFragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the isRefreshing observable.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextClock) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView9 = (android.view.View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x4 alone is enough because it matches both tests in
                // executeBindings, the 0x5 mask and the 0x4 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 1 select isRefreshing and callback; any other id is refused with
        // false.
        if (3 == variableId) {
            setRefreshing((androidx.databinding.ObservableBoolean) variable);
        }
        else if (1 == variableId) {
            setToolbarListener((com.quaronia.accurate.weather.ui.main.WeatherFragment.ToolbarActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable androidx.databinding.ObservableBoolean IsRefreshing) {
        // Moves the field 0 listener from the old observable to the new one, so only the current
        // object can mark the binding dirty.
        updateRegistration(0, IsRefreshing);
        this.mIsRefreshing = IsRefreshing;
        synchronized(this) {
            // Bit 0 makes the next executeBindings read the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3, the id setVariable maps to
        // isRefreshing, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setToolbarListener(@Nullable com.quaronia.accurate.weather.ui.main.WeatherFragment.ToolbarActionListener Callback) {
        // No dirty bit and no rebind: the listeners read mCallback when an event arrives, so a new
        // callback takes effect at once.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so any other id leaves the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsRefreshing(androidx.databinding.ObservableBoolean IsRefreshing, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports for a whole-value change; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // view updates sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRefreshingGet = false;
        androidx.databinding.ObservableBoolean isRefreshing = mIsRefreshing;

        // 0x5 covers a new isRefreshing (0x1) and a full invalidation (0x4). For example, after
        // the constructor the flags are 0x4, and 0x4 & 0x5 is nonzero, so the value is read.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null observable leaves isRefreshingGet false, which turns the spinner off.
                if (isRefreshing != null) {
                    isRefreshingGet = isRefreshing.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            SwipeRefreshBindings.setRefreshing(this.contentView, isRefreshingGet);
        }
        // Only a full invalidation installs the listeners; flags of just 0x1, from a changed
        // isRefreshing, skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // The refresh action and contentViewrefreshingAttrChanged, which copies the view's
            // state into isRefreshing, are handed over in one call.
            SwipeRefreshBindings.bindOnRefreshListener(this.contentView, () -> {
                // Copying mCallback into a local reads the field once, so the null check and the
                // call see the same listener.
                WeatherFragment.ToolbarActionListener callback = mCallback;
                if (callback != null) {
                    callback.onRefresh();
                }
            }, contentViewrefreshingAttrChanged);
            this.titleView.setOnClickListener(v -> {
                WeatherFragment.ToolbarActionListener callback = mCallback;
                if (callback != null) {
                    callback.onTitleClick();
                }
            });
            // mboundView8 and mboundView9 are the city search and units buttons mapped from slots
            // 8 and 9.
            this.mboundView8.setOnClickListener(v -> {
                WeatherFragment.ToolbarActionListener callback = mCallback;
                if (callback != null) {
                    callback.openCitySearch();
                }
            });
            this.mboundView9.setOnClickListener(v -> {
                WeatherFragment.ToolbarActionListener callback = mCallback;
                if (callback != null) {
                    callback.openUnits();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRefreshing
        flag 1 (0x2L): callback (read when an event arrives)
        flag 2 (0x4L): null
    flag mapping end*/
}
