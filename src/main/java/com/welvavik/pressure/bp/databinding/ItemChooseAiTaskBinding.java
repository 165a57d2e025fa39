/*
 * Wraps the item_choose_ai_task layout: a ConstraintLayout root and one text view, held as final
 * fields. The static bind and inflate overloads fill in DataBindingUtil.getDefaultComponent() when
 * no component is given. They forward to the deprecated component-taking variants, which alone
 * call ViewDataBinding.bind or inflateInternal with R.layout.item_choose_ai_task and cast the
 * result. ItemChooseAiTaskBindingImpl supplies both views through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemChooseAiTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CustomTextView itemTxt;

  /**
   * itemLayout is the root and itemTxt its child; the base class receives the root together with
   * the observed-field count.
   */
  protected ItemChooseAiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, CustomTextView itemTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemTxt = itemTxt;
  }

  /**
   * Attaches to an existing view tree from item_choose_ai_task without inflating, using the
   * default component.
   */
  public static ItemChooseAiTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAiTaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view tree to come from item_choose_ai_task.
    return (ItemChooseAiTaskBinding)ViewDataBinding.bind(component, view, R.layout.item_choose_ai_task);
  }

  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent; false with a parent keeps the root detached but
   * still builds its layout parameters from parent.
   */
  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemChooseAiTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_ai_task, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return (ItemChooseAiTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_ai_task, null, false, component);
  }
}
