/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers two reverse lookups: view tag to layout id, and binding variable id to variable name.
 * getDataBinder maps the layout id to a small internal id through layoutToInternalId and reads the
 * root view's tag. It then hands off to bindFirstGroup for internal ids 1 to 50 or bindSecondGroup
 * for 51 to 63, and each checks the tag string before constructing the binding. getLayoutId reads
 * LayoutTagIds and convertBrIdToString reads BrIdNames, nested holders that Java initializes on
 * first use. The layout tables and the two switches must stay in step: each layout needs an entry
 * in layoutToInternalId, a case in the right group method, and the same tag string in idByTag.
 */
package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityChallengeHistoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDailyChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSubscribeRetentionBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewChallengeBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewItemChallengeHistoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewKnowledgeMultiContentBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewKnowledgeSingleContentBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper type, so the library reaches this class through these
 * overrides. Every lookup reads static tables filled once when a class is initialized, and no
 * instance keeps any state of its own, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 63, and each constant's value equals its suffix. No
   * constant is 0, which matters because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not know.
   */
  private static final int INTERNAL_ID_27 = 27;
  private static final int INTERNAL_ID_28 = 28;
  private static final int INTERNAL_ID_29 = 29;
  private static final int INTERNAL_ID_30 = 30;
  private static final int INTERNAL_ID_31 = 31;
  private static final int INTERNAL_ID_32 = 32;
  private static final int INTERNAL_ID_33 = 33;
  private static final int INTERNAL_ID_34 = 34;
  private static final int INTERNAL_ID_35 = 35;
  private static final int INTERNAL_ID_36 = 36;
  private static final int INTERNAL_ID_37 = 37;
  private static final int INTERNAL_ID_38 = 38;
  private static final int INTERNAL_ID_39 = 39;
  private static final int INTERNAL_ID_40 = 40;
  private static final int INTERNAL_ID_41 = 41;
  private static final int INTERNAL_ID_42 = 42;
  private static final int INTERNAL_ID_43 = 43;
  private static final int INTERNAL_ID_44 = 44;
  private static final int INTERNAL_ID_45 = 45;
  private static final int INTERNAL_ID_46 = 46;
  private static final int INTERNAL_ID_47 = 47;
  private static final int INTERNAL_ID_48 = 48;
  private static final int INTERNAL_ID_49 = 49;
  private static final int INTERNAL_ID_50 = 50;
  private static final int INTERNAL_ID_51 = 51;
  private static final int INTERNAL_ID_52 = 52;
  /**
   * The small ids are declared among the larger ones, but only the values matter. Reordering these
   * lines is harmless as long as each value stays unique and inside the range the group arithmetic
   * in getDataBinder expects.
   */
  private static final int INTERNAL_ID_1 = 1;
  private static final int INTERNAL_ID_53 = 53;
  private static final int INTERNAL_ID_2 = 2;
  private static final int INTERNAL_ID_54 = 54;
  private static final int INTERNAL_ID_3 = 3;
  private static final int INTERNAL_ID_55 = 55;
  private static final int INTERNAL_ID_4 = 4;
  private static final int INTERNAL_ID_56 = 56;
  private static final int INTERNAL_ID_5 = 5;
  private static final int INTERNAL_ID_57 = 57;
  private static final int INTERNAL_ID_6 = 6;
  private static final int INTERNAL_ID_58 = 58;
  private static final int INTERNAL_ID_7 = 7;
  private static final int INTERNAL_ID_59 = 59;
  private static final int INTERNAL_ID_8 = 8;
  private static final int INTERNAL_ID_60 = 60;
  private static final int INTERNAL_ID_9 = 9;
  private static final int INTERNAL_ID_61 = 61;
  private static final int INTERNAL_ID_10 = 10;
  private static final int INTERNAL_ID_62 = 62;
  private static final int INTERNAL_ID_11 = 11;
  private static final int INTERNAL_ID_63 = 63;
  private static final int INTERNAL_ID_12 = 12;
  private static final int INTERNAL_ID_13 = 13;
  private static final int INTERNAL_ID_14 = 14;
  private static final int INTERNAL_ID_15 = 15;
  private static final int INTERNAL_ID_16 = 16;
  private static final int INTERNAL_ID_17 = 17;
  private static final int INTERNAL_ID_18 = 18;
  private static final int INTERNAL_ID_19 = 19;
  private static final int INTERNAL_ID_20 = 20;
  private static final int INTERNAL_ID_21 = 21;
  private static final int INTERNAL_ID_22 = 22;
  private static final int INTERNAL_ID_23 = 23;
  private static final int INTERNAL_ID_24 = 24;
  private static final int INTERNAL_ID_25 = 25;
  private static final int INTERNAL_ID_26 = 26;

  /**
   * Keys are R.layout resource ids and values are the internal ids that the switches in
   * bindFirstGroup and bindSecondGroup use. The capacity of 63 matches the number of puts below,
   * so the array does not need to grow while the static block fills it.
   */
  private static final SparseIntArray layoutToInternalId = new SparseIntArray(63);

  static {
    // Internal ids follow the alphabetical order of layout names, and that order also decides each
    // layout's group: the first fifty entries go to bindFirstGroup and the rest go to
    // bindSecondGroup. A put replaces any earlier value stored under the same key.
    layoutToInternalId.put(R.layout.activity_billing, INTERNAL_ID_1);
    layoutToInternalId.put(R.layout.activity_blood_pressure_result, INTERNAL_ID_2);
    layoutToInternalId.put(R.layout.activity_blood_sugar_result, INTERNAL_ID_3);
    layoutToInternalId.put(R.layout.activity_challenge, INTERNAL_ID_4);
    layoutToInternalId.put(R.layout.activity_challenge_history, INTERNAL_ID_5);
    layoutToInternalId.put(R.layout.activity_daily_challenge, INTERNAL_ID_6);
    layoutToInternalId.put(R.layout.activity_heart_rate_result, INTERNAL_ID_7);
    layoutToInternalId.put(R.layout.activity_info_detail, INTERNAL_ID_8);
    layoutToInternalId.put(R.layout.activity_reminder, INTERNAL_ID_9);
    layoutToInternalId.put(R.layout.activity_step, INTERNAL_ID_10);
    layoutToInternalId.put(R.layout.activity_weight_bmi_result, INTERNAL_ID_11);
    layoutToInternalId.put(R.layout.chating_regenerate_layout, INTERNAL_ID_12);
    layoutToInternalId.put(R.layout.chating_wait_layout, INTERNAL_ID_13);
    layoutToInternalId.put(R.layout.dialog_body_height_picker, INTERNAL_ID_14);
    layoutToInternalId.put(R.layout.dialog_body_weight_picker, INTERNAL_ID_15);
    layoutToInternalId.put(R.layout.dialog_bottom_select_prompt_character, INTERNAL_ID_16);
    layoutToInternalId.put(R.layout.dialog_bs_state_picker, INTERNAL_ID_17);
    layoutToInternalId.put(R.layout.dialog_common, INTERNAL_ID_18);
    layoutToInternalId.put(R.layout.dialog_edit_target_range, INTERNAL_ID_19);
    layoutToInternalId.put(R.layout.dialog_input, INTERNAL_ID_20);
    layoutToInternalId.put(R.layout.dialog_set_alarm, INTERNAL_ID_21);
    layoutToInternalId.put(R.layout.dialog_time_picker, INTERNAL_ID_22);
    layoutToInternalId.put(R.layout.dialog_type_picker, INTERNAL_ID_23);
    layoutToInternalId.put(R.layout.fragment_billing, INTERNAL_ID_24);
    layoutToInternalId.put(R.layout.fragment_blood_pressure_detail, INTERNAL_ID_25);
    layoutToInternalId.put(R.layout.fragment_blood_sugar, INTERNAL_ID_26);
    layoutToInternalId.put(R.layout.fragment_blood_sugar_detail, INTERNAL_ID_27);
    layoutToInternalId.put(R.layout.fragment_challenge, INTERNAL_ID_28);
    layoutToInternalId.put(R.layout.fragment_dialog_ad_loading, INTERNAL_ID_29);
    layoutToInternalId.put(R.layout.fragment_dialog_get_more_credit, INTERNAL_ID_30);
    layoutToInternalId.put(R.layout.fragment_dialog_sign_in, INTERNAL_ID_31);
    layoutToInternalId.put(R.layout.fragment_dialog_subscribe_retention, INTERNAL_ID_32);
    layoutToInternalId.put(R.layout.fragment_edit_target_range, INTERNAL_ID_33);
    layoutToInternalId.put(R.layout.fragment_heart_rate_detail, INTERNAL_ID_34);
    layoutToInternalId.put(R.layout.fragment_info_detail_item, INTERNAL_ID_35);
    layoutToInternalId.put(R.layout.fragment_language_setting, INTERNAL_ID_36);
    layoutToInternalId.put(R.layout.fragment_weight_bmi_detail, INTERNAL_ID_37);
    layoutToInternalId.put(R.layout.item_ai_character, INTERNAL_ID_38);
    layoutToInternalId.put(R.layout.item_ai_character_list, INTERNAL_ID_39);
    layoutToInternalId.put(R.layout.item_bottom_select, INTERNAL_ID_40);
    layoutToInternalId.put(R.layout.item_chat_main_list, INTERNAL_ID_41);
    layoutToInternalId.put(R.layout.item_choose_ai_task, INTERNAL_ID_42);
    layoutToInternalId.put(R.layout.item_choose_aitask_list, INTERNAL_ID_43);
    layoutToInternalId.put(R.layout.item_dialog_select, INTERNAL_ID_44);
    layoutToInternalId.put(R.layout.item_history_bmi, INTERNAL_ID_45);
    layoutToInternalId.put(R.layout.item_history_bp, INTERNAL_ID_46);
    layoutToInternalId.put(R.layout.item_history_bs, INTERNAL_ID_47);
    layoutToInternalId.put(R.layout.item_history_hr, INTERNAL_ID_48);
    layoutToInternalId.put(R.layout.item_insight_category, INTERNAL_ID_49);
    layoutToInternalId.put(R.layout.item_insights_recommend, INTERNAL_ID_50);
    // item_knowledge_detail is the first layout above 50, and (51 - 1) / 50 = 1 sends it to
    // bindSecondGroup. If a layout were inserted earlier in this list and the ids renumbered,
    // later layouts could move across the group boundary, and their cases would have to move with
    // them.
    layoutToInternalId.put(R.layout.item_knowledge_detail, INTERNAL_ID_51);
    layoutToInternalId.put(R.layout.item_language, INTERNAL_ID_52);
    layoutToInternalId.put(R.layout.item_message_receive, INTERNAL_ID_53);
    layoutToInternalId.put(R.layout.item_message_send, INTERNAL_ID_54);
    layoutToInternalId.put(R.layout.item_view_alarm, INTERNAL_ID_55);
    layoutToInternalId.put(R.layout.view_challenge, INTERNAL_ID_56);
    layoutToInternalId.put(R.layout.view_item_challenge_history, INTERNAL_ID_57);
    layoutToInternalId.put(R.layout.view_knowledge_multi_content, INTERNAL_ID_58);
    layoutToInternalId.put(R.layout.view_knowledge_single_content, INTERNAL_ID_59);
    layoutToInternalId.put(R.layout.view_note_empty, INTERNAL_ID_60);
    layoutToInternalId.put(R.layout.view_note_item, INTERNAL_ID_61);
    layoutToInternalId.put(R.layout.view_note_item_result, INTERNAL_ID_62);
    // This is the last entry, 63. A layout appended after it would get 64, which still falls in
    // the second group because (64 - 1) / 50 = 1. The group switch needs a new case only once ids
    // pass 100, since (101 - 1) / 50 = 2.
    layoutToInternalId.put(R.layout.view_note_item_small, INTERNAL_ID_63);
  }

  /**
   * Returns the mappers of two other modules in a new list on every call. This class never calls
   * them itself, so their layouts and variable ids resolve only through whatever code walks the
   * returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding base adapters library. A new instance is created on
    // every call rather than cached in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is another module's mapper. It is written with its full name because it has the same
    // simple name as this class, which would otherwise shadow it.
    result.add(new com.quaronia.accurate.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not in
   * layoutToInternalId, throws RuntimeException when the view has no tag, and lets the group
   * methods throw IllegalArgumentException when the tag does not match the layout. For example,
   * R.layout.item_language maps to 52, (52 - 1) / 50 = 1, so bindSecondGroup compares the tag with
   * "layout/item_language_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from another module,
    // or any unrelated number, yields 0 here.
    int internalId = layoutToInternalId.get(layoutId);
    // Only ids 1 to 63 pass this test. For anything else the method falls through to its final
    // null, which tells the caller this mapper has no binding for the layout.
    if(internalId > 0) {
      // The tag records which layout file the view was inflated from. It must be the exact string
      // that the group methods compare against.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is raised as an error instead of returning null. By this point layoutId
        // has already matched one of this mapper's layouts, so an untagged view cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids
      switch((internalId - 1) / 50) {
        // This case covers internal ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0:  {
          return bindFirstGroup(bindingComponent, view, internalId, tag);
        }
        // This case covers internal ids 51 to 63: (51 - 1) / 50 = 1 and (63 - 1) / 50 = 1, since
        // integer division drops the remainder.
        case 1:  {
          return bindSecondGroup(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any group number without a case, which the current
    // range of 1 to 63 cannot produce.
    return null;
  }

  /**
   * Handles internal ids 1 to 50, with one case per layout. Each case calls equals on the string
   * literal, so a non-String tag simply fails the check, and on a match it constructs that
   * layout's binding class with the given component and view. On a mismatch it throws
   * IllegalArgumentException naming the layout and quoting the tag it received.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The cases are the internal id constants, not resource ids, and together they cover exactly 1
    // to 50. Any other value falls out of the switch to the final null.
    switch(internalId) {
      case  INTERNAL_ID_1: {
        // This literal must equal the key stored for activity_billing in LayoutTagIds.idByTag.
        // Otherwise getLayoutId would map the tag to this layout while this check rejects it.
        if ("layout/activity_billing_0".equals(tag)) {
          return new ActivityBillingBindingImpl(bindingComponent, view);
        }
        // The received tag in the message shows which layout the view really came from. For
        // example, a view tagged "layout/dialog_common_0" but passed with activity_billing's
        // layout id ends up here.
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_2: {
        if ("layout/activity_blood_pressure_result_0".equals(tag)) {
          return new ActivityBloodPressureResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_pressure_result is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_3: {
        if ("layout/activity_blood_sugar_result_0".equals(tag)) {
          return new ActivityBloodSugarResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_sugar_result is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_4: {
        if ("layout/activity_challenge_0".equals(tag)) {
          return new ActivityChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_5: {
        if ("layout/activity_challenge_history_0".equals(tag)) {
          return new ActivityChallengeHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_history is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_6: {
        if ("layout/activity_daily_challenge_0".equals(tag)) {
          return new ActivityDailyChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_challenge is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_7: {
        if ("layout/activity_heart_rate_result_0".equals(tag)) {
          return new ActivityHeartRateResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_rate_result is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_8: {
        if ("layout/activity_info_detail_0".equals(tag)) {
          return new ActivityInfoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_9: {
        if ("layout/activity_reminder_0".equals(tag)) {
          return new ActivityReminderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_10: {
        if ("layout/activity_step_0".equals(tag)) {
          return new ActivityStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_step is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_11: {
        if ("layout/activity_weight_bmi_result_0".equals(tag)) {
          return new ActivityWeightBmiResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_bmi_result is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_12: {
        if ("layout/chating_regenerate_layout_0".equals(tag)) {
          return new ChatingRegenerateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chating_regenerate_layout is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_13: {
        if ("layout/chating_wait_layout_0".equals(tag)) {
          return new ChatingWaitLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chating_wait_layout is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_14: {
        if ("layout/dialog_body_height_picker_0".equals(tag)) {
          return new DialogBodyHeightPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_body_height_picker is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_15: {
        if ("layout/dialog_body_weight_picker_0".equals(tag)) {
          return new DialogBodyWeightPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_body_weight_picker is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_16: {
        if ("layout/dialog_bottom_select_prompt_character_0".equals(tag)) {
          return new DialogBottomSelectPromptCharacterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_select_prompt_character is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_17: {
        if ("layout/dialog_bs_state_picker_0".equals(tag)) {
          return new DialogBsStatePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bs_state_picker is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_18: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_19: {
        if ("layout/dialog_edit_target_range_0".equals(tag)) {
          return new DialogEditTargetRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_target_range is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_20: {
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_21: {
        if ("layout/dialog_set_alarm_0".equals(tag)) {
          return new DialogSetAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_alarm is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_22: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_23: {
        if ("layout/dialog_type_picker_0".equals(tag)) {
          return new DialogTypePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_type_picker is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_24: {
        if ("layout/fragment_billing_0".equals(tag)) {
          return new FragmentBillingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_25: {
        if ("layout/fragment_blood_pressure_detail_0".equals(tag)) {
          return new FragmentBloodPressureDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_pressure_detail is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_26: {
        if ("layout/fragment_blood_sugar_0".equals(tag)) {
          return new FragmentBloodSugarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_27: {
        if ("layout/fragment_blood_sugar_detail_0".equals(tag)) {
          return new FragmentBloodSugarDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_sugar_detail is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_28: {
        if ("layout/fragment_challenge_0".equals(tag)) {
          return new FragmentChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_29: {
        if ("layout/fragment_dialog_ad_loading_0".equals(tag)) {
          return new FragmentDialogAdLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ad_loading is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_30: {
        if ("layout/fragment_dialog_get_more_credit_0".equals(tag)) {
          return new FragmentDialogGetMoreCreditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_get_more_credit is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_31: {
        if ("layout/fragment_dialog_sign_in_0".equals(tag)) {
          return new FragmentDialogSignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_sign_in is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_32: {
        if ("layout/fragment_dialog_subscribe_retention_0".equals(tag)) {
          return new FragmentDialogSubscribeRetentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_subscribe_retention is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_33: {
        if ("layout/fragment_edit_target_range_0".equals(tag)) {
          return new FragmentEditTargetRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_target_range is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_34: {
        if ("layout/fragment_heart_rate_detail_0".equals(tag)) {
          return new FragmentHeartRateDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_rate_detail is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_35: {
        if ("layout/fragment_info_detail_item_0".equals(tag)) {
          return new FragmentInfoDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_detail_item is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_36: {
        if ("layout/fragment_language_setting_0".equals(tag)) {
          return new FragmentLanguageSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_setting is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_37: {
        if ("layout/fragment_weight_bmi_detail_0".equals(tag)) {
          return new FragmentWeightBmiDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_bmi_detail is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_38: {
        if ("layout/item_ai_character_0".equals(tag)) {
          return new ItemAiCharacterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_character is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_39: {
        if ("layout/item_ai_character_list_0".equals(tag)) {
          return new ItemAiCharacterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_character_list is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_40: {
        if ("layout/item_bottom_select_0".equals(tag)) {
          return new ItemBottomSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_select is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_41: {
        if ("layout/item_chat_main_list_0".equals(tag)) {
          return new ItemChatMainListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_main_list is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_42: {
        if ("layout/item_choose_ai_task_0".equals(tag)) {
          return new ItemChooseAiTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_ai_task is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_43: {
        if ("layout/item_choose_aitask_list_0".equals(tag)) {
          return new ItemChooseAitaskListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_aitask_list is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_44: {
        if ("layout/item_dialog_select_0".equals(tag)) {
          return new ItemDialogSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_45: {
        if ("layout/item_history_bmi_0".equals(tag)) {
          return new ItemHistoryBmiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_bmi is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_46: {
        if ("layout/item_history_bp_0".equals(tag)) {
          return new ItemHistoryBpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_bp is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_47: {
        if ("layout/item_history_bs_0".equals(tag)) {
          return new ItemHistoryBsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_bs is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_48: {
        if ("layout/item_history_hr_0".equals(tag)) {
          return new ItemHistoryHrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_hr is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_49: {
        if ("layout/item_insight_category_0".equals(tag)) {
          return new ItemInsightCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_insight_category is invalid. Received: " + tag);
      }
      // Internal id 50 is the upper edge of this group, because (50 - 1) / 50 still gives 0. The
      // next layout in the table goes to bindSecondGroup.
      case  INTERNAL_ID_50: {
        if ("layout/item_insights_recommend_0".equals(tag)) {
          return new ItemInsightsRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_insights_recommend is invalid. Received: " + tag);
      }
    }
    // Only reached if this method is called with an id outside 1 to 50, and getDataBinder never
    // passes one.
    return null;
  }

  /**
   * Follows the same pattern as bindFirstGroup for internal ids 51 to 63. A new layout given an id
   * from 64 to 100 would need its case added to this method.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The cases here start at 51 because getDataBinder sends this method only ids where (id - 1)
      // / 50 equals 1. A case for a lower id placed here would never be reached.
      case  INTERNAL_ID_51: {
        if ("layout/item_knowledge_detail_0".equals(tag)) {
          return new ItemKnowledgeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_detail is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_52: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_53: {
        if ("layout/item_message_receive_0".equals(tag)) {
          return new ItemMessageReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_receive is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_54: {
        if ("layout/item_message_send_0".equals(tag)) {
          return new ItemMessageSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_send is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_55: {
        if ("layout/item_view_alarm_0".equals(tag)) {
          return new ItemViewAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_alarm is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_56: {
        if ("layout/view_challenge_0".equals(tag)) {
          return new ViewChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_challenge is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_57: {
        if ("layout/view_item_challenge_history_0".equals(tag)) {
          return new ViewItemChallengeHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_item_challenge_history is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_58: {
        if ("layout/view_knowledge_multi_content_0".equals(tag)) {
          return new ViewKnowledgeMultiContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_knowledge_multi_content is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_59: {
        if ("layout/view_knowledge_single_content_0".equals(tag)) {
          return new ViewKnowledgeSingleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_knowledge_single_content is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_60: {
        if ("layout/view_note_empty_0".equals(tag)) {
          return new ViewNoteEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_note_empty is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_61: {
        if ("layout/view_note_item_0".equals(tag)) {
          return new ViewNoteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_note_item is invalid. Received: " + tag);
      }
      case  INTERNAL_ID_62: {
        if ("layout/view_note_item_result_0".equals(tag)) {
          return new ViewNoteItemResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_note_item_result is invalid. Received: " + tag);
      }
      // Internal id 63 is the highest value stored in layoutToInternalId.
      case  INTERNAL_ID_63: {
        if ("layout/view_note_item_small_0".equals(tag)) {
          return new ViewNoteItemSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_note_item_small is invalid. Received: " + tag);
      }
    }
    // Only reached for ids outside 51 to 63, and getDataBinder does not pass those.
    return null;
  }

  /**
   * Variant of getDataBinder for a layout given as several root views. It returns null for a null
   * or empty array and for unknown layouts, and throws RuntimeException when the first view has no
   * tag. A known layout with a tagged first view also ends in null, because nothing here builds a
   * binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so that reading views[0] below cannot fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not one of this mapper's.
    int internalId = layoutToInternalId.get(layoutId);
    if(internalId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged, so both
    // cases get null.
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id, returning 0 for a null tag or for a tag
   * missing from LayoutTagIds.idByTag. For example, "layout/dialog_input_0" gives
   * R.layout.dialog_input, while "layout/dialog_input" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means a null tag never touches LayoutTagIds, so it does not trigger that
    // holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes LayoutTagIds and fills its 63 entries; later calls reuse
    // the same map.
    Integer tmpVal = LayoutTagIds.idByTag.get(tag);
    // A missing tag yields a null Integer, which is replaced by 0 before unboxing. Unboxing the
    // null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null for an id that BrIdNames does not hold. For
   * example, 5 gives "item" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Unlike getLayoutId, no default
    // value is substituted here.
    String tmpVal = BrIdNames.nameById.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: Java initializes it, and so builds idByTag, only when getLayoutId first reads
   * the map. Layouts bound only through getDataBinder therefore never cause this string table to
   * be built.
   */
  private static class LayoutTagIds {
    /**
     * Keys are the exact tag strings that bindFirstGroup and bindSecondGroup compare against, and
     * values are resource ids, the same keys used in layoutToInternalId. The capacity argument is
     * only a starting size; the map grows as entries pass its load threshold.
     */
    final static HashMap<String, Integer> idByTag = new HashMap<String, Integer>(63);

    static {
      // Entries follow the same alphabetical order as layoutToInternalId, so the two tables can be
      // checked side by side to confirm they list the same 63 layouts.
      idByTag.put("layout/activity_billing_0", R.layout.activity_billing);
      idByTag.put("layout/activity_blood_pressure_result_0", R.layout.activity_blood_pressure_result);
      idByTag.put("layout/activity_blood_sugar_result_0", R.layout.activity_blood_sugar_result);
      idByTag.put("layout/activity_challenge_0", R.layout.activity_challenge);
      idByTag.put("layout/activity_challenge_history_0", R.layout.activity_challenge_history);
      idByTag.put("layout/activity_daily_challenge_0", R.layout.activity_daily_challenge);
      idByTag.put("layout/activity_heart_rate_result_0", R.layout.activity_heart_rate_result);
      idByTag.put("layout/activity_info_detail_0", R.layout.activity_info_detail);
      idByTag.put("layout/activity_reminder_0", R.layout.activity_reminder);
      idByTag.put("layout/activity_step_0", R.layout.activity_step);
      idByTag.put("layout/activity_weight_bmi_result_0", R.layout.activity_weight_bmi_result);
      idByTag.put("layout/chating_regenerate_layout_0", R.layout.chating_regenerate_layout);
      idByTag.put("layout/chating_wait_layout_0", R.layout.chating_wait_layout);
      idByTag.put("layout/dialog_body_height_picker_0", R.layout.dialog_body_height_picker);
      idByTag.put("layout/dialog_body_weight_picker_0", R.layout.dialog_body_weight_picker);
      idByTag.put("layout/dialog_bottom_select_prompt_character_0", R.layout.dialog_bottom_select_prompt_character);
      idByTag.put("layout/dialog_bs_state_picker_0", R.layout.dialog_bs_state_picker);
      idByTag.put("layout/dialog_common_0", R.layout.dialog_common);
      idByTag.put("layout/dialog_edit_target_range_0", R.layout.dialog_edit_target_range);
      idByTag.put("layout/dialog_input_0", R.layout.dialog_input);
      idByTag.put("layout/dialog_set_alarm_0", R.layout.dialog_set_alarm);
      idByTag.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      idByTag.put("layout/dialog_type_picker_0", R.layout.dialog_type_picker);
      idByTag.put("layout/fragment_billing_0", R.layout.fragment_billing);
      idByTag.put("layout/fragment_blood_pressure_detail_0", R.layout.fragment_blood_pressure_detail);
      idByTag.put("layout/fragment_blood_sugar_0", R.layout.fragment_blood_sugar);
      idByTag.put("layout/fragment_blood_sugar_detail_0", R.layout.fragment_blood_sugar_detail);
      idByTag.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      idByTag.put("layout/fragment_dialog_ad_loading_0", R.layout.fragment_dialog_ad_loading);
      idByTag.put("layout/fragment_dialog_get_more_credit_0", R.layout.fragment_dialog_get_more_credit);
      idByTag.put("layout/fragment_dialog_sign_in_0", R.layout.fragment_dialog_sign_in);
      idByTag.put("layout/fragment_dialog_subscribe_retention_0", R.layout.fragment_dialog_subscribe_retention);
      idByTag.put("layout/fragment_edit_target_range_0", R.layout.fragment_edit_target_range);
      idByTag.put("layout/fragment_heart_rate_detail_0", R.layout.fragment_heart_rate_detail);
      idByTag.put("layout/fragment_info_detail_item_0", R.layout.fragment_info_detail_item);
      idByTag.put("layout/fragment_language_setting_0", R.layout.fragment_language_setting);
      idByTag.put("layout/fragment_weight_bmi_detail_0", R.layout.fragment_weight_bmi_detail);
      idByTag.put("layout/item_ai_character_0", R.layout.item_ai_character);
      idByTag.put("layout/item_ai_character_list_0", R.layout.item_ai_character_list);
      idByTag.put("layout/item_bottom_select_0", R.layout.item_bottom_select);
      idByTag.put("layout/item_chat_main_list_0", R.layout.item_chat_main_list);
      idByTag.put("layout/item_choose_ai_task_0", R.layout.item_choose_ai_task);
      idByTag.put("layout/item_choose_aitask_list_0", R.layout.item_choose_aitask_list);
      idByTag.put("layout/item_dialog_select_0", R.layout.item_dialog_select);
      idByTag.put("layout/item_history_bmi_0", R.layout.item_history_bmi);
      idByTag.put("layout/item_history_bp_0", R.layout.item_history_bp);
      idByTag.put("layout/item_history_bs_0", R.layout.item_history_bs);
      idByTag.put("layout/item_history_hr_0", R.layout.item_history_hr);
      idByTag.put("layout/item_insight_category_0", R.layout.item_insight_category);
      idByTag.put("layout/item_insights_recommend_0", R.layout.item_insights_recommend);
      idByTag.put("layout/item_knowledge_detail_0", R.layout.item_knowledge_detail);
      idByTag.put("layout/item_language_0", R.layout.item_language);
      idByTag.put("layout/item_message_receive_0", R.layout.item_message_receive);
      idByTag.put("layout/item_message_send_0", R.layout.item_message_send);
      idByTag.put("layout/item_view_alarm_0", R.layout.item_view_alarm);
      idByTag.put("layout/view_challenge_0", R.layout.view_challenge);
      idByTag.put("layout/view_item_challenge_history_0", R.layout.view_item_challenge_history);
      idByTag.put("layout/view_knowledge_multi_content_0", R.layout.view_knowledge_multi_content);
      idByTag.put("layout/view_knowledge_single_content_0", R.layout.view_knowledge_single_content);
      idByTag.put("layout/view_note_empty_0", R.layout.view_note_empty);
      idByTag.put("layout/view_note_item_0", R.layout.view_note_item);
      idByTag.put("layout/view_note_item_result_0", R.layout.view_note_item_result);
      // This is the last of the 63 entries. Every key carries the same "_0" suffix that the switch
      // cases test for.
      idByTag.put("layout/view_note_item_small_0", R.layout.view_note_item_small);
    }
  }

  /**
   * Holder for binding variable names, initialized on the first call to convertBrIdToString.
   */
  private static class BrIdNames {
    /**
     * The ids 0 to 6 are dense, so a capacity of 7 holds every entry without growing.
     */
    final static SparseArray<String> nameById = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", and ids 1 to 6 are the variable names in alphabetical order. A new
      // variable inserted in that order would shift the ids of the names after it.
      nameById.put(0, "_all");
      nameById.put(1, "callback");
      nameById.put(2, "clickListener");
      nameById.put(3, "data");
      nameById.put(4, "isRefreshing");
      nameById.put(5, "item");
      nameById.put(6, "timeZone");
    }
  }
}
