/*
 * Maps twenty layout resources of this module to their binding classes for the data binding
 * framework. A layout resource id is first turned into a small local number through layoutIds, and
 * that number selects a switch case. The case checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching binding. LayoutTagIds maps the other
 * way, from tag string back to resource id, and BrIdNames turns bindable property ids into names.
 * The tables and the switch must list the same layouts with identical tag strings, or lookups will
 * succeed in one direction and fail in the other.
 */
package com.quaronia.accurate.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.databinding.LibWeatherActivityHomeBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherActivitySetNotificationBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherActivitySettingBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherDialogCommonBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherDialogLocationTipsBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentCitySearchBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentMainBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentUnitsBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentWeatherBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderAllergyBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderAqiv2BindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherCurrentBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherDailyBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherDetailBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherHourlyBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherHolderWeatherSunMoonBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherItemDailyForecastBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherItemHourlyForestBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherItemNeighborCityBindingImpl;
import com.quaronia.accurate.weather.databinding.LibWeatherItemTopCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers 1 through 20, one per layout, serve only as switch labels. They must stay above
   * zero, because layoutIds answers 0 for a resource id it does not hold and getDataBinder treats
   * 0 as unknown.
   */
  private static final int layoutActivityHome = 1;

  private static final int layoutActivitySetNotification = 2;

  private static final int layoutActivitySetting = 3;

  private static final int layoutDialogCommon = 4;

  private static final int layoutDialogLocationTips = 5;

  private static final int layoutFragmentCitySearch = 6;

  private static final int layoutFragmentMain = 7;

  private static final int layoutFragmentUnits = 8;

  private static final int layoutFragmentWeather = 9;

  private static final int layoutHolderAllergy = 10;

  private static final int layoutHolderAqiv2 = 11;

  private static final int layoutHolderWeatherCurrent = 12;

  private static final int layoutHolderWeatherDaily = 13;

  private static final int layoutHolderWeatherDetail = 14;

  private static final int layoutHolderWeatherHourly = 15;

  private static final int layoutHolderWeatherSunMoon = 16;

  private static final int layoutItemDailyForecast = 17;

  private static final int layoutItemHourlyForest = 18;

  private static final int layoutItemNeighborCity = 19;

  private static final int layoutItemTopCity = 20;

  /**
   * Maps resource id to local number and is sized for the twenty entries put below. Looking up a
   * resource id not stored here yields 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // Each put pairs a layout resource with its local constant. A layout needs an entry here, a
    // constant above, a switch case and a LayoutTagIds entry, all naming the same layout.
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_activity_home, layoutActivityHome);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_activity_set_notification, layoutActivitySetNotification);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_activity_setting, layoutActivitySetting);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_dialog_common, layoutDialogCommon);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_dialog_location_tips, layoutDialogLocationTips);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_fragment_city_search, layoutFragmentCitySearch);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_fragment_main, layoutFragmentMain);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_fragment_units, layoutFragmentUnits);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_fragment_weather, layoutFragmentWeather);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_allergy, layoutHolderAllergy);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_aqiv2, layoutHolderAqiv2);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_weather_current, layoutHolderWeatherCurrent);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_weather_daily, layoutHolderWeatherDaily);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_weather_detail, layoutHolderWeatherDetail);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_weather_hourly, layoutHolderWeatherHourly);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_holder_weather_sun_moon, layoutHolderWeatherSunMoon);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_item_daily_forecast, layoutItemDailyForecast);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_item_hourly_forest, layoutItemHourlyForest);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_item_neighbor_city, layoutItemNeighborCity);
    layoutIds.put(ResourceIds.LayoutIds.lib_weather_item_top_city, layoutItemTopCity);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding the mapper from androidx's baseAdapters package, which
    // the data binding framework also consults. A new instance is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry. So 5 yields "timeZone", while 6 or any
    // negative id yields null.
    return BrIdNames.idToBrName.get(id);
  }

  /**
   * Builds the binding for a single root view, with three outcomes. It returns null when layoutId
   * is not one of the twenty layouts. It throws RuntimeException when the layout is known but the
   * view has no tag, and IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, ResourceIds.LayoutIds.lib_weather_holder_aqiv2 becomes 11, and an id not in the
    // table becomes 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the resource id is not in layoutIds, so control goes straight to the final null
    // return without reading the tag.
    if (localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails the same way for every
      // known layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a String literal, so the tag must be a String with exactly those
      // characters. A tag of another type, or with a different suffix such as _1, reaches the
      // throw.
      switch(localizedLayoutId) {
        // Example: a view inflated from lib_weather_activity_home carries
        // "layout/lib_weather_activity_home_0" and gets LibWeatherActivityHomeBindingImpl. The
        // same view passed with the id of lib_weather_activity_setting lands in case 3 and throws.
        case  layoutActivityHome: {
          if ("layout/lib_weather_activity_home_0".equals(tag)) {
            return new LibWeatherActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_activity_home is invalid. Received: " + tag);
        }
        case  layoutActivitySetNotification: {
          if ("layout/lib_weather_activity_set_notification_0".equals(tag)) {
            return new LibWeatherActivitySetNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_activity_set_notification is invalid. Received: " + tag);
        }
        case  layoutActivitySetting: {
          if ("layout/lib_weather_activity_setting_0".equals(tag)) {
            return new LibWeatherActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_activity_setting is invalid. Received: " + tag);
        }
        case  layoutDialogCommon: {
          if ("layout/lib_weather_dialog_common_0".equals(tag)) {
            return new LibWeatherDialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_dialog_common is invalid. Received: " + tag);
        }
        case  layoutDialogLocationTips: {
          if ("layout/lib_weather_dialog_location_tips_0".equals(tag)) {
            return new LibWeatherDialogLocationTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_dialog_location_tips is invalid. Received: " + tag);
        }
        case  layoutFragmentCitySearch: {
          if ("layout/lib_weather_fragment_city_search_0".equals(tag)) {
            return new LibWeatherFragmentCitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_fragment_city_search is invalid. Received: " + tag);
        }
        case  layoutFragmentMain: {
          if ("layout/lib_weather_fragment_main_0".equals(tag)) {
            return new LibWeatherFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_fragment_main is invalid. Received: " + tag);
        }
        case  layoutFragmentUnits: {
          if ("layout/lib_weather_fragment_units_0".equals(tag)) {
            return new LibWeatherFragmentUnitsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_fragment_units is invalid. Received: " + tag);
        }
        case  layoutFragmentWeather: {
          if ("layout/lib_weather_fragment_weather_0".equals(tag)) {
            return new LibWeatherFragmentWeatherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_fragment_weather is invalid. Received: " + tag);
        }
        case  layoutHolderAllergy: {
          if ("layout/lib_weather_holder_allergy_0".equals(tag)) {
            return new LibWeatherHolderAllergyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_allergy is invalid. Received: " + tag);
        }
        case  layoutHolderAqiv2: {
          if ("layout/lib_weather_holder_aqiv2_0".equals(tag)) {
            return new LibWeatherHolderAqiv2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_aqiv2 is invalid. Received: " + tag);
        }
        case  layoutHolderWeatherCurrent: {
          if ("layout/lib_weather_holder_weather_current_0".equals(tag)) {
            return new LibWeatherHolderWeatherCurrentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_weather_current is invalid. Received: " + tag);
        }
        case  layoutHolderWeatherDaily: {
          if ("layout/lib_weather_holder_weather_daily_0".equals(tag)) {
            return new LibWeatherHolderWeatherDailyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_weather_daily is invalid. Received: " + tag);
        }
        case  layoutHolderWeatherDetail: {
          if ("layout/lib_weather_holder_weather_detail_0".equals(tag)) {
            return new LibWeatherHolderWeatherDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_weather_detail is invalid. Received: " + tag);
        }
        case  layoutHolderWeatherHourly: {
          if ("layout/lib_weather_holder_weather_hourly_0".equals(tag)) {
            return new LibWeatherHolderWeatherHourlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_weather_hourly is invalid. Received: " + tag);
        }
        case  layoutHolderWeatherSunMoon: {
          if ("layout/lib_weather_holder_weather_sun_moon_0".equals(tag)) {
            return new LibWeatherHolderWeatherSunMoonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_holder_weather_sun_moon is invalid. Received: " + tag);
        }
        case  layoutItemDailyForecast: {
          if ("layout/lib_weather_item_daily_forecast_0".equals(tag)) {
            return new LibWeatherItemDailyForecastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_item_daily_forecast is invalid. Received: " + tag);
        }
        // The resource name and tag spell hourly_forest. This literal, the LayoutTagIds key and
        // the ResourceIds field must keep the same spelling.
        case  layoutItemHourlyForest: {
          if ("layout/lib_weather_item_hourly_forest_0".equals(tag)) {
            return new LibWeatherItemHourlyForestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_item_hourly_forest is invalid. Received: " + tag);
        }
        case  layoutItemNeighborCity: {
          if ("layout/lib_weather_item_neighbor_city_0".equals(tag)) {
            return new LibWeatherItemNeighborCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_item_neighbor_city is invalid. Received: " + tag);
        }
        // This is the last of the twenty cases. There is no default branch, so a local number
        // outside 1–20 would fall through to null, but layoutIds stores only 1–20.
        case  layoutItemTopCity: {
          if ("layout/lib_weather_item_top_city_0".equals(tag)) {
            return new LibWeatherItemTopCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lib_weather_item_top_city is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from layoutIds. Callers get null, not an exception.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. It returns 0 for a null tag
   * or one missing from LayoutTagIds.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 first. For
    // example, "layout/lib_weather_item_top_city_0" returns the top_city resource id, while
    // "layout/other_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Form used for a binding built over several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) return null;
    // Same translation as the single-view method; an unknown id skips to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // For any layout in layoutIds, the first view's tag must be non-null or a RuntimeException
      // is thrown.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps tag string to layout resource id, the inverse of the tags the switch expects, and is read
   * only by getLayoutId. Being a nested class, its map is filled on first access, not when the
   * outer class loads.
   */
  private static class LayoutTagIds {

    /**
     * Initial capacity 20 matches the entry count. The keys are the exact tag strings the switch
     * compares, each ending in _0.
     */
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(20);

    static {
      // Each value is also a key of layoutIds, so a resource id from getLayoutId can be passed to
      // getDataBinder.
      tagToLayoutId.put("layout/lib_weather_activity_home_0", ResourceIds.LayoutIds.lib_weather_activity_home);
      tagToLayoutId.put("layout/lib_weather_activity_set_notification_0", ResourceIds.LayoutIds.lib_weather_activity_set_notification);
      tagToLayoutId.put("layout/lib_weather_activity_setting_0", ResourceIds.LayoutIds.lib_weather_activity_setting);
      tagToLayoutId.put("layout/lib_weather_dialog_common_0", ResourceIds.LayoutIds.lib_weather_dialog_common);
      tagToLayoutId.put("layout/lib_weather_dialog_location_tips_0", ResourceIds.LayoutIds.lib_weather_dialog_location_tips);
      tagToLayoutId.put("layout/lib_weather_fragment_city_search_0", ResourceIds.LayoutIds.lib_weather_fragment_city_search);
      tagToLayoutId.put("layout/lib_weather_fragment_main_0", ResourceIds.LayoutIds.lib_weather_fragment_main);
      tagToLayoutId.put("layout/lib_weather_fragment_units_0", ResourceIds.LayoutIds.lib_weather_fragment_units);
      tagToLayoutId.put("layout/lib_weather_fragment_weather_0", ResourceIds.LayoutIds.lib_weather_fragment_weather);
      tagToLayoutId.put("layout/lib_weather_holder_allergy_0", ResourceIds.LayoutIds.lib_weather_holder_allergy);
      tagToLayoutId.put("layout/lib_weather_holder_aqiv2_0", ResourceIds.LayoutIds.lib_weather_holder_aqiv2);
      tagToLayoutId.put("layout/lib_weather_holder_weather_current_0", ResourceIds.LayoutIds.lib_weather_holder_weather_current);
      tagToLayoutId.put("layout/lib_weather_holder_weather_daily_0", ResourceIds.LayoutIds.lib_weather_holder_weather_daily);
      tagToLayoutId.put("layout/lib_weather_holder_weather_detail_0", ResourceIds.LayoutIds.lib_weather_holder_weather_detail);
      tagToLayoutId.put("layout/lib_weather_holder_weather_hourly_0", ResourceIds.LayoutIds.lib_weather_holder_weather_hourly);
      tagToLayoutId.put("layout/lib_weather_holder_weather_sun_moon_0", ResourceIds.LayoutIds.lib_weather_holder_weather_sun_moon);
      tagToLayoutId.put("layout/lib_weather_item_daily_forecast_0", ResourceIds.LayoutIds.lib_weather_item_daily_forecast);
      tagToLayoutId.put("layout/lib_weather_item_hourly_forest_0", ResourceIds.LayoutIds.lib_weather_item_hourly_forest);
      tagToLayoutId.put("layout/lib_weather_item_neighbor_city_0", ResourceIds.LayoutIds.lib_weather_item_neighbor_city);
      tagToLayoutId.put("layout/lib_weather_item_top_city_0", ResourceIds.LayoutIds.lib_weather_item_top_city);
    }
  }

  /**
   * Bindable property ids and their names, read only by convertBrIdToString.
   */
  private static class BrIdNames {

    /**
     * Sized for the six entries put below.
     */
    final static SparseArray<String> idToBrName = new SparseArray<String>(6);

    static {
      // Ids run without gaps from 0 to 5; any id outside that range has no name.
      idToBrName.put(0, "_all");
      idToBrName.put(1, "callback");
      idToBrName.put(2, "data");
      idToBrName.put(3, "isRefreshing");
      idToBrName.put(4, "item");
      idToBrName.put(5, "timeZone");
    }
  }
}
