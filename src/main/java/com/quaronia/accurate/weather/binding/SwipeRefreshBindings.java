/*
 * Two-way data binding for a SwipeRefreshLayout "refreshing" attribute. The binding adapter
 * installs one refresh listener that first runs the caller's listener and then notifies the
 * inverse-binding listener, so the framework reads the new state back through getRefreshing.
 * setRefreshing pushes model values into the view.
 */
package com.quaronia.accurate.weather.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaronia.accurate.weather.ResourceIds;

@SuppressWarnings("unused")
@InverseBindingMethods({
        @InverseBindingMethod(type = SwipeRefreshLayout.class,
                attribute = "refreshing",
                event = "refreshingAttrChanged",
                method = "isRefreshing"),
})
public class SwipeRefreshBindings {
    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"},
            requireAll = false)
    public static void bindOnRefreshListener(SwipeRefreshLayout view, final SwipeRefreshLayout.OnRefreshListener listener, final InverseBindingListener refreshingAttrChanged) {
        // Either argument may be null because requireAll is false. The wrapper runs the caller's
        // listener before signalling the attribute change.
        SwipeRefreshLayout.OnRefreshListener newListener = () -> {
            if (listener != null) {
                listener.onRefresh();
            }
            if (refreshingAttrChanged != null) {
                refreshingAttrChanged.onChange();
            }
        };
        // ListenerUtil stores the new listener under a view tag and returns the one stored before
        // it, so binding again replaces the listener instead of stacking a second one.
        SwipeRefreshLayout.OnRefreshListener oldListener = ListenerUtil.trackListener(view, newListener, ResourceIds.ViewIds.refreshListenerTag);
        if (oldListener != null) {
            view.setOnRefreshListener(null);
        }
        view.setOnRefreshListener(newListener);
    }

    @InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
    public static boolean getRefreshing(SwipeRefreshLayout view) {
        return view.isRefreshing();
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        // The view is only changed when the bound value differs, so writing back a value just read
        // from the view does nothing.
        if (refreshing != view.isRefreshing()) {
            view.setRefreshing(refreshing);
        }
    }
}
