/*
 * Holds direct references to the views of the fragment_setting layout, so callers avoid repeated
 * lookups. Callers get an instance either from inflate, which builds the layout and then calls
 * bind, or from bind on a view tree that is already inflated. bind looks up each required ID in a
 * fixed order. If every lookup succeeds it passes all the results to the private constructor; on
 * the first lookup that returns null it throws an exception naming that ID. After construction
 * every reference is final, so the binding stays tied to the one view tree it was built from.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Each public field is set once in the constructor and points into the tree whose root getRoot
 * returns.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * This is the top of the inflated layout. bind casts the view it is given to ConstraintLayout,
   * so the layout root must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Filled from the view with ID btn_switch_notification, so the field name and the layout ID
   * differ; search for that ID when editing the XML.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final CustomTextView btnUpgrade;

  @NonNull
  public final ImageView ivExData;

  @NonNull
  public final ImageView ivExDataHr;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final RelativeLayout lyExData;

  @NonNull
  public final RelativeLayout lyExDataHr;

  @NonNull
  public final RelativeLayout lyFeedback;

  @NonNull
  public final RelativeLayout lyLanguage;

  @NonNull
  public final RelativeLayout lyNotification;

  @NonNull
  public final RelativeLayout lyPrivacyPolicy;

  @NonNull
  public final ConstraintLayout lyProCard;

  @NonNull
  public final RelativeLayout lyRate;

  @NonNull
  public final RelativeLayout lyReminder;

  @NonNull
  public final ConstraintLayout lyRemoveAd;

  @NonNull
  public final RelativeLayout lyVersion;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdsFree;

  @NonNull
  public final CustomTextView tvCustomer;

  @NonNull
  public final CustomTextView tvGeneral;

  @NonNull
  public final CustomTextView tvPolicy;

  @NonNull
  public final CustomTextView tvPro;

  @NonNull
  public final CustomTextView tvRemoveAd;

  @NonNull
  public final CustomTextView tvRemoveAdDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVersion;

  @NonNull
  public final View viewDot;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself only stores references and checks nothing.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull SwitchCompat btnSwitchNotification, @NonNull CustomTextView btnUpgrade,
      @NonNull ImageView ivExData, @NonNull ImageView ivExDataHr, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivNotification, @NonNull ImageView ivPrivacy,
      @NonNull ImageView ivPro, @NonNull ImageView ivRate, @NonNull ImageView ivReminder,
      @NonNull ImageView ivRemoveAd, @NonNull ImageView ivVersion, @NonNull RelativeLayout lyExData,
      @NonNull RelativeLayout lyExDataHr, @NonNull RelativeLayout lyFeedback,
      @NonNull RelativeLayout lyLanguage, @NonNull RelativeLayout lyNotification,
      @NonNull RelativeLayout lyPrivacyPolicy, @NonNull ConstraintLayout lyProCard,
      @NonNull RelativeLayout lyRate, @NonNull RelativeLayout lyReminder,
      @NonNull ConstraintLayout lyRemoveAd, @NonNull RelativeLayout lyVersion,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAdsFree,
      @NonNull CustomTextView tvCustomer, @NonNull CustomTextView tvGeneral,
      @NonNull CustomTextView tvPolicy, @NonNull CustomTextView tvPro,
      @NonNull CustomTextView tvRemoveAd, @NonNull CustomTextView tvRemoveAdDesc,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvVersion, @NonNull View viewDot) {
    this.rootView = rootView;
    this.bgView = bgView;
    // The parameter name follows the layout ID, while the field uses the shorter name.
    this.switchNotification = btnSwitchNotification;
    this.btnUpgrade = btnUpgrade;
    this.ivExData = ivExData;
    this.ivExDataHr = ivExDataHr;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivNotification = ivNotification;
    this.ivPrivacy = ivPrivacy;
    this.ivPro = ivPro;
    this.ivRate = ivRate;
    this.ivReminder = ivReminder;
    this.ivRemoveAd = ivRemoveAd;
    this.ivVersion = ivVersion;
    this.lyExData = lyExData;
    this.lyExDataHr = lyExDataHr;
    this.lyFeedback = lyFeedback;
    this.lyLanguage = lyLanguage;
    this.lyNotification = lyNotification;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyProCard = lyProCard;
    this.lyRate = lyRate;
    this.lyReminder = lyReminder;
    this.lyRemoveAd = lyRemoveAd;
    this.lyVersion = lyVersion;
    this.scrollView = scrollView;
    this.tvAdsFree = tvAdsFree;
    this.tvCustomer = tvCustomer;
    this.tvGeneral = tvGeneral;
    this.tvPolicy = tvPolicy;
    this.tvPro = tvPro;
    this.tvRemoveAd = tvRemoveAd;
    this.tvRemoveAdDesc = tvRemoveAdDesc;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewDot = viewDot;
  }

  /**
   * Returns the same root on every call; this is the view that holds every field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachment is requested it happens afterwards
   * through addView, while a non-null parent still lets the inflater build matching layout
   * parameters for the root.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root itself, not the parent, even when the root was
    // attached.
    return bind(root);
  }

  /**
   * Builds the binding only if every required ID is found under rootView; a missing one aborts
   * with a NullPointerException that names it. Each lookup uses findViewById, so rootView itself
   * and all its descendants are searched, and when an ID repeats the first match wins.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Holds the ID being checked at each step; it is declared outside the block so that, after a
    // break, it still names the view that was missing.
    int id;
    // The labeled block is an early exit: each null lookup breaks out, skipping the remaining
    // lookups and the return, and control falls through to the error code below. For example, if
    // bg_view exists but btn_switch_notification does not, id ends as R.id.btn_switch_notification
    // and none of the later views are searched.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_switch_notification;
      // The cast checks only the type; a view with this ID but a different class fails with
      // ClassCastException rather than the missing-view error.
      SwitchCompat btnSwitchNotification = (SwitchCompat) rootView.findViewById(id);
      if (btnSwitchNotification == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      CustomTextView btnUpgrade = (CustomTextView) rootView.findViewById(id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_ex_data;
      ImageView ivExData = (ImageView) rootView.findViewById(id);
      if (ivExData == null) {
        break missingId;
      }

      id = R.id.iv_ex_data_hr;
      ImageView ivExDataHr = (ImageView) rootView.findViewById(id);
      if (ivExDataHr == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = (ImageView) rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = (ImageView) rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = (ImageView) rootView.findViewById(id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = (ImageView) rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = (ImageView) rootView.findViewById(id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = (ImageView) rootView.findViewById(id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = (ImageView) rootView.findViewById(id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.ly_ex_data;
      RelativeLayout lyExData = (RelativeLayout) rootView.findViewById(id);
      if (lyExData == null) {
        break missingId;
      }

      id = R.id.ly_ex_data_hr;
      RelativeLayout lyExDataHr = (RelativeLayout) rootView.findViewById(id);
      if (lyExDataHr == null) {
        break missingId;
      }

      id = R.id.ly_feedback;
      RelativeLayout lyFeedback = (RelativeLayout) rootView.findViewById(id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.ly_language;
      RelativeLayout lyLanguage = (RelativeLayout) rootView.findViewById(id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.ly_notification;
      RelativeLayout lyNotification = (RelativeLayout) rootView.findViewById(id);
      if (lyNotification == null) {
        break missingId;
      }

      id = R.id.ly_privacy_policy;
      RelativeLayout lyPrivacyPolicy = (RelativeLayout) rootView.findViewById(id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_pro_card;
      ConstraintLayout lyProCard = (ConstraintLayout) rootView.findViewById(id);
      if (lyProCard == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      RelativeLayout lyRate = (RelativeLayout) rootView.findViewById(id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.ly_reminder;
      RelativeLayout lyReminder = (RelativeLayout) rootView.findViewById(id);
      if (lyReminder == null) {
        break missingId;
      }

      id = R.id.ly_remove_ad;
      ConstraintLayout lyRemoveAd = (ConstraintLayout) rootView.findViewById(id);
      if (lyRemoveAd == null) {
        break missingId;
      }

      id = R.id.ly_version;
      RelativeLayout lyVersion = (RelativeLayout) rootView.findViewById(id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ads_free;
      CustomTextView tvAdsFree = (CustomTextView) rootView.findViewById(id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      CustomTextView tvCustomer = (CustomTextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_general;
      CustomTextView tvGeneral = (CustomTextView) rootView.findViewById(id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      CustomTextView tvPolicy = (CustomTextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      CustomTextView tvPro = (CustomTextView) rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      CustomTextView tvRemoveAd = (CustomTextView) rootView.findViewById(id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad_desc;
      CustomTextView tvRemoveAdDesc = (CustomTextView) rootView.findViewById(id);
      if (tvRemoveAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = (CustomTextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters exactly, because many neighbouring parameters share a type and a swap would
      // still compile.
      return new FragmentSettingBinding((ConstraintLayout) rootView, bgView, btnSwitchNotification,
          btnUpgrade, ivExData, ivExDataHr, ivFeedback, ivLanguage, ivNotification, ivPrivacy,
          ivPro, ivRate, ivReminder, ivRemoveAd, ivVersion, lyExData, lyExDataHr, lyFeedback,
          lyLanguage, lyNotification, lyPrivacyPolicy, lyProCard, lyRate, lyReminder, lyRemoveAd,
          lyVersion, scrollView, tvAdsFree, tvCustomer, tvGeneral, tvPolicy, tvPro, tvRemoveAd,
          tvRemoveAdDesc, tvTitle, tvVersion, viewDot);
    }
    // getResourceName gives the full package:id/name form of the ID, so the message names the
    // exact entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a null binding; this method never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
