/*
 * Exposes the views of the item_history_bmi layout and one bindable property, a BmiRecordModel,
 * that the concrete binding applies to those views. The static bind and inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. They forward to the deprecated
 * component-taking variants, which call ViewDataBinding.bind or inflateInternal with
 * R.layout.item_history_bmi and cast the result. Unlike the item bindings without variables, this
 * class leaves setBmiRecord abstract, so storing the record and scheduling a rebind belong to the
 * subclass. getBmiRecord only reads the protected field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
  /**
   * A FlowLayout from the com.nex3z library, which wraps its children onto new rows when a row is
   * full.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivLevel;

  /**
   * lyCard and lyRoot are both FrameLayout; the constructor receives them as adjacent arguments,
   * so their order there decides which field gets which view.
   */
  @NonNull
  public final FrameLayout lyCard;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPlaceholder;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvWeight;

  @Bindable
  protected BmiRecordModel mBmiRecord;

  /**
   * Ten view references arrive in field order. Several share a type (six CustomTextView, two
   * FrameLayout), so a wrong order compiles but binds the wrong views. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivLevel, FrameLayout lyCard, FrameLayout lyRoot,
      CustomTextView tvHeight, CustomTextView tvLevel, CustomTextView tvPlaceholder,
      CustomTextView tvRecordTime, CustomTextView tvUnit, CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivLevel = ivLevel;
    this.lyCard = lyCard;
    this.lyRoot = lyRoot;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvPlaceholder = tvPlaceholder;
    this.tvRecordTime = tvRecordTime;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  /**
   * Attaches to a view tree already inflated from item_history_bmi, using the default component.
   */
  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view tree comes from item_history_bmi.
    return (ItemHistoryBmiBinding)ViewDataBinding.bind(component, view, R.layout.item_history_bmi);
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false and a parent, the root gets layout parameters from parent without
   * being added; true adds it.
   */
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemHistoryBmiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bmi, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return (ItemHistoryBmiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  /**
   * Returns the stored record, or null if none has been assigned; reading it does not trigger a
   * rebind.
   */
  @Nullable
  public BmiRecordModel getBmiRecord() {
    return mBmiRecord;
  }

  /**
   * Takes a nullable record; the concrete subclass stores it and determines how the views are
   * updated.
   */
  public abstract void setBmiRecord(@Nullable BmiRecordModel bmiRecord);
}
