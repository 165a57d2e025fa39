/*
 * Holds final references to the challenge screen's views, plus the entry points that build them
 * from R.layout.activity_challenge. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind and cast the result. ActivityChallengeBindingImpl
 * supplies the object and fills each field through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    /**
     * The layout's root view, which the subclass takes from slot 0.
     */
    @NonNull
    public final ConstraintLayout challenge;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RelativeLayout lyTitleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final CustomTextView tvTopTitle;
    /**
     * The order must match the subclass's positional super call. Swapping two parameters of the
     * same type, such as ivTop and btnBack, would compile but bind the wrong views.
     */
    protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ConstraintLayout challenge, ImageView ivTop, RelativeLayout lyTitleBar,
        RecyclerView recyclerView, ConstraintLayout topView, CustomTextView tvTitle,
        CustomTextView tvTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.challenge = challenge;
        this.ivTop = ivTop;
        this.lyTitleBar = lyTitleBar;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }
    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the root is left unattached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must attach the root view.
        return (ActivityChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge,
            null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge,
            root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_challenge layout.
        return (ActivityChallengeBinding) ViewDataBinding.bind(component, view, R.layout.activity_challenge);
    }
}
