/*
 * Drives the screens through the Screens helpers: next builds a started activity, dialog finds a
 * shown dialog fragment, dragRuler sets a ruler's value and waitUntil polls while writes and
 * queries finish. Settings changed along the way carry into later steps. The mmol/L unit picked on
 * the second add screen still applies when the history row is opened, and the edited default range
 * changes the first reading's level. Readings are stored in mg/dL whatever unit is shown.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import static com.welvavik.pressure.bp.Screens.dialog;
import static com.welvavik.pressure.bp.Screens.dragRuler;
import static com.welvavik.pressure.bp.Screens.layout;
import static com.welvavik.pressure.bp.Screens.next;
import static com.welvavik.pressure.bp.Screens.text;
import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two blood sugar readings, one in mg/dL in the default state and one in mmol/L an hour after
 * eating, get the level of their state's target range; raising the default state's range through
 * the range editor changes the first one's level; one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarFlowTest {

    @Test
    public void readingsFollowTheirTargetRange() {
        Activity detail = Robolectric.buildActivity(BloodSugarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BloodSugarDetailActivity.class)).setup().get();

        // mg/dL (the US default), default state: the ruler goes from 75 to 110, between 99 and 126.
        detail.findViewById(R.id.btn_add_record).performClick();
        FragmentActivity add = next(detail, AddBloodSugarActivity.class);
        // 35 units move the ruler from 75 to 110 mg/dL, which is one value per unit.
        dragRuler(add.findViewById(R.id.bs_bar), 35);
        add.findViewById(R.id.btn_add_record).performClick();
        // Polls until the insert reaches the database.
        waitUntil(() -> stored().size() == 1);
        Activity result = next(add, BloodSugarResultActivity.class);
        // 110 lies between 99 and 126, which gives Pre-diabetes in the default state.
        assertEquals("110.0 Pre-diabetes 99.0~126.0", summary(result));
        result.findViewById(R.id.btn_done).performClick();

        // mmol/L, 1 h after eating (72, 140, 153): from 110 mg/dL (6.1) up to about 7.0.
        detail.findViewById(R.id.btn_add_record).performClick();
        FragmentActivity add2 = next(detail, AddBloodSugarActivity.class);
        add2.findViewById(R.id.btn_select_state).performClick();
        RecyclerView states = dialog(add2.getSupportFragmentManager(), BsStateDialogPicker.class).getView().findViewById(R.id.recycler_view);
        // Laying the picker out binds its rows; the reading saved after picking row 3 is stored
        // with state 3, as checked below.
        layout(states).getChildAt(3).performClick();
        add2.findViewById(R.id.btn_mol).performClick();
        // The unit reaches the ruler through the settings' LiveData.
        shadowOf(Looper.getMainLooper()).idle();
        // 0.9 units moves the ruler from 6.1 mmol/L to 7.0.
        dragRuler(add2.findViewById(R.id.bs_bar), 0.9f);
        add2.findViewById(R.id.btn_add_record).performClick();
        waitUntil(() -> stored().size() == 2);
        assertEquals(3, stored().get(0).getState());
        // 7.0 mmol/L is stored as about 126 mg/dL, since 7.0 × 18 = 126; the check allows 2 mg/dL
        // either way.
        assertEquals(126f, stored().get(0).getBloodSugar(), 2f);
        assertEquals("7.0 Normal 4.0~7.8", summary(next(add2, BloodSugarResultActivity.class)));
        RecyclerView latest = detail.findViewById(R.id.recycler_view);
        waitUntil(() -> layout(latest).getChildCount() == 2);
        // Row 1 of the detail list is the older, first reading, still Pre-diabetes at 110 mg/dL.
        assertEquals("Pre-diabetes", text(latest.getChildAt(1).findViewById(R.id.tv_level)));

        // The range editor opens from the add screen's level view; in mmol/L 6.4 is 115.2 mg/dL.
        detail.findViewById(R.id.btn_add_record).performClick();
        Activity add3 = next(detail, AddBloodSugarActivity.class);
        add3.findViewById(R.id.btn_edit_range).performClick();
        Fragment list = next(add3, EditTargetRangeActivity.class).getSupportFragmentManager().getFragments().get(0);
        ArrayList<View> titles = new ArrayList<>();
        // Finds the row titled Default by its text and clicks the title's parent.
        list.getView().findViewsWithText(titles, "Default", View.FIND_VIEWS_WITH_TEXT);
        View row = (View) titles.get(0).getParent();
        row.performClick();
        // The editor is shown through the list fragment's child fragment manager, not through the
        // activity's.
        View editor = dialog(list.getChildFragmentManager(), EditTargetDialogFragment.class).getView();
        ((EditText) editor.findViewById(R.id.range_input1)).setText("6.4");
        editor.findViewById(R.id.save_button).performClick();
        waitUntil(() -> "4.0~6.4".equals(text(row.findViewById(R.id.tv_range_1))));
        // State 0's range is kept in mg/dL: the lower bound of 4.0 mmol/L is 72, the new 6.4 is
        // 115.2, and 126 stays.
        assertArrayEquals(new float[]{72f, 115.2f, 126f}, SettingsPrefs.getBloodSugarRange(add3, 0), 0.01f);

        detail.findViewById(R.id.btn_all_history).performClick();
        Activity history = next(detail, HistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycle_view);
        waitUntil(() -> layout(rows).getChildCount() == 2);
        // With the upper normal bound now at 115.2 mg/dL, 110 falls below it and reads Normal.
        assertEquals("Normal", text(rows.getChildAt(1).findViewById(R.id.tv_level)));
        rows.getChildAt(1).performClick();
        FragmentActivity shown = next(history, BloodSugarResultActivity.class);
        // The value is shown in mmol/L because the unit chosen on the second add screen still
        // holds: 110 / 18 ≈ 6.1.
        assertEquals("6.1 Normal 4.0~6.4", summary(shown));
        shown.findViewById(R.id.btn_delete).performClick();
        dialog(shown.getSupportFragmentManager(), CommonDialogFragment.class).getView().findViewById(R.id.ok_button).performClick();
        // Polls until both the database and the history list, laid out again, hold a single
        // reading.
        waitUntil(() -> stored().size() == 1 && layout(rows).getChildCount() == 1);
        // The reading left is the one in state 3, so the delete removed the first reading.
        assertEquals(3, stored().get(0).getState());
    }

    /**
     * Joins the value, level and range texts with single spaces.
     */
    private static String summary(Activity result) {
        return text(result, R.id.tv_value) + " " + text(result, R.id.tv_level) + " " + text(result, R.id.tv_range);
    }

    /**
     * Takes the first list the blood sugar query emits; the get(0) checks rely on it coming newest
     * first.
     */
    private static List<BsRecordModel> stored() {
        return LocalDataRepository.getInstance().getRecordDao().getBsRecords().blockingFirst();
    }
}
