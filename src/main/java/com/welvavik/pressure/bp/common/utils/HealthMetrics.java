/*
 * Turns body-mass index values, blood-pressure pairs, glucose averages and pulse rates into band
 * indices, color resource ids and localized text, and maps a list position to an article title and
 * cover image. Each measure has several sibling methods that repeat one threshold cascade and
 * differ only in what they return. A band edge changed in one sibling must be changed in all of
 * them, or the index, color and text shown for one reading will disagree. Glucose bands are not
 * fixed: each glucose method reads three cut points from SettingsPrefs for the given state on
 * every call. All members are static, and the only shared data are the resource tables.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.util.Pair;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.util.Locale;

public class HealthMetrics {
    /**
     * Title string ids of the blood-pressure articles, 30 entries. articleCover pairs entry i with
     * entry i of knowCover1Images, which also has 30 entries, so both lists must keep equal length
     * and order.
     */
    public static final int[] bpArticleTitles = {
            R.string.what_is_blood_pressure,
            R.string.am_I_at_a_normal_bp_range,
            R.string.what_problems_high_blood_pressure_cause,
            R.string.five_facts_about_high_blood_pressure,
            R.string.how_does_sleep_affect_heart_health,
            R.string.how_to_measure_your_blood_pressure,
            R.string.what_factors_increase_my_risk_for_high_blood_pressure,
            R.string.how_to_prevent_high_blood_pressure,
            R.string.how_to_manage_high_blood_pressure,
            R.string.u_know_hypotensive_drugs,
            R.string.risk_of_high_blood_pressure_in_teens,
            R.string.parents_can_do_for_kids_to_prevent_high_blood_pressure,
            R.string.if_i_have_high_blood_pressure_pregnancy,
            R.string.what_r_types_of_high_blood_pressure_conditions_pregnancy,
            R.string.question_hypertension_types,
            R.string.question_notice_symptoms_of_hyper,
            R.string.title_understand_hypotension_symptoms_types,
            R.string.title_lowerBlood_pressure_by_exercises,
            R.string.question_diagnose_hypotension,
            R.string.title_first_line_drugs_for_hypotension,
            R.string.question_hypertensive_crisis,
            R.string.question_hypotensive_crisis,
            R.string.question_bp_change_with_age,
            R.string.question_lifestyle_to_fight_hypotension,
            R.string.question_9_foods_for_hypertension,
            R.string.question_5_foods_for_hypotension,
            R.string.title_control_hypotension_via_diet,
            R.string.title_get_tests_to_diagnose_hypertension,
            R.string.title_know_drugs_bad_for_hypertension,
            R.string.title_learn_blood_pressure_daily_pattern,
    };
    /**
     * Each entry is a string-array resource rather than a single string, and articleCover uses
     * element 0 of that array as the title. Its 16 entries pair by position with the 16 entries of
     * knowCover2Images.
     */
    public static final int[] diabetesArticleTitles = {
            R.array.diabetes,
            R.array.normal_bs_levels,
            R.array.how_common_is_diabetes,
            R.array.diabetes_symptoms,
            R.array.diabetes_types,
            R.array.do_you_know_blood_sugar,
            R.array.what_is_low_blood_sugar,
            R.array.what_is_high_blood_sugar,
            R.array.monitoring_blood_sugar,
            R.array.knowledge_of_diabetes,
            R.array.low_blood_sugar,
            R.array.how_to_treat_low_blood_sugar,
            R.array.chance_to_preevent_type_2_diabetes,
            R.array.what_is_type_1_diabetes,
            R.array.what_is_type_2_diabetes,
            R.array.gestational_diabetes,
    };
    /**
     * String-array resources like diabetesArticleTitles; the 6 entries pair by position with the 6
     * covers in knowCover3Images.
     */
    public static final int[] obesityArticleTitles = {
            R.array.healthy_weight,
            R.array.obesity,
            R.array.obesity_causes,
            R.array.obesity_diagnosis,
            R.array.lifestyle_changes_for_obesity,
            R.array.weight_loss_tips,
    };
    /**
     * Covers for the blood-pressure articles, selected with the same wrapped index as
     * bpArticleTitles.
     */
    public static final int[] knowCover1Images = {
            R.mipmap.img_knowcover1_01,
            R.mipmap.img_knowcover1_02,
            R.mipmap.img_knowcover1_03,
            R.mipmap.img_knowcover1_04,
            R.mipmap.img_knowcover1_05,
            R.mipmap.img_knowcover1_06,
            R.mipmap.img_knowcover1_07,
            R.mipmap.img_knowcover1_08,
            R.mipmap.img_knowcover1_09,
            R.mipmap.img_knowcover1_10,
            R.mipmap.img_knowcover1_11,
            R.mipmap.img_knowcover1_12,
            R.mipmap.img_knowcover1_13,
            R.mipmap.img_knowcover1_14,
            R.mipmap.img_knowcover1_15,
            R.mipmap.img_knowcover1_16,
            R.mipmap.img_knowcover1_17,
            R.mipmap.img_knowcover1_18,
            R.mipmap.img_knowcover1_19,
            R.mipmap.img_knowcover1_20,
            R.mipmap.img_knowcover1_21,
            R.mipmap.img_knowcover1_22,
            R.mipmap.img_knowcover1_23,
            R.mipmap.img_knowcover1_24,
            R.mipmap.img_knowcover1_25,
            R.mipmap.img_knowcover1_26,
            R.mipmap.img_knowcover1_27,
            R.mipmap.img_knowcover1_28,
            R.mipmap.img_knowcover1_29,
            R.mipmap.img_knowcover1_30,
    };
    /**
     * Several positions reuse one image; because articleCover reads by position, what sets the
     * pairing with the diabetes titles is the entry count, not the number of distinct images.
     */
    public static final int[] knowCover2Images = {
            R.mipmap.img_knowcover2_01,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_03,
            R.mipmap.img_knowcover2_04,
            R.mipmap.img_knowcover2_05,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
            R.mipmap.img_knowcover2_02,
    };
    /**
     * Covers for the obesity articles, selected with the same wrapped index as
     * obesityArticleTitles.
     */
    public static final int[] knowCover3Images = {
            R.mipmap.img_knowcover3_01,
            R.mipmap.img_knowcover3_02,
            R.mipmap.img_knowcover3_03,
            R.mipmap.img_knowcover3_04,
            R.mipmap.img_knowcover3_05,
            R.mipmap.img_knowcover3_06,
    };

    /**
     * Returns the BMI band index and its color resource. Bands are half-open with an inclusive
     * lower bound: 16, 17, 18.5, 25, 30, 35 and 40 start bands 1 to 7. So 18.5 gives band 3 and
     * 39.99 gives band 6. A NaN fails every comparison and lands in band 7. The indices match
     * bmiLevelIndex, bmiRangeName and bmiRangeLabel.
     */
    public static Pair<Integer, Integer> bmiLevelColor(float bmi) {
        if (bmi < 16f) {
            return new Pair<>(0, R.color.color_bmi_level_0);
        } else if (bmi < 17f) {
            return new Pair<>(1, R.color.color_bmi_level_1);
        } else if (bmi < 18.5f) {
            return new Pair<>(2, R.color.color_bmi_level_2);
        } else if (bmi < 25f) {
            return new Pair<>(3, R.color.color_bmi_level_3);
        } else if (bmi < 30f) {
            return new Pair<>(4, R.color.color_bmi_level_4);
        } else if (bmi < 35f) {
            return new Pair<>(5, R.color.color_bmi_level_5);
        } else if (bmi < 40f) {
            return new Pair<>(6, R.color.color_bmi_level_6);
        } else {
            return new Pair<>(7, R.color.color_bmi_level_7);
        }
    }

    /**
     * Coarser than the eight-band methods. Bands 0–2 all give the underweight text, and everything
     * from 30 up, NaN included, gives the heavily-overweight text.
     */
    public static String bmiDescription(Context context, float bmi) {
        if (bmi < 18.5f) {
            return context.getResources().getString(R.string.bmi_desc_underweight);
        } else if (bmi < 25f) {
            return context.getResources().getString(R.string.bmi_desc_normal);
        } else if (bmi < 30f) {
            return context.getResources().getString(R.string.bmi_desc_overweight);
        }
        return context.getResources().getString(R.string.bmi_desc_heavily_overweight);
    }

    /**
     * Localized name for each of the eight bands, with the same cut points as bmiLevelIndex. Band
     * 3 reuses the generic normal string that the heart-rate and glucose labels also return.
     */
    public static String bmiRangeName(Context context, float bmi) {
        if (bmi < 16f) {
            return context.getResources().getString(R.string.bmi_very_severely_underweight);
        } else if (bmi < 17f) {
            return context.getResources().getString(R.string.bmi_severely_underweight);
        } else if (bmi < 18.5f) {
            return context.getResources().getString(R.string.bmi_underweight);
        } else if (bmi < 25f) {
            return context.getResources().getString(R.string.normal);
        } else if (bmi < 30f) {
            return context.getResources().getString(R.string.bmi_overweight);
        } else if (bmi < 35f) {
            return context.getResources().getString(R.string.bmi_range_obese_class1);
        } else if (bmi < 40f) {
            return context.getResources().getString(R.string.bmi_range_obese_class2);
        } else {
            return context.getResources().getString(R.string.bmi_range_obese_class3);
        }
    }

    /**
     * Returns the blood-pressure band and color using the same cascade as bpLevelIndex, where
     * value1 is named systolic and value2 diastolic. A reading under 90 or under 60 gives band 0
     * before any upper limit is checked, so 85/95 is 0. Otherwise the first branch whose limits
     * both readings meet wins. For example, 110/85 fails band 1 on the diastolic and band 2 on the
     * systolic, and lands in band 3. 150/70 gives 4 and 185/100 gives 5.
     */
    public static Pair<Integer, Integer> bpLevelColor(int value1, int value2) {
        if (value1 >= 90 && value2 >= 60) {
            if (value1 <= 119 && value2 <= 79) {
                return new Pair<>(1, R.color.color_bp_level_1);
            } else if (value1 >= 120 && value1 <= 129 && value2 <= 79) {
                return new Pair<>(2, R.color.color_bp_level_2);
            } else if (value1 <= 139 && value2 <= 89) {
                return new Pair<>(3, R.color.color_bp_level_3);
            } else if (value1 <= 180 && value2 <= 120) {
                return new Pair<>(4, R.color.color_bp_level_4);
            } else {
                return new Pair<>(5, R.color.color_bp_level_5);
            }
        } else {
            return new Pair<>(0, R.color.color_bp_level_0);
        }
    }

    /**
     * Description text for the band bpLevelIndex returns for the same pair. The cascade is copied
     * rather than shared, so the two must be edited together.
     */
    public static String bpDescription(Context context, int value1, int value2) {
        if (value1 >= 90 && value2 >= 60) {
            if (value1 <= 119 && value2 <= 79) {
                return context.getResources().getString(R.string.bg_normal_desc);
            } else if (value1 >= 120 && value1 <= 129 && value2 <= 79) {
                return context.getResources().getString(R.string.bp_elevated_desc);
            } else if (value1 <= 139 && value2 <= 89) {
                return context.getResources().getString(R.string.bp_hyper_stage1_desc);
            } else if (value1 <= 180 && value2 <= 120) {
                return context.getResources().getString(R.string.bp_hyper_stage2_desc);
            } else {
                return context.getResources().getString(R.string.bp_hypertensive_desc);
            }
        } else {
            return context.getResources().getString(R.string.bp_hypotension_desc);
        }
    }

    /**
     * Range text for the same six bands, with band 0 chosen by the same below-90-or-below-60 test.
     */
    public static String bpRangeText(Context context, int value1, int value2) {
        if (value1 >= 90 && value2 >= 60) {
            if (value1 <= 119 && value2 <= 79) {
                return context.getResources().getString(R.string.bg_range_normal);
            } else if (value1 >= 120 && value1 <= 129 && value2 <= 79) {
                return context.getResources().getString(R.string.bp_range_elevated);
            } else if (value1 <= 139 && value2 <= 89) {
                return context.getResources().getString(R.string.bp_range_hyper_stage1);
            } else if (value1 <= 180 && value2 <= 120) {
                return context.getResources().getString(R.string.bp_range_hyper_stage2);
            } else {
                return context.getResources().getString(R.string.bp_range_hypertensive);
            }
        } else {
            return context.getResources().getString(R.string.bp_range_hypotension);
        }
    }

    /**
     * Short type name for the same six bands as bpLevelIndex.
     */
    public static String bpTypeName(Context context, int value1, int value2) {
        if (value1 >= 90 && value2 >= 60) {
            if (value1 <= 119 && value2 <= 79) {
                return context.getResources().getString(R.string.bp_type_normal);
            } else if (value1 >= 120 && value1 <= 129 && value2 <= 79) {
                return context.getResources().getString(R.string.bp_type_elevated);
            } else if (value1 <= 139 && value2 <= 89) {
                return context.getResources().getString(R.string.bp_type_hyper_stage1);
            } else if (value1 <= 180 && value2 <= 120) {
                return context.getResources().getString(R.string.bp_type_hyper_stage2);
            } else {
                return context.getResources().getString(R.string.bp_type_hypertensive);
            }
        } else {
            return context.getResources().getString(R.string.bp_type_hypotension);
        }
    }

    /**
     * Maps a state code from 0 to 7 to an icon drawable and a label. Codes 2–4 share one icon and
     * codes 6–7 share another. Any code outside 0–7 falls back to the same pair as code 0.
     */
    public static Pair<Integer, String> fastingStateIconAndLabel(Context context, @BloodSugarState int state) {
        switch (state) {
            case 0:
                return new Pair<>(R.drawable.ic_state_default, context.getResources().getString(R.string.fasting_default));
            case 1:
                return new Pair<>(R.drawable.ic_state_fasting, context.getResources().getString(R.string.during_fasting));
            case 2:
                return new Pair<>(R.drawable.ic_state_eating, context.getResources().getString(R.string.before_eating));
            case 3:
                return new Pair<>(R.drawable.ic_state_eating, context.getResources().getString(R.string.after_eating_1h));
            case 4:
                return new Pair<>(R.drawable.ic_state_eating, context.getResources().getString(R.string.after_eating_2h));
            case 5:
                return new Pair<>(R.drawable.ic_state_bedtime, context.getResources().getString(R.string.before_bedtime));
            case 6:
                return new Pair<>(R.drawable.ic_state_workout, context.getResources().getString(R.string.before_sport));
            case 7:
                return new Pair<>(R.drawable.ic_state_workout, context.getResources().getString(R.string.after_sport));
            default:
                return new Pair<>(R.drawable.ic_state_default, context.getResources().getString(R.string.fasting_default));
        }
    }

    /**
     * Same labels as fastingStateIconAndLabel without the icon, including the fallback to code 0's
     * label for unknown codes.
     */
    public static String fastingStateLabel(Context context, @BloodSugarState int state) {
        switch (state) {
            case 0:
                return context.getResources().getString(R.string.fasting_default);
            case 1:
                return context.getResources().getString(R.string.during_fasting);
            case 2:
                return context.getResources().getString(R.string.before_eating);
            case 3:
                return context.getResources().getString(R.string.after_eating_1h);
            case 4:
                return context.getResources().getString(R.string.after_eating_2h);
            case 5:
                return context.getResources().getString(R.string.before_bedtime);
            case 6:
                return context.getResources().getString(R.string.before_sport);
            case 7:
                return context.getResources().getString(R.string.after_sport);
            default:
                return context.getResources().getString(R.string.fasting_default);
        }
    }

    /**
     * Returns band 0–3 for an average glucose value against the three cut points stored for this
     * state. thresholds[0..2] are read as ascending cut points, and an array shorter than three
     * throws. averageSugar is compared with the stored values undivided, so it must be in the same
     * unit as those values.
     */
    @GlucoseLevel
    public static int glucoseLevelIndex(Context context, float averageSugar, @BloodSugarState int state) {
        float[] thresholds = SettingsPrefs.getBloodSugarRange(context, state);
        // Strict less-than puts a value equal to a cut point in the band above it. With cut points
        // {40, 60, 80}, 59.9 gives 1, 60 gives 2 and 80 gives 3.
        if (averageSugar < thresholds[0]) {
            return 0;
        } else if (averageSugar < thresholds[1]) {
            return 1;
        } else if (averageSugar < thresholds[2]) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Same band test as glucoseLevelIndex, paired with the band's color. The settings are read
     * again on each call.
     */
    public static Pair<Integer, Integer> glucoseLevelColor(Context context, float averageSugar, @BloodSugarState int state) {
        float[] thresholds = SettingsPrefs.getBloodSugarRange(context, state);
        if (averageSugar < thresholds[0]) {
            return new Pair<>(0, R.color.color_bs_level_0);
        } else if (averageSugar < thresholds[1]) {
            return new Pair<>(1, R.color.color_bs_level_1);
        } else if (averageSugar < thresholds[2]) {
            return new Pair<>(2, R.color.color_bs_level_2);
        } else {
            return new Pair<>(3, R.color.color_bs_level_3);
        }
    }

    /**
     * Builds the thresholds[0]~thresholds[1] range once and passes it to both the low and the
     * pre-diabetes messages; the normal and diabetes strings take no argument. With stored cut
     * points 36 and 90 and unit 1, the range reads 2.0~5.0, while the comparisons still use the
     * undivided values.
     */
    public static String glucoseLevelDescription(Context context, float averageSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        float[] thresholds = SettingsPrefs.getBloodSugarRange(context, state);
        // Thresholds are shown as stored for unit 0 and divided by 18 otherwise
        boolean metric = unit == 0;
        // Locale.getDefault() sets the decimal separator, so some locales print 2,0~5,0.
        String range = String.format(Locale.getDefault(), "%.1f~%.1f", thresholds[0] / (metric ? 1f : 18f), thresholds[1] / (metric ? 1f : 18f));
        if (averageSugar < thresholds[0]) {
            return context.getResources().getString(R.string.bs_level_low, range);
        } else if (averageSugar < thresholds[1]) {
            return context.getResources().getString(R.string.bs_level_normal);
        } else if (averageSugar < thresholds[2]) {
            return context.getResources().getString(R.string.bs_level_pre_diabetes, range);
        } else {
            return context.getResources().getString(R.string.bs_level_diabetes);
        }
    }

    /**
     * Formats the bounds of the band the reading falls in. Below thresholds[0] gives "<t0", the
     * two middle bands give their lower and upper cut points joined by ~, and from thresholds[2]
     * up gives "≥t2". Each bound is divided by 18 unless unit is 0, as in glucoseLevelDescription.
     */
    public static String glucoseRangeText(Context context, float averageSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        float[] thresholds = SettingsPrefs.getBloodSugarRange(context, state);
        boolean metric = unit == 0;
        if (averageSugar < thresholds[0]) {
            return String.format(Locale.getDefault(), "<%.1f", thresholds[0] / (metric ? 1f : 18f));
        } else if (averageSugar < thresholds[1]) {
            return String.format(Locale.getDefault(), "%.1f~%.1f", thresholds[0] / (metric ? 1f : 18f), thresholds[1] / (metric ? 1f : 18f));
        } else if (averageSugar < thresholds[2]) {
            return String.format(Locale.getDefault(), "%.1f~%.1f", thresholds[1] / (metric ? 1f : 18f), thresholds[2] / (metric ? 1f : 18f));
        } else {
            return String.format(Locale.getDefault(), "\u2265%.1f", thresholds[2] / (metric ? 1f : 18f));
        }
    }

    /**
     * Short label for the four glucose bands, in the same order and with the same edges as
     * glucoseLevelIndex.
     */
    public static String glucoseLevelLabel(Context context, float averageSugar, @BloodSugarState int state) {
        float[] thresholds = SettingsPrefs.getBloodSugarRange(context, state);
        if (averageSugar < thresholds[0]) {
            return context.getResources().getString(R.string.image_quality_low);
        } else if (averageSugar < thresholds[1]) {
            return context.getResources().getString(R.string.normal);
        } else if (averageSugar < thresholds[2]) {
            return context.getResources().getString(R.string.pre_diabetes);
        } else {
            return context.getResources().getString(R.string.diabetes);
        }
    }

    /**
     * Pulse bands are: below 60 is SLOW, 60 to 100 inclusive is NORMAL, and above 100 is FAST. The
     * first element of the pair is the HeartRateLevel code, matching heartRateLevelIndex.
     */
    public static Pair<Integer, Integer> heartRateColor(int pulse) {
        if (pulse < 60) {
            return new Pair<>(HeartRateLevel.SLOW, R.color.color_hr_level_0);
        } else if (pulse <= 100) {
            return new Pair<>(HeartRateLevel.NORMAL, R.color.color_hr_level_1);
        } else {
            return new Pair<>(HeartRateLevel.FAST, R.color.color_hr_level_2);
        }
    }

    /**
     * Takes a float pulse, so fractional values can fall past a band edge: 59.9 is slow, 100.0 is
     * normal and 100.5 is fast.
     */
    public static String heartRateDescription(Context context, float pulse) {
        if (pulse < 60) {
            return context.getResources().getString(R.string.slow_reading);
        } else if (pulse <= 100) {
            return context.getResources().getString(R.string.normal_reading);
        } else {
            return context.getResources().getString(R.string.fast_reading);
        }
    }

    /**
     * Same float bands as heartRateDescription, returning the range text instead.
     */
    public static String heartRateRangeText(Context context, float pulse) {
        if (pulse < 60) {
            return context.getResources().getString(R.string.slow_range);
        } else if (pulse <= 100) {
            return context.getResources().getString(R.string.normal_range);
        } else {
            return context.getResources().getString(R.string.fast_range);
        }
    }

    /**
     * Int form of the heart-rate names, using the same 60 and 100 edges.
     */
    public static String heartRateName(Context context, int pulse) {
        if (pulse < 60) {
            return context.getResources().getString(R.string.slow);
        } else if (pulse <= 100) {
            return context.getResources().getString(R.string.normal);
        } else {
            return context.getResources().getString(R.string.fast);
        }
    }

    /**
     * Picks the cover image and title for a category code and a list position. Code 1 uses the
     * diabetes tables, code 3 the obesity tables, and every other code the blood-pressure tables.
     * The index wraps by each table's length, so with 6 obesity entries, index 8 gives entry 2. A
     * negative index leaves a negative remainder and throws ArrayIndexOutOfBoundsException, so the
     * index must be 0 or more.
     */
    public static Pair<Integer, String> articleCover(Context context, @AlarmType int alarm, int index) {
        switch (alarm) {
            case 1:
                // Diabetes and obesity titles come from string-array resources. Only element 0 is
                // used as the title, so each array must be non-empty.
                return new Pair<>(knowCover2Images[index % knowCover2Images.length], context.getResources().getStringArray(diabetesArticleTitles[index % diabetesArticleTitles.length])[0]);
            case 3:
                return new Pair<>(knowCover3Images[index % knowCover3Images.length], context.getResources().getStringArray(obesityArticleTitles[index % obesityArticleTitles.length])[0]);
            default:
                // Blood-pressure titles are plain string ids, read directly with getString.
                return new Pair<>(knowCover1Images[index % knowCover1Images.length], context.getString(bpArticleTitles[index % bpArticleTitles.length]));
        }
    }

    /**
     * Index-only form of the band test in bmiLevelColor, with the same eight half-open bands.
     */
    @BmiLevel
    public static int bmiLevelIndex(float bmi) {
        if (bmi < 16f) {
            return 0;
        } else if (bmi < 17f) {
            return 1;
        } else if (bmi < 18.5f) {
            return 2;
        } else if (bmi < 25f) {
            return 3;
        } else if (bmi < 30f) {
            return 4;
        } else if (bmi < 35f) {
            return 5;
        } else if (bmi < 40f) {
            return 6;
        } else {
            return 7;
        }
    }

    /**
     * Fixed, unlocalized text naming the bounds of each band; for example, 24.99 gives "BMI
     * 18.5-24.9". These labels must be kept in step with the cut points used by the other BMI
     * methods.
     */
    public static String bmiRangeLabel(Context context, float bmi) {
        if (bmi < 16f) {
            return "BMI <16.0";
        } else if (bmi < 17f) {
            return "BMI 16.0-16.9";
        } else if (bmi < 18.5f) {
            return "BMI 17.0-18.4";
        } else if (bmi < 25f) {
            return "BMI 18.5-24.9";
        } else if (bmi < 30f) {
            return "BMI 25.0-29.9";
        } else if (bmi < 35f) {
            return "BMI 30.0-34.9";
        } else if (bmi < 40f) {
            return "BMI 35.0-39.9";
        } else {
            return "BMI \u226540.0";
        }
    }

    /**
     * Main copy of the blood-pressure cascade that bpLevelColor, bpDescription, bpRangeText and
     * bpTypeName repeat. It returns 0 for a reading under either lower limit and 1–5 for the
     * rising bands.
     */
    @BpLevel
    public static int bpLevelIndex(int systolic, int diastolic) {
        if (systolic >= 90 && diastolic >= 60) {
            if (systolic <= 119 && diastolic <= 79) {
                return 1;
            } else if (systolic >= 120 && systolic <= 129 && diastolic <= 79) {
                return 2;
            } else if (systolic <= 139 && diastolic <= 89) {
                return 3;
            } else if (systolic <= 180 && diastolic <= 120) {
                return 4;
            } else {
                return 5;
            }
        } else {
            return 0;
        }
    }

    /**
     * Int form of the pulse bands, returning HeartRateLevel constants rather than literals.
     */
    @HeartRateLevel
    public static int heartRateLevelIndex(int pulse) {
        if (pulse < 60) {
            return HeartRateLevel.SLOW;
        } else if (pulse <= 100) {
            return HeartRateLevel.NORMAL;
        } else {
            return HeartRateLevel.FAST;
        }
    }
}
