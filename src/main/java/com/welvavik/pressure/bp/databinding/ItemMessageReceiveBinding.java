package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.typeredit.TyperEditText;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding base class for the layout {@code item_message_receive}.
 */
public abstract class ItemMessageReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView doctorIcon;

  @NonNull
  public final LinearLayout aiDoctorInfo;

  @NonNull
  public final CustomTextView doctorName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTextView msgContent;

  @NonNull
  public final TyperEditText typerEditText;

  @NonNull
  public final LinearLayoutCompat bottomContentLayout;

  @NonNull
  public final ImageView chatCopy;

  @NonNull
  public final ImageView chatShare;

  @NonNull
  public final ImageView chatPlay;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final View bottomView;

  /**
   * Parameter order differs from the field declaration order; the Impl passes views by this order,
   * so reordering parameters silently swaps same-typed views such as chatCopy and chatPlay.
   */
  protected ItemMessageReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomContentLayout, View bottomView, ConstraintLayout contentLayout,
      ImageView chatCopy, ImageView chatPlay, ImageView chatShare,
      ShapeableImageView doctorIcon, LinearLayout aiDoctorInfo, CustomTextView doctorName,
      CustomTextView msgContent, CustomTextView time, TyperEditText typerEditText) {
    // The local field count is passed through unchanged; the Impl passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentLayout = bottomContentLayout;
    this.bottomView = bottomView;
    this.contentLayout = contentLayout;
    this.chatCopy = chatCopy;
    this.chatPlay = chatPlay;
    this.chatShare = chatShare;
    this.doctorIcon = doctorIcon;
    this.aiDoctorInfo = aiDoctorInfo;
    this.doctorName = doctorName;
    this.msgContent = msgContent;
    this.time = time;
    this.typerEditText = typerEditText;
  }

  /**
   * Binds the given root view of the layout using the default binding component.
   */
  public static ItemMessageReceiveBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view of the layout using the given binding component.
   */
  @Deprecated
  public static ItemMessageReceiveBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_message_receive; a view from
    // another layout makes bind return a different binding class.
    return (ItemMessageReceiveBinding)bind(bindingComponent, view, R.layout.item_message_receive);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given parent using the default binding component.
   */
  @NonNull
  public static ItemMessageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent, so parent must be non-null
    // in that case.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemMessageReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemMessageReceiveBinding)inflateInternal(inflater, R.layout.item_message_receive, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemMessageReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, root layout parameters from the layout file are not applied until the view
    // is added somewhere.
    return (ItemMessageReceiveBinding)inflateInternal(inflater, R.layout.item_message_receive, null, false, bindingComponent);
  }
}
