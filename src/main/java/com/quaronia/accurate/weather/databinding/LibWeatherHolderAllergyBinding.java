/*
 * Holds fifteen view references for the allergy holder and provides the usual inflate and bind
 * entry points. The views form five groups, tree, grass, weed, mould and dust, each a container
 * with a name and a level text. The layout has no variables, so any text or visibility must be set
 * through these fields. The constructor only stores what the subclass maps out of the layout, and
 * the fields never change afterwards.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.R;

/**
 * Data binding base for lib_weather_holder_allergy: one row (name and level) per allergen.
 */
public abstract class LibWeatherHolderAllergyBinding extends ViewDataBinding {
  /**
   * Container of the tree row; it and the two texts below follow the same shape as the four other
   * allergen groups.
   */
  @NonNull
  public final View layoutTree;

  @NonNull
  public final TextView tvTreeName;

  @NonNull
  public final TextView tvTreeLevel;

  /**
   * Grass group: container, then name and level texts.
   */
  @NonNull
  public final View layoutGrass;

  @NonNull
  public final TextView tvGrassName;

  @NonNull
  public final TextView tvGrassLevel;

  /**
   * Weed group, same three-view shape as the others.
   */
  @NonNull
  public final View layoutWeed;

  @NonNull
  public final TextView tvWeedName;

  @NonNull
  public final TextView tvWeedLevel;

  /**
   * Mould group: container, then name and level texts.
   */
  @NonNull
  public final View layoutMould;

  @NonNull
  public final TextView tvMouldName;

  @NonNull
  public final TextView tvMouldLevel;

  /**
   * Dust group closes the list; its level text is the last of the fifteen fields.
   */
  @NonNull
  public final View layoutDust;

  @NonNull
  public final TextView tvDustName;

  @NonNull
  public final TextView tvDustLevel;

  /**
   * Parameters come in threes per allergen: container first, then name, then level. The subclass
   * passes bindings 1 to 15 in this order, and since name and level are both TextView, swapping
   * them would still compile but would cross the texts.
   */
  protected LibWeatherHolderAllergyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutTree, TextView tvTreeName, TextView tvTreeLevel,
      View layoutGrass, TextView tvGrassName, TextView tvGrassLevel, View layoutWeed,
      TextView tvWeedName, TextView tvWeedLevel, View layoutMould, TextView tvMouldName,
      TextView tvMouldLevel, View layoutDust, TextView tvDustName, TextView tvDustLevel) {
    // The subclass passes zero local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTree = layoutTree;
    this.tvTreeName = tvTreeName;
    this.tvTreeLevel = tvTreeLevel;
    this.layoutGrass = layoutGrass;
    this.tvGrassName = tvGrassName;
    this.tvGrassLevel = tvGrassLevel;
    this.layoutWeed = layoutWeed;
    this.tvWeedName = tvWeedName;
    this.tvWeedLevel = tvWeedLevel;
    this.layoutMould = layoutMould;
    this.tvMouldName = tvMouldName;
    this.tvMouldLevel = tvMouldLevel;
    this.layoutDust = layoutDust;
    this.tvDustName = tvDustName;
    this.tvDustLevel = tvDustLevel;
  }

  @NonNull
  public static LibWeatherHolderAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibWeatherHolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag reach the inflater unchanged; the type argument sets the returned
    // type.
    return ViewDataBinding.<LibWeatherHolderAllergyBinding>inflateInternal(inflater, R.layout.lib_weather_holder_allergy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibWeatherHolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibWeatherHolderAllergyBinding>inflateInternal(inflater, R.layout.lib_weather_holder_allergy, null, false, component);
  }

  public static LibWeatherHolderAllergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibWeatherHolderAllergyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding to build.
    return (LibWeatherHolderAllergyBinding)bind(component, view, R.layout.lib_weather_holder_allergy);
  }
}
