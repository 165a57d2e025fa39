package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding base class for the layout {@code item_message_send}.
 */
public abstract class ItemMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView meIcon;

  @NonNull
  public final LinearLayout aiDoctorInfo;

  @NonNull
  public final CustomTextView doctorName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTextView msgContent;

  @NonNull
  public final ImageView chatCopy;

  @NonNull
  public final ImageView chatEdit;

  @NonNull
  public final ImageView chatPlay;

  @NonNull
  public final CustomTextView time;

  /**
   * The Impl calls this with views in parameter order; three ImageViews and three CustomTextViews
   * sit side by side, so reordering them swaps views without a compile error.
   */
  protected ItemMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView chatCopy, ImageView chatEdit, ImageView chatPlay,
      ShapeableImageView meIcon, LinearLayout aiDoctorInfo, CustomTextView doctorName,
      CustomTextView msgContent, CustomTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.chatCopy = chatCopy;
    this.chatEdit = chatEdit;
    this.chatPlay = chatPlay;
    this.meIcon = meIcon;
    this.aiDoctorInfo = aiDoctorInfo;
    this.doctorName = doctorName;
    this.msgContent = msgContent;
    this.time = time;
  }

  /**
   * Binds the given root view of the layout using the default binding component.
   */
  public static ItemMessageSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view of the layout using the given binding component.
   */
  @Deprecated
  public static ItemMessageSendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_message_send.
    return (ItemMessageSendBinding)bind(bindingComponent, view, R.layout.item_message_send);
  }

  /**
   * Inflates the layout without a parent using the default binding component.
   */
  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given parent using the default binding component.
   */
  @NonNull
  public static ItemMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the inflated view to be added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemMessageSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemMessageSendBinding)inflateInternal(inflater, R.layout.item_message_send, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @Deprecated
  @NonNull
  public static ItemMessageSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflated without a parent, so the root layout parameters stay unresolved until the view is
    // attached.
    return (ItemMessageSendBinding)inflateInternal(inflater, R.layout.item_message_send, null, false, bindingComponent);
  }
}
