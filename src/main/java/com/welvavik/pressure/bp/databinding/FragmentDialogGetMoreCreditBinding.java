/*
 * Gives typed access to six named views of the fragment_dialog_get_more_credit layout: a close
 * icon, three button containers, a top image and a content container. The inflate overloads create
 * a new view tree from that layout, while bind wraps one that already exists. Overloads without a
 * component argument get the default one from DataBindingUtil and delegate. All six fields are
 * final and set only in the constructor, so they stay tied to the view tree the binding was
 * created from.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogClose;

  @NonNull
  public final LinearLayoutCompat generateBtn;

  @NonNull
  public final LinearLayoutCompat generateBtnEnable;

  @NonNull
  public final LinearLayoutCompat generateRemoveAdsBtn;

  @NonNull
  public final ShapeableImageView imgTop;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Expects the views in this parameter order, which is alphabetical by field name and differs
   * from the slot order the subclass uses. Passing them in another order would put the wrong view
   * into a field of the same type, for example swapping generateBtn and generateBtnEnable, and no
   * cast would fail.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogClose, LinearLayoutCompat generateBtn,
      LinearLayoutCompat generateBtnEnable, LinearLayoutCompat generateRemoveAdsBtn,
      ShapeableImageView imgTop, LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.generateBtn = generateBtn;
    this.generateBtnEnable = generateBtnEnable;
    this.generateRemoveAdsBtn = generateRemoveAdsBtn;
    this.imgTop = imgTop;
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root,
    // and the caller attaches the view.
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this type. The layout id tells the lookup which binding to
    // build for the given view.
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
