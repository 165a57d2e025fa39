/*
 * Provides typed access to the item_language layout: a country icon, the root LinearLayout and the
 * country name text view. Unlike the other item bindings, the root is exposed here as a public
 * field. Overloads without a component fetch DataBindingUtil.getDefaultComponent(). All inflate
 * paths end in ViewDataBinding.inflateInternal with this layout id, while bind wraps an already
 * inflated view.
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

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView countryName;

  /**
   * The views are kept in argument order (icon, root layout, country name), so the caller must
   * pass them in that order.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCountry, LinearLayout lyRoot, CustomTextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryIcon = icCountry;
    this.rootLayout = lyRoot;
    this.countryName = tvCountry;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root and attachToRoot false.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being inflated from item_language, since the base bind looks
    // the binding up by that id.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
