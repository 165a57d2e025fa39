/*
 * Builds fixed lists of InfoCateModel entries from compiled resource ids: a mipmap image, a string
 * title and one or more string-array ids. There are four detail lists and one top-level list of
 * four entries. No method reads or writes a field, so the getters can be called in any order, any
 * number of times. Each call builds and returns a new ArrayList with new entries, so a caller that
 * edits its list leaves later results unchanged. Detail ids come from a local counter per list,
 * starting at 1000, 2000, 3000 or 4000, while the top-level list uses 0 to 3.
 */
package com.welvavik.pressure.bp.ui.info;

import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.bpmonitor.R;

import java.util.ArrayList;

/**
 * Holds no state of its own, so the instance that ViewModel keeps across configuration changes
 * adds nothing here beyond a place to call these builders from.
 */
public class InfoViewModel extends ViewModel {

    /**
     * Returns 30 entries with ids 1000 through 1029, in the order they are added. Most use the
     * five-argument constructor, with one array of question ids and one matching answer array.
     * Seven entries use the six-argument form instead, and each of those passes two int arrays of
     * equal length.
     */
    public ArrayList<InfoCateModel> getBloodPressureCategories() {
        ArrayList<InfoCateModel> bloodPressureCategory = new ArrayList<>();
        // The counter is post-incremented at each add, so each entry gets the current value before
        // it grows. The first entry gets 1000, the second 1001, and the thirtieth 1029. That keeps
        // every id in this list below 2000, where the next list starts.
        int no = 1000;
        // Arguments run as id, mipmap image, string title, question array and answer array. In
        // each five-argument line here, the question array id carries the "question_" prefix.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_01, R.string.what_is_blood_pressure, R.array.question_what_is_blood_pressure, R.array.what_is_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_02, R.string.am_I_at_a_normal_bp_range, R.array.question_blood_pressure_types, R.array.am_I_at_a_normal_bp_range));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_03, R.string.what_problems_high_blood_pressure_cause, R.array.question_what_problems_high_bp, R.array.what_problems_high_blood_pressure_cause));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_04, R.string.five_facts_about_high_blood_pressure, R.array.question_facts_about_high_bp, R.array.five_facts_about_high_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_05, R.string.how_does_sleep_affect_heart_health, R.array.question_sleep_affect_heart_health, R.array.how_does_sleep_affect_heart_health));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_06, R.string.how_to_measure_your_blood_pressure, R.array.question_how_to_measure_your_bp, R.array.how_to_measure_your_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_07, R.string.what_factors_increase_my_risk_for_high_blood_pressure, R.array.question_what_can_increase_bp_number, R.array.what_factors_increase_my_risk_for_high_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_08, R.string.how_to_prevent_high_blood_pressure, R.array.question_how_to_decrease_bp_number, R.array.how_to_prevent_high_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_09, R.string.how_to_manage_high_blood_pressure, R.array.question_how_to_manage_high_bp, R.array.how_to_manage_high_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_10, R.string.u_know_hypotensive_drugs, R.array.question_how_bp_medicines_work, R.array.u_know_hypotensive_drugs));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_11, R.string.risk_of_high_blood_pressure_in_teens, R.array.question_risk_of_high_bp_in_teens, R.array.risk_of_high_blood_pressure_in_teens));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_12, R.string.parents_can_do_for_kids_to_prevent_high_blood_pressure, R.array.question_parents_can_do_for_kids, R.array.parents_can_do_for_kids_to_prevent_high_blood_pressure));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_13, R.string.if_i_have_high_blood_pressure_pregnancy, R.array.question_how_to_do_during_pregnancy, R.array.if_i_have_high_blood_pressure_pregnancy));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_14, R.string.what_r_types_of_high_blood_pressure_conditions_pregnancy, R.array.question_type_of_high_bp_about_pregnancy, R.array.what_r_types_of_high_blood_pressure_conditions_pregnancy));
        // From here on, the title argument is also a resource named with a "question_" prefix. It
        // is still passed in the title position as an R.string id, so only the resource name
        // differs from the lines above.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_15, R.string.question_hypertension_types, R.array.question_hypertension_types_you_must_know, R.array.hypertension_types_you_must_know));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_16, R.string.question_notice_symptoms_of_hyper, R.array.question_notice_symptoms_of_hypertension, R.array.notice_symptoms_of_hypertension));
        // The six-argument form replaces the single answer array with two parallel int arrays.
        // Index i of the first array (third_title_i) lines up with index i of the second
        // (third_desc_i). Here both arrays hold three ids, so any entry added to one array needs a
        // matching entry at the same index in the other.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_17, R.string.title_understand_hypotension_symptoms_types, R.array.subtitle_understand_hypotension_symptoms_types, new int[]{R.array.third_title_0_understand_hypotension_symptoms_types, R.array.third_title_1_understand_hypotension_symptoms_types, R.array.third_title_2_understand_hypotension_symptoms_types}, new int[]{R.array.third_desc_0_understand_hypotension_symptoms_types, R.array.third_desc_1_understand_hypotension_symptoms_types, R.array.third_desc_2_understand_hypotension_symptoms_types}));
        // Both parallel arrays hold four ids, indexes 0 to 3, in the same order.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_18, R.string.title_lowerBlood_pressure_by_exercises, R.array.subtitle_lowerBlood_pressure_by_exercises, new int[]{R.array.third_title_0_lowerBlood_pressure_by_exercises, R.array.third_title_1_lowerBlood_pressure_by_exercises, R.array.third_title_2_lowerBlood_pressure_by_exercises, R.array.third_title_3_lowerBlood_pressure_by_exercises}, new int[]{R.array.third_desc_0_lowerBlood_pressure_by_exercises, R.array.third_desc_1_lowerBlood_pressure_by_exercises, R.array.third_desc_2_lowerBlood_pressure_by_exercises, R.array.third_desc_3_lowerBlood_pressure_by_exercises}));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_19, R.string.question_diagnose_hypotension, R.array.question_how_to_diagnose_hypotension, R.array.how_to_diagnose_hypotension));
        // Four title ids pair with four description ids by index, as in the exercise entry above.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_20, R.string.title_first_line_drugs_for_hypotension, R.array.subtitle_first_line_drugs_for_hypotension, new int[]{R.array.third_title_0_first_line_drugs_for_hypotension, R.array.third_title_1_first_line_drugs_for_hypotension, R.array.third_title_2_first_line_drugs_for_hypotension, R.array.third_title_3_first_line_drugs_for_hypotension}, new int[]{R.array.third_desc_0_first_line_drugs_for_hypotension, R.array.third_desc_1_first_line_drugs_for_hypotension, R.array.third_desc_2_first_line_drugs_for_hypotension, R.array.third_desc_3_first_line_drugs_for_hypotension}));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_21, R.string.question_hypertensive_crisis, R.array.question_first_aid_tips_for_hypertensive_crisis, R.array.first_aid_tips_for_hypertensive_crisis));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_22, R.string.question_hypotensive_crisis, R.array.question_first_aid_tips_for_hypotensive_crisis, R.array.first_aid_tips_for_hypotensive_crisis));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_23, R.string.question_bp_change_with_age, R.array.question_how_does_bp_change_with_age, R.array.how_does_bp_change_with_age));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_24, R.string.question_lifestyle_to_fight_hypotension, R.array.question_change_lifestyle_to_fight_hypotension, R.array.change_lifestyle_to_fight_hypotension));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_25, R.string.question_9_foods_for_hypertension, R.array.question_avoid_9_foods_for_hypertension, R.array.avoid_9_foods_for_hypertension));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_26, R.string.question_5_foods_for_hypotension, R.array.question_avoid_5_foods_for_hypotension, R.array.avoid_5_foods_for_hypotension));
        // Two-element parallel arrays. The subtitle array in the fourth position is a single
        // R.array id, not part of the pairing.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_27, R.string.title_control_hypotension_via_diet, R.array.subtitle_control_hypotension_via_diet, new int[]{R.array.third_title_0_control_hypotension_via_diet, R.array.third_title_1_control_hypotension_via_diet}, new int[]{R.array.third_desc_0_control_hypotension_via_diet, R.array.third_desc_1_control_hypotension_via_diet}));
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_28, R.string.title_get_tests_to_diagnose_hypertension, R.array.subtitle_get_tests_to_diagnose_hypertension, new int[]{R.array.third_title_0_get_tests_to_diagnose_hypertension, R.array.third_title_1_get_tests_to_diagnose_hypertension}, new int[]{R.array.third_desc_0_get_tests_to_diagnose_hypertension, R.array.third_desc_1_get_tests_to_diagnose_hypertension}));
        // Three title ids and three description ids, paired by their index suffix 0 to 2.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_29, R.string.title_know_drugs_bad_for_hypertension, R.array.subtitle_know_drugs_bad_for_hypertension, new int[]{R.array.third_title_0_know_drugs_bad_for_hypertension, R.array.third_title_1_know_drugs_bad_for_hypertension, R.array.third_title_2_know_drugs_bad_for_hypertension}, new int[]{R.array.third_desc_0_know_drugs_bad_for_hypertension, R.array.third_desc_1_know_drugs_bad_for_hypertension, R.array.third_desc_2_know_drugs_bad_for_hypertension}));
        // This is the last add, so its id is 1029. Appending a new entry would give it 1030, with
        // no other change needed to keep the ids unique.
        bloodPressureCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover1_30, R.string.title_learn_blood_pressure_daily_pattern, R.array.subtitle_learn_blood_pressure_daily_pattern, new int[]{R.array.third_title_0_learn_blood_pressure_daily_pattern, R.array.third_title_1_learn_blood_pressure_daily_pattern}, new int[]{R.array.third_desc_0_learn_blood_pressure_daily_pattern, R.array.third_desc_1_learn_blood_pressure_daily_pattern}));
        return bloodPressureCategory;
    }

    /**
     * Returns 16 entries in three id blocks: 2000 to 2004, 2010 to 2013 and 2020 to 2026. The
     * counter is reassigned before the second and third blocks, so ids 2005 to 2009 and 2014 to
     * 2019 are never used.
     */
    public ArrayList<InfoCateModel> getDiabetesCategories() {
        ArrayList<InfoCateModel> diabetesCategory = new ArrayList<>();
        // After five post-increments the counter would be 2005, but the reassignment below
        // discards that value.
        int no = 2000;
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_01, R.string.title_diabetes, R.array.subtitle_diabetes, R.array.diabetes));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_02, R.string.title_normal_bs_levels, R.array.subtitle_normal_bs_levels, R.array.normal_bs_levels));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_03, R.string.title_how_common_is_diabetes, R.array.subtitle_how_common_is_diabetes, R.array.how_common_is_diabetes));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_04, R.string.title_diabetes_symptoms, R.array.subtitle_diabetes_symptoms, R.array.diabetes_symptoms));
        // titie and subtitie are used here exactly as the resources are named.
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_05, R.string.titie_diabetes_types, R.array.subtitie_diabetes_types, R.array.diabetes_types));

        // Jumps the counter to the second block. The first block can take five more adds, reaching
        // 2009, before its next id would repeat the 2010 given here.
        no = 2010;
        // Like the blood pressure list, this block passes "question_" arrays in the fourth
        // position and answer arrays in the fifth.
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_10, R.string.do_you_know_blood_sugar, R.array.question_do_you_know_blood_sugar, R.array.do_you_know_blood_sugar));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_11, R.string.what_is_low_blood_sugar, R.array.question_what_is_low_blood_sugar, R.array.what_is_low_blood_sugar));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_12, R.string.what_is_high_blood_sugar, R.array.question_what_is_high_blood_sugar, R.array.what_is_high_blood_sugar));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_13, R.string.monitoring_blood_sugar, R.array.question_monitoring_blood_sugar, R.array.monitoring_blood_sugar));

        // Jumps the counter to the third block. The second block ends at 2013, so six more adds
        // fit there, up to 2019, before ids would collide with 2020.
        no = 2020;
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_20, R.string.knowledge_of_diabetes, R.array.question_knowledge_of_diabetes, R.array.knowledge_of_diabetes));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_21, R.string.low_blood_sugar, R.array.question_low_blood_sugar, R.array.low_blood_sugar));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_22, R.string.how_to_treat_low_blood_sugar, R.array.question_how_to_treat_low_blood_sugar, R.array.how_to_treat_low_blood_sugar));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_23, R.string.chance_to_preevent_type_2_diabetes, R.array.question_chance_to_preevent_type_2_diabetes, R.array.chance_to_preevent_type_2_diabetes));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_24, R.string.what_is_type_1_diabetes, R.array.question_what_is_type_1_diabetes, R.array.what_is_type_1_diabetes));
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_25, R.string.what_is_type_2_diabetes, R.array.question_what_is_type_2_diabetes, R.array.what_is_type_2_diabetes));
        // This is the seventh add of the third block, so its id is 2026.
        diabetesCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover2_26, R.string.gestational_diabetes, R.array.question_gestational_diabetes, R.array.gestational_diabetes));
        return diabetesCategory;
    }

    /**
     * Returns six entries with ids 3000 to 3005, all built with the five-argument constructor and
     * subtitle arrays in the fourth position.
     */
    public ArrayList<InfoCateModel> getWeightCategories() {
        ArrayList<InfoCateModel> weightCategory = new ArrayList<>();
        // The counter is post-incremented at each add, so the six adds use 3000 to 3005 and leave
        // it at 3006. That value is never read.
        int no = 3000;
        weightCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover3_01, R.string.title_healthy_weight, R.array.subtitle_healthy_weight, R.array.healthy_weight));
        weightCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover3_02, R.string.title_obesity, R.array.subtitle_obesity, R.array.obesity));
        weightCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover3_03, R.string.title_obesity_causes, R.array.subtitle_obesity_causes, R.array.obesity_causes));
        weightCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover3_04, R.string.title_obesity_diagnosis, R.array.subtitle_obesity_diagnosis, R.array.obesity_diagnosis));
        weightCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover3_05, R.string.title_lifestyle_changes_for_obesity, R.array.subtitle_lifestyle_changes_for_obesity, R.array.lifestyle_changes_for_obesity));
        weightCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover3_06, R.string.title_weight_loss_tips, R.array.subtitle_weight_loss_tips, R.array.weight_loss_tips));
        return weightCategory;
    }

    /**
     * Returns five entries with ids 4000 to 4004, all in the five-argument form with subtitle
     * arrays.
     */
    public ArrayList<InfoCateModel> getDietCategories() {
        ArrayList<InfoCateModel> dietCategory = new ArrayList<>();
        // The five adds below get 4000, 4001, 4002, 4003 and 4004, in that order.
        int no = 4000;
        dietCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover4_01, R.string.title_balanced_diet, R.array.subtitle_balanced_diet, R.array.balanced_diet));
        dietCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover4_02, R.string.title_intermittent_fasting, R.array.subtitle_intermittent_fasting, R.array.intermittent_fasting));
        dietCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover4_03, R.string.title_healthy_snacks, R.array.subtitle_healthy_snacks, R.array.healthy_snacks));
        dietCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover4_04, R.string.title_healthy_cooking_oils, R.array.subtitle_healthy_cooking_oils, R.array.healthy_cooking_oils));
        dietCategory.add(new InfoCateModel(no++, R.mipmap.img_knowcover4_05, R.string.title_foods_cause_heart_palpitations, R.array.subtitle_foods_cause_heart_palpitations, R.array.foods_cause_heart_palpitations));
        return dietCategory;
    }

    /**
     * Returns the four top-level entries with literal ids 0 to 3, using the three-argument
     * constructor: id, mipmap image and string title, with no arrays. The order matches the detail
     * lists above, in the order their getters appear in this class. Each detail id's thousands
     * digit is one more than the id here: 0 goes with the 1000 list and 3 with the 4000 list.
     */
    public ArrayList<InfoCateModel> getMainCategories() {
        ArrayList<InfoCateModel> infoCateModels = new ArrayList<>();
        // Ids here are written out rather than counted, so inserting an entry in the middle means
        // renumbering the ones after it by hand.
        infoCateModels.add(new InfoCateModel(0, R.mipmap.img_knowcover_bp, R.string.blood_pressure));
        // blood_suger is used here as the resource is named.
        infoCateModels.add(new InfoCateModel(1, R.mipmap.img_knowcover_bs, R.string.blood_suger));
        infoCateModels.add(new InfoCateModel(2, R.mipmap.img_knowcover_bw, R.string.body_weight));
        // Id 3 is the last top-level entry, and its detail list is the one whose ids start at
        // 4000.
        infoCateModels.add(new InfoCateModel(3, R.mipmap.img_knowcover_hd, R.string.healthy_diet));
        return infoCateModels;
    }
}
