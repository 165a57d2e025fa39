/*
 * Exposes the views of the item_chat_main_list layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants that take a component. Only those variants call ViewDataBinding.bind
 * or inflateInternal with R.layout.item_chat_main_list, then cast the result to this type. The
 * concrete subclass, ItemChatMainListBindingImpl, fills the fields through the protected
 * constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because rebinding and dirty tracking live in the subclass; these fields stay fixed for
 * the life of the binding.
 */
public abstract class ItemChatMainListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ShapeableImageView imgChatCharacter;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * The subclass passes the views in field order, not in the order they sit in the layout;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemChatMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChat, ShapeableImageView imgChatCharacter, LinearLayout itemLayout,
      CustomTextView tvContent, CustomTextView tvDoctorName, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChat = imgChat;
    this.imgChatCharacter = imgChatCharacter;
    this.itemLayout = itemLayout;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
    this.tvTime = tvTime;
  }

  /**
   * Attaches to a view that was inflated from item_chat_main_list without inflating again, using
   * the global default component.
   */
  public static ItemChatMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMainListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; a view from another layout
    // does not produce an ItemChatMainListBinding.
    return (ItemChatMainListBinding)ViewDataBinding.bind(component, view, R.layout.item_chat_main_list);
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent. With a parent but false, the parent
   * only supplies layout parameters for the root, as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemChatMainListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_main_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout_ attributes are not resolved against any
    // container; use the parent overload when the root's size matters.
    return (ItemChatMainListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_main_list, null, false, component);
  }
}
