/*
 * Declares the data-binding base type for fragment_info_detail_item, with three child views as
 * final fields. Every factory hands the layout id to ViewDataBinding, either through
 * inflateInternal or through bind, and casts what comes back to this type. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent() and then forward to the
 * deprecated overloads that take a component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.vellaria.ad.view.NativeView;

public abstract class FragmentInfoDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass resolves the views itself and passes them in. _localFieldCount goes to
     * ViewDataBinding to size the observable fields it tracks.
     */
    protected FragmentInfoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, NativeView nativeView, RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentInfoDetailItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Forwards with the default component, leaving the parent null and the attach flag false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInfoDetailItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // The result is cast to this type, so the layout id given here must be the one that
        // produces a FragmentInfoDetailItemBinding.
        return (FragmentInfoDetailItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_info_detail_item, null, false, component);
    }

    @NonNull
    public static FragmentInfoDetailItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInfoDetailItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // root and attachToRoot go straight to the library inflater. Passing true attaches the new
        // tree to root.
        return (FragmentInfoDetailItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_info_detail_item, root, attachToRoot, component);
    }

    public static FragmentInfoDetailItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInfoDetailItemBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must come from fragment_info_detail_item, since the object created for that
        // layout id is cast to this class.
        return (FragmentInfoDetailItemBinding)bind(component, view, R.layout.fragment_info_detail_item);
    }
}
