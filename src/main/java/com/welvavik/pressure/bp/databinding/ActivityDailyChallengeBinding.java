/*
 * Declares typed fields for the twenty-four views of the daily challenge layout, from the title
 * bar and challenge view to the action button and finish animation. Static factories either
 * inflate that layout or bind a view that already exists. Both paths pass the layout id to the
 * data-binding runtime, which builds the concrete subclass that fills the fields through the
 * protected constructor. The overloads without a component use DataBindingUtil's default
 * component, and the ones that take a component are deprecated.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityDailyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgAction;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ChallengeView challengeView;

  /**
   * The layout's root view (slot 0 in the subclass), unlike contentContainer, which is a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyChallenge;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final CustomTextView tvActionDesc;

  @NonNull
  public final CustomTextView tvBestStreak;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvStreak;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYear;

  /**
   * Parameters are in alphabetical order by field name, so a subclass must pass views in exactly
   * this sequence. Swapping two views of the same type, such as tvDate and tvDesc, would still
   * compile but would bind the wrong view to each field.
   */
  protected ActivityDailyChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bgAction, RelativeLayout btnAction,
      ImageView btnBack, LinearLayout btnContainer, CustomTextView btnHistory, ImageView btnMore,
      ChallengeView challengeView, ConstraintLayout container, ConstraintLayout contentContainer,
      ImageView ivAdd, ShapeableImageView ivIcon, LottieAnimationView lottieFinish,
      FrameLayout lyChallenge, RelativeLayout lyTitleBar, CustomTextView tvAction,
      CustomTextView tvActionDesc, CustomTextView tvBestStreak, CustomTextView tvDate,
      CustomTextView tvDesc, CustomTextView tvName, CustomTextView tvProgress,
      CustomTextView tvStreak, CustomTextView tvTitle, CustomTextView tvYear) {
    // _localFieldCount sizes the runtime's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAction = bgAction;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnContainer = btnContainer;
    this.btnHistory = btnHistory;
    this.btnMore = btnMore;
    this.challengeView = challengeView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.lottieFinish = lottieFinish;
    this.lyChallenge = lyChallenge;
    this.lyTitleBar = lyTitleBar;
    this.tvAction = tvAction;
    this.tvActionDesc = tvActionDesc;
    this.tvBestStreak = tvBestStreak;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvStreak = tvStreak;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root without layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and hands the result to the runtime, which builds
    // the binding class registered for the layout.
    return ViewDataBinding.<ActivityDailyChallengeBinding>inflateInternal(inflater, R.layout.activity_daily_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyChallengeBinding>inflateInternal(inflater, R.layout.activity_daily_challenge, null, false, component);
  }

  public static ActivityDailyChallengeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDailyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the matching binding; the cast succeeds only when that
    // binding is this type.
    return (ActivityDailyChallengeBinding)bind(component, view, R.layout.activity_daily_challenge);
  }
}
