/*
 * Drives the weight BMI screens under Robolectric from one long-lived detail screen. Each add
 * screen is reached from the detail screen's started intent, and its weight and height are set by
 * dragging the picker rulers by relative amounts. Saves finish asynchronously, so each check of
 * the database or a list waits in waitUntil. The second record builds on the first: its drags
 * start from the first record's 80 kg and it keeps the first record's height. The history list
 * then holds both records, newest first, until the older one is deleted.
 */
package com.welvavik.pressure.bp.ui.bmi;

import static com.welvavik.pressure.bp.Screens.dialog;
import static com.welvavik.pressure.bp.Screens.dragRuler;
import static com.welvavik.pressure.bp.Screens.layout;
import static com.welvavik.pressure.bp.Screens.next;
import static com.welvavik.pressure.bp.Screens.text;
import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.ui.dialog.BodyHeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.BodyWeightDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Two weight records, one picked in lbs (the US default) and one in kg, get their BMI level on the
 * result screen, the detail screen and the history list; one is deleted from its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightBmiFlowTest {

    @Test
    public void recordsInBothUnitsShowTheirBmiLevelEverywhere() {
        // Every add screen is started from this activity, and its list is read again near the end,
        // so it is never finished.
        Activity detail = Robolectric.buildActivity(WeightBmiDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WeightBmiDetailActivity.class)).setup().get();

        // 65 kg is 143.3 lbs; the ruler goes to 176.4 lbs (80 kg) and the height ruler up a bit.
        detail.findViewById(R.id.btn_add_record).performClick();
        FragmentActivity add = next(detail, AddWeightBmiActivity.class);
        add.findViewById(R.id.ly_et_weight).performClick();
        BodyWeightDialogPicker weight = dialog(add.getSupportFragmentManager(), BodyWeightDialogPicker.class);
        // A weight below the scale is refused: the ruler stops at 1.0.
        dragRuler(weight.getView().findViewById(R.id.weight_bar), -500);
        // Dragging 500 units down stops at the scale's lowest value, so the next drag starts from
        // a known 1.0.
        assertEquals("1.0", text(weight.getView().findViewById(R.id.tv_value)));
        // From 1.0, a drag of 175.4 reaches 176.4 lbs, which is 176.4 / 2.2046 ≈ 80.0 kg, the
        // weight the stored record must hold.
        dragRuler(weight.getView().findViewById(R.id.weight_bar), 175.4f);
        weight.getView().findViewById(R.id.btn_ok).performClick();
        add.findViewById(R.id.ly_et_height).performClick();
        BodyHeightDialogPicker height = dialog(add.getSupportFragmentManager(), BodyHeightDialogPicker.class);
        // The resulting height is never asserted here; later steps read it back from the stored
        // record.
        dragRuler(height.getView().findViewById(R.id.height_bar), 0.1f);
        height.getView().findViewById(R.id.btn_ok).performClick();
        add.findViewById(R.id.btn_add_record).performClick();
        waitUntil(() -> stored().size() == 1);
        BmiRecordModel heavy = stored().get(0);
        // Although the weight was picked in lbs, the record must read back as 80 kg within 0.1.
        assertEquals(80f, heavy.getWeight(), 0.1f);
        Activity result = next(add, WeightBmiResultActivity.class);
        // The expected text is formatted from the stored BMI to one decimal instead of being
        // recomputed by the test.
        assertEquals(String.format("%.1f", heavy.getBmi()), text(result, R.id.tv_bmi));
        assertEquals("Overweight", text(result, R.id.tv_level));
        result.findViewById(R.id.btn_done).performClick();

        // The second one in kg, from the first one's 80 kg down to 60 kg, same height.
        detail.findViewById(R.id.btn_add_record).performClick();
        FragmentActivity add2 = next(detail, AddWeightBmiActivity.class);
        // After the switch to kg the ruler counts kilograms, so the drags below are in kg,
        // starting from the picker's 80.
        add2.findViewById(R.id.ly_unit_weight).performClick();
        add2.findViewById(R.id.ly_et_weight).performClick();
        BodyWeightDialogPicker weight2 = dialog(add2.getSupportFragmentManager(), BodyWeightDialogPicker.class);
        // On the way, a BMI of 37.5 is named obese class II.
        float metres = heavy.getHeight() / 100;
        // Inverts BMI = kg / m² to get a whole-kilogram weight near BMI 37.5. At 170 cm, for
        // example, 37.5 × 2.89 = 108.4 rounds to 108, a drag of +28, and 108 / 2.89 ≈ 37.4 is
        // still class II.
        int obese = Math.round(37.5f * metres * metres);
        dragRuler(weight2.getView().findViewById(R.id.weight_bar), obese - 80);
        weight2.getView().findViewById(R.id.btn_ok).performClick();
        // The add screen shows the level as soon as the picker closes, before anything is saved.
        assertEquals("Obese class II", text(add2.findViewById(R.id.view_bmi_level).findViewById(R.id.tv_level)));
        add2.findViewById(R.id.ly_et_weight).performClick();
        weight2 = dialog(add2.getSupportFragmentManager(), BodyWeightDialogPicker.class);
        // The drag is relative to the weight just set, so 60 - obese lands on 60 kg; at 108 that
        // is a drag of -48.
        dragRuler(weight2.getView().findViewById(R.id.weight_bar), 60 - obese);
        weight2.getView().findViewById(R.id.btn_ok).performClick();
        add2.findViewById(R.id.btn_add_record).performClick();
        waitUntil(() -> stored().size() == 2);
        // Index 0 is the record just saved, so the DAO's list is expected newest first.
        assertEquals(60f, stored().get(0).getWeight(), 0.1f);
        // The second add screen never opens the height picker, yet its record must carry the first
        // record's height.
        assertEquals(heavy.getHeight(), stored().get(0).getHeight(), 0.01f);
        assertEquals("Normal", text(next(add2, WeightBmiResultActivity.class), R.id.tv_level));

        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        // The detail list refreshes without being reopened. Both rows must show kg, including the
        // one entered in lbs.
        waitUntil(() -> layout(rows).getChildCount() == 2);
        assertEquals("60.0 kg Normal", row(rows, 0));
        assertEquals("80.0 kg Overweight", row(rows, 1));

        detail.findViewById(R.id.btn_all_history).performClick();
        Activity history = next(detail, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycle_view);
        waitUntil(() -> layout(list).getChildCount() == 2);
        assertEquals("80.0 kg Overweight", row(list, 1));
        // Child 1 is the older 80 kg record; its result screen offers the delete.
        list.getChildAt(1).performClick();
        FragmentActivity shown = next(history, WeightBmiResultActivity.class);
        shown.findViewById(R.id.btn_delete).performClick();
        dialog(shown.getSupportFragmentManager(), CommonDialogFragment.class).getView().findViewById(R.id.ok_button).performClick();
        // Both the stored records and the shown history list must drop to one before the remaining
        // row is read.
        waitUntil(() -> stored().size() == 1 && layout(list).getChildCount() == 1);
        assertEquals("60.0 kg Normal", row(list, 0));
    }

    /**
     * Joins the weight, unit and level texts with single spaces, the form the assertions compare.
     * The index counts laid-out children, not adapter positions.
     */
    private static String row(RecyclerView list, int i) {
        return text(list.getChildAt(i).findViewById(R.id.tv_weight)) + " "
                + text(list.getChildAt(i).findViewById(R.id.tv_unit)) + " "
                + text(list.getChildAt(i).findViewById(R.id.tv_level));
    }

    private static List<BmiRecordModel> stored() {
        // Blocks until the DAO's stream emits its first list. Each call reads the records as they
        // stand at that moment.
        return LocalDataRepository.getInstance().getRecordDao().getBmiRecords().blockingFirst();
    }
}
