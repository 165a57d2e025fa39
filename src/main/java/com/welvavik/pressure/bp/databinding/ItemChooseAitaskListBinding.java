/*
 * Gives typed access to the item_choose_aitask_list layout: an image, a LinearLayout root and a
 * title text view. The static bind and inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. The deprecated
 * component-taking variants then call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_choose_aitask_list and cast the result. ItemChooseAitaskListBindingImpl fills the
 * three fields through the protected constructor.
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

public abstract class ItemChooseAitaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments arrive in field order (image, root, title), which is not the order of their slots in
   * the subclass.
   */
  protected ItemChooseAitaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChat, LinearLayout itemLayout, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChat = imgChat;
    this.itemLayout = itemLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches to an already inflated item_choose_aitask_list tree, using the default component.
   */
  public static ItemChooseAitaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAitaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view tree comes from item_choose_aitask_list.
    return (ItemChooseAitaskListBinding)ViewDataBinding.bind(component, view, R.layout.item_choose_aitask_list);
  }

  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToParent false, the root gets layout parameters from parent but is not
   * added; true adds it.
   */
  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemChooseAitaskListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_aitask_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return (ItemChooseAitaskListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_aitask_list, null, false, component);
  }
}
