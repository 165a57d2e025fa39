/*
 * Declares the views of the fragment_billing layout as final fields of an abstract data-binding
 * type: thirty-one fields, among them price texts, radio-button images and pay-button layouts.
 * Unlike the plain view bindings, this class does no view lookups itself; the static inflate and
 * bind methods delegate to ViewDataBinding, which returns the binding for the layout id given. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads that take one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Abstract, so instances come only from inflateInternal or bind; this type declares the view
 * fields and factory methods and leaves the rest to the object those return.
 */
public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final CustomTextView btnSubscribe;

  @NonNull
  public final CustomTextView cancelRefundText;

  @NonNull
  public final RelativeLayout continueBtn;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayoutCompat guide01Layout;

  @NonNull
  public final LinearLayoutCompat guide02Layout;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView lifetimePriceText;

  @NonNull
  public final ImageView lifetimeRadioButton;

  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final FrameLayout lyBgBlur;

  @NonNull
  public final ConstraintLayout lyBgTop;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast; the same holds
   * for viewBg.
   */
  @NonNull
  public final View maskTopWeather;

  @NonNull
  public final CustomTextView monthPriceText;

  @NonNull
  public final ImageView monthlyRadioButton;

  @NonNull
  public final LinearLayoutCompat payLifetimeBtnLayout;

  @NonNull
  public final LinearLayoutCompat payMonthBtnLayout;

  @NonNull
  public final LinearLayoutCompat payWeekBtnLayout;

  @NonNull
  public final LinearLayoutCompat payYearBtnLayout;

  @NonNull
  public final LinearLayoutCompat privacyPolicyLayout;

  @NonNull
  public final CustomTextView privacyPolicyText;

  @NonNull
  public final CustomTextView proDesc;

  @NonNull
  public final ImageView titleProIcon;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat vipSubscribeLayout;

  @NonNull
  public final CustomTextView weekPriceText;

  @NonNull
  public final ImageView weekRadioButton;

  @NonNull
  public final CustomTextView yearPriceText;

  @NonNull
  public final ImageView yearlyRadioButton;

  /**
   * Protected, so only subclasses construct this type; nothing here checks the arguments, so each
   * non-null field holds whatever view the subclass passes for it.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView appName, CustomTextView btnSubscribe, CustomTextView cancelRefundText,
      RelativeLayout continueBtn, LinearLayout descLayout, LinearLayoutCompat guide01Layout,
      LinearLayoutCompat guide02Layout, ImageView iconArrow, ImageView ivClose,
      CustomTextView lifetimePriceText, ImageView lifetimeRadioButton, FrameLayout lyBg,
      FrameLayout lyBgBlur, ConstraintLayout lyBgTop, View maskTopWeather,
      CustomTextView monthPriceText, ImageView monthlyRadioButton,
      LinearLayoutCompat payLifetimeBtnLayout, LinearLayoutCompat payMonthBtnLayout,
      LinearLayoutCompat payWeekBtnLayout, LinearLayoutCompat payYearBtnLayout,
      LinearLayoutCompat privacyPolicyLayout, CustomTextView privacyPolicyText,
      CustomTextView proDesc, ImageView titleProIcon, View viewBg,
      LinearLayoutCompat vipSubscribeLayout, CustomTextView weekPriceText,
      ImageView weekRadioButton, CustomTextView yearPriceText, ImageView yearlyRadioButton) {
    // The base constructor runs first, taking the binding component, the root view and the local
    // field count, which sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.btnSubscribe = btnSubscribe;
    this.cancelRefundText = cancelRefundText;
    this.continueBtn = continueBtn;
    this.descLayout = descLayout;
    this.guide01Layout = guide01Layout;
    this.guide02Layout = guide02Layout;
    this.iconArrow = iconArrow;
    this.ivClose = ivClose;
    this.lifetimePriceText = lifetimePriceText;
    this.lifetimeRadioButton = lifetimeRadioButton;
    this.lyBg = lyBg;
    this.lyBgBlur = lyBgBlur;
    this.lyBgTop = lyBgTop;
    this.maskTopWeather = maskTopWeather;
    this.monthPriceText = monthPriceText;
    this.monthlyRadioButton = monthlyRadioButton;
    this.payLifetimeBtnLayout = payLifetimeBtnLayout;
    this.payMonthBtnLayout = payMonthBtnLayout;
    this.payWeekBtnLayout = payWeekBtnLayout;
    this.payYearBtnLayout = payYearBtnLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.proDesc = proDesc;
    this.titleProIcon = titleProIcon;
    this.viewBg = viewBg;
    this.vipSubscribeLayout = vipSubscribeLayout;
    this.weekPriceText = weekPriceText;
    this.weekRadioButton = weekRadioButton;
    this.yearPriceText = yearPriceText;
    this.yearlyRadioButton = yearlyRadioButton;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used here; the overloads without a component all route to the
    // deprecated ones that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no container layout params; the explicit type
    // argument types the binding that inflateInternal returns.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attaching is not done by hand: root and attachToRoot go straight to inflateInternal
    // together with the layout id.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_billing; it supplies the default component and
   * defers to the two-argument form.
   */
  public static FragmentBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for the given layout id, so the
    // cast narrows it; the view must come from fragment_billing for the result to be of this type.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
