/*
 * Declares the typed view holder for the info detail screen on top of AndroidX data binding. Its
 * static bind and inflate overloads pass the layout id activity_info_detail to ViewDataBinding and
 * cast the result back to this type. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so each call ends in a deprecated overload that takes a
 * component. The fields expose the ad container, loading overlay and animation, header image,
 * titles, list and native view, and the protected constructor sets each of them once.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.vellaria.ad.view.NativeView;

/**
 * This class is abstract because a subclass supplies the rebinding methods that ViewDataBinding
 * declares.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {

    public static ActivityInfoDetailBinding bind(@NonNull View view) {
        return ActivityInfoDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of activity_info_detail, since this layout id decides which
        // binding is built before the cast.
        return (ActivityInfoDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_info_detail);
    }

    @NonNull
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment through the component-taking overload below.
        return ActivityInfoDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return ActivityInfoDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate paths with a parent end here, where inflateInternal inflates the layout and
        // binds the result.
        return (ActivityInfoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_detail,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the root detached, with no parent layout parameters.
        return (ActivityInfoDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_detail,
                null, false, component);
    }

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView imgTop;

    /**
     * LottieAnimationView comes from the Lottie animation library and sits inside the lyLoading
     * frame in this layout.
     */
    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final FrameLayout lyLoading;

    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvTitleSize;

    /**
     * _localFieldCount sizes ViewDataBinding's slots for observed fields. Each view argument is
     * stored in the field of the same name.
     */
    protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView btnBack, ImageView imgTop, LottieAnimationView lottieLoading, FrameLayout lyLoading, NativeView nativeView, RecyclerView recyclerView, CustomTextView tvTitle, CustomTextView tvTitleSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.imgTop = imgTop;
        this.lottieLoading = lottieLoading;
        this.lyLoading = lyLoading;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvTitleSize = tvTitleSize;
    }
}
