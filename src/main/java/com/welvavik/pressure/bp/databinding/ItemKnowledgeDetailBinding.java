/*
 * Provides typed access to the item_knowledge_detail layout: a content LinearLayout, a question
 * LinearLayout, the question text view and an index view. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind returns a binding for a view that is already
 * inflated. The included content layouts are handled by ItemKnowledgeDetailBindingImpl, not here.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final CustomTextView question;

  @NonNull
  public final View indexView;

  /**
   * The four views are stored in argument order: content layout, question layout, question text
   * and index view. A caller that swaps the two LinearLayouts would silently get them reversed.
   */
  protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContent, LinearLayout lyQuestion, CustomTextView tvQuestion,
      View viewIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = lyContent;
    this.questionLayout = lyQuestion;
    this.question = tvQuestion;
    this.indexView = viewIndex;
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
  }

  public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_knowledge_detail, since the base bind finds the binding by that
    // layout id before this cast.
    return (ItemKnowledgeDetailBinding)bind(component, view, R.layout.item_knowledge_detail);
  }
}
