/*
 * Declares the abstract data-binding type for view_knowledge_single_content, whose only view
 * reference is tvContent. The static inflate and bind overloads fall back to DataBindingUtil's
 * default component and pass the layout id to ViewDataBinding, which creates the concrete binding.
 * The one-argument bind and the inflate forms without a component are the non-deprecated entry
 * points.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ViewKnowledgeSingleContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvContent;

  protected ViewKnowledgeSingleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so it always refers to the view this binding was built for.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewKnowledgeSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes a component, inflating with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKnowledgeSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKnowledgeSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root; the
    // component may be null.
    return ViewDataBinding.<ViewKnowledgeSingleContentBinding>inflateInternal(inflater, R.layout.view_knowledge_single_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewKnowledgeSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKnowledgeSingleContentBinding>inflateInternal(inflater, R.layout.view_knowledge_single_content, null, false, component);
  }

  public static ViewKnowledgeSingleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKnowledgeSingleContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_knowledge_single_content.
    return (ViewKnowledgeSingleContentBinding)bind(component, view, R.layout.view_knowledge_single_content);
  }
}
