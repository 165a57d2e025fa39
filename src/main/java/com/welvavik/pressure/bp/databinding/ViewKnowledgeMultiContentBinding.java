/*
 * Declares the abstract data-binding type for view_knowledge_multi_content, with five public view
 * references and no bindable variables. Subclass constructors pass in views already mapped from
 * the inflated tree, along with the binding component, root and observable-field count that
 * ViewDataBinding keeps. Every static inflate and bind overload ends in ViewDataBinding with the
 * layout id view_knowledge_multi_content, using the default component from DataBindingUtil unless
 * one is given.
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

public abstract class ViewKnowledgeMultiContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyQuestion;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvQuestion;

  @NonNull
  public final CustomTextView tvQuestionSingleLine;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewIndex;

  protected ViewKnowledgeMultiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyQuestion, CustomTextView tvContent, CustomTextView tvQuestion,
      CustomTextView tvQuestionSingleLine, View viewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyQuestion = lyQuestion;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
    this.tvQuestionSingleLine = tvQuestionSingleLine;
    this.viewIndex = viewIndex;
  }

  @NonNull
  public static ViewKnowledgeMultiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that takes a component, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKnowledgeMultiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewKnowledgeMultiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root; root may be
    // null when attachToRoot is false.
    return ViewDataBinding.<ViewKnowledgeMultiContentBinding>inflateInternal(inflater, R.layout.view_knowledge_multi_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewKnowledgeMultiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKnowledgeMultiContentBinding>inflateInternal(inflater, R.layout.view_knowledge_multi_content, null, false, component);
  }

  public static ViewKnowledgeMultiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKnowledgeMultiContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_knowledge_multi_content.
    return (ViewKnowledgeMultiContentBinding)bind(component, view, R.layout.view_knowledge_multi_content);
  }
}
