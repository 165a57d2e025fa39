/*
 * Declares the abstract data-binding type for view_item_challenge_history: seven public view
 * fields plus a bindable ChallengeModel held in mData. Subclasses receive the views already looked
 * up and pass the binding component, root and observable-field count on to ViewDataBinding. The
 * static inflate and bind methods fall back to DataBindingUtil's default component and hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. setData is left to that
 * subclass, while getData returns whatever is in mData.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.ui.challenge.ChallengeView;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ViewItemChallengeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ChallengeView challengeView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout lyChallenge;

  @NonNull
  public final CustomTextView tvBestStreak;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvStreak;

  @NonNull
  public final CustomTextView tvYear;

  /**
   * Protected so the subclass's setData can write it; it stays null until a model is set.
   */
  @Bindable
  protected ChallengeModel mData;

  protected ViewItemChallengeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChallengeView challengeView, ConstraintLayout contentContainer, FrameLayout lyChallenge,
      CustomTextView tvBestStreak, CustomTextView tvDate, CustomTextView tvStreak,
      CustomTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeView = challengeView;
    this.contentContainer = contentContainer;
    this.lyChallenge = lyChallenge;
    this.tvBestStreak = tvBestStreak;
    this.tvDate = tvDate;
    this.tvStreak = tvStreak;
    this.tvYear = tvYear;
  }

  /**
   * Implemented by the subclass; getData then returns whatever this last stored in mData.
   */
  public abstract void setData(@Nullable ChallengeModel data);

  @Nullable
  public ChallengeModel getData() {
    return mData;
  }

  @NonNull
  public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for its root; the
    // component may be null.
    return ViewDataBinding.<ViewItemChallengeHistoryBinding>inflateInternal(inflater, R.layout.view_item_challenge_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemChallengeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemChallengeHistoryBinding>inflateInternal(inflater, R.layout.view_item_challenge_history, null, false, component);
  }

  public static ViewItemChallengeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemChallengeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind gets the binding for this view and layout id, and the cast
    // assumes the view came from view_item_challenge_history.
    return (ViewItemChallengeHistoryBinding)bind(component, view, R.layout.view_item_challenge_history);
  }
}
