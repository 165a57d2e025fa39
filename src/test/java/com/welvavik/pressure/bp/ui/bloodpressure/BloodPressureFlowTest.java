/*
 * Walks the screens by clicking their buttons and building each started activity from its intent
 * with start. The database side is checked with findStored and waitUntil, since writes and the
 * lists' queries finish off the main thread. The detail screen stays alive throughout, so its list
 * can be checked after the result screen has opened. Both findStored and findRow look for the one
 * reading, 137 over 86.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import static com.welvavik.pressure.bp.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.welvavik.pressure.bp.MainActivity;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * From the Home tab's blood pressure screen, a reading typed into the add screen (after an empty
 * one is refused) is stored, shown with its level on the result and detail screens, listed in the
 * history and deleted from its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureFlowTest {

    @Test
    public void readingIsSavedListedAndDeleted() {
        // The main screen schedules its workers, and WorkManager is not initialized under Robolectric.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        // MainActivity is built directly rather than through the splash, and its blood pressure
        // button leads to the detail screen.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_blood_pressure).performClick();
        Activity detail = start(main, BloodPressureDetailActivity.class);
        detail.findViewById(R.id.btn_add_record).performClick();
        Activity add = start(detail, AddBloodPressureActivity.class);

        // An empty systolic value is refused with the range hint.
        ((EditText) add.findViewById(R.id.et_systolic)).setText("");
        add.findViewById(R.id.btn_add_record).performClick();
        // The toast gives the allowed range, and the add screen does not finish.
        assertEquals("Please enter a value in 20-300", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.et_systolic)).setText("137");
        ((EditText) add.findViewById(R.id.et_diastolic)).setText("86");
        ((EditText) add.findViewById(R.id.et_pulse)).setText("73");
        add.findViewById(R.id.btn_add_record).performClick();

        // The insert finishes on a worker thread, so the test polls the database until the reading
        // appears, then checks its pulse.
        waitUntil(() -> findStored() != null);
        assertEquals(73, findStored().getPulse());

        // Saving opens the result screen, whose "all history" button opens the history list.
        Activity result = start(add, BloodPressureResultActivity.class);
        TextView level = result.findViewById(R.id.tv_level);
        // 137 over 86 reads "Hypertension stage 1", in the colour resource that bpLevelColor gives
        // for the same pair.
        assertEquals("Hypertension stage 1", level.getText().toString());
        assertEquals(result.getColor(HealthMetrics.bpLevelColor(137, 86).second), level.getCurrentTextColor());
        // The detail screen lists it with its level word.
        RecyclerView latest = detail.findViewById(R.id.recycler_view);
        // A one-element array lets the lambda hand out the row it found, since variables a lambda
        // captures must be effectively final.
        View[] shownRow = new View[1];
        waitUntil(() -> (shownRow[0] = findRow(latest, "137")) != null);
        assertEquals("Hypertension stage 1", ((TextView) shownRow[0].findViewById(R.id.tv_level)).getText().toString());

        result.findViewById(R.id.btn_all_history).performClick();
        Activity history = start(result, HistoryActivity.class);

        RecyclerView list = history.findViewById(R.id.recycle_view);
        View[] row = new View[1];
        waitUntil(() -> (row[0] = findRow(list, "137")) != null);

        // Tapping the row opens the reading's result screen, which can delete it.
        row[0].performClick();
        // Tapping the history row starts the result screen again, this time from the history
        // activity.
        FragmentActivity shown = (FragmentActivity) start(history, BloodPressureResultActivity.class);
        shown.findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = null;
        // The last CommonDialogFragment in the manager is kept; null means no confirmation was
        // shown.
        for (Fragment f : shown.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) {
                dialog = (CommonDialogFragment) f;
            }
        }
        assertNotNull("delete asks for confirmation", dialog);
        dialog.getView().findViewById(R.id.ok_button).performClick();

        // The delete finishes off the main thread, so the test waits until the reading is gone and
        // then checks that the result screen finished.
        waitUntil(() -> findStored() == null);
        assertTrue(shown.isFinishing());
    }

    /**
     * Scans a fresh snapshot of all stored blood pressure records for 137 over 86 and returns the
     * first match, or null when none is stored.
     */
    private static BpRecordModel findStored() {
        for (BpRecordModel r : LocalDataRepository.getInstance().getRecordDao().getBpRecords().blockingFirst()) {
            if (r.getSystolic() == 137 && r.getDiastolic() == 86) {
                return r;
            }
        }
        return null;
    }

    /**
     * The activity that `from` started last, built and brought up like the system would.
     */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Unlike Screens.next, this does not idle the main looper, so callers idle or poll for
        // themselves.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View findRow(RecyclerView list, String systolic) {
        // Measuring and laying the list out at 1080 by 1920 px makes it bind rows. Only rows
        // attached as children are searched, so a row outside that area is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView value = list.getChildAt(i).findViewById(R.id.tv_systolic);
            // contentEquals compares the shown text as a CharSequence, and rows without a systolic
            // view are skipped.
            if (value != null && systolic.contentEquals(value.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
