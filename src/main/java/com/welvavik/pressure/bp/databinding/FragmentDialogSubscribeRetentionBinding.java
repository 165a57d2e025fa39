/*
 * Holds typed references to seven named views of the fragment_dialog_subscribe_retention layout:
 * four text views, two image views and a top container. New instances come from inflating that
 * layout through inflate, or from wrapping an already inflated tree through bind. Overloads that
 * take no component pass DataBindingUtil's default component to the ones that do. The fields are
 * final and bound once, so they always refer to views of the tree the binding was built for.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class FragmentDialogSubscribeRetentionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelRefundText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView continueBtn;

  @NonNull
  public final ImageView icRetentionVip;

  @NonNull
  public final CustomTextView priceDescText;

  @NonNull
  public final CustomTextView privacyPolicyText;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Parameters run in alphabetical order of field name, and a subclass has to match it. Four text
   * views share one type and two image views share another, so a misordered argument still
   * compiles and casts.
   */
  protected FragmentDialogSubscribeRetentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView cancelRefundText, ImageView closeIcon,
      CustomTextView continueBtn, ImageView icRetentionVip, CustomTextView priceDescText,
      CustomTextView privacyPolicyText, LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRefundText = cancelRefundText;
    this.closeIcon = closeIcon;
    this.continueBtn = continueBtn;
    this.icRetentionVip = icRetentionVip;
    this.priceDescText = priceDescText;
    this.privacyPolicyText = privacyPolicyText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSubscribeRetentionBinding>inflateInternal(inflater, R.layout.fragment_dialog_subscribe_retention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSubscribeRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentDialogSubscribeRetentionBinding>inflateInternal(inflater, R.layout.fragment_dialog_subscribe_retention, null, false, component);
  }

  public static FragmentDialogSubscribeRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSubscribeRetentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given to the base bind selects the binding type, and the cast relies on the
    // lookup producing this one.
    return (FragmentDialogSubscribeRetentionBinding)bind(component, view, R.layout.fragment_dialog_subscribe_retention);
  }
}
