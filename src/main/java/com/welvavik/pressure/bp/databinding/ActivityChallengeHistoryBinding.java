/*
 * Holds typed references to the six views of the challenge history layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Both
 * paths go through the data-binding runtime, which builds the concrete binding for the layout id
 * and fills these final fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil's default component, and the ones that take a component
 * are deprecated.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ActivityChallengeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Receives views that a subclass has already located, and the fields are final, so each
   * reference stays fixed for the life of the binding and the layout is never searched again.
   */
  protected ActivityChallengeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout container, LottieAnimationView lottieFinish,
      RelativeLayout lyTitleBar, RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.lottieFinish = lottieFinish;
    this.lyTitleBar = lyTitleBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is false,
    // a non-null root still supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeHistoryBinding>inflateInternal(inflater, R.layout.activity_challenge_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until something adds it.
    return ViewDataBinding.<ActivityChallengeHistoryBinding>inflateInternal(inflater, R.layout.activity_challenge_history, null, false, component);
  }

  public static ActivityChallengeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityChallengeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime build the binding that matches the view; the cast relies on
    // the view having been inflated from activity_challenge_history.
    return (ActivityChallengeHistoryBinding)bind(component, view, R.layout.activity_challenge_history);
  }
}
