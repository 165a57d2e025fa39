package com.welvavik.pressure.bp.ui.heartrate;

import static com.welvavik.pressure.bp.Screens.dialog;
import static com.welvavik.pressure.bp.Screens.layout;
import static com.welvavik.pressure.bp.Screens.next;
import static com.welvavik.pressure.bp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.camera.StandInCamera;

/**
 * A fingertip whose brightness pulses 72 times a minute is measured at about 72 bpm; the reading is
 * saved from the add screen, shows with its level on the result screen and on the heart rate
 * detail screen, and is deleted from its result screen opened from the list. Without the camera
 * permission the measure screen shows its permission notice and takes no frames.
 */
@RunWith(RobolectricTestRunner.class)
// MeasureHrFragment times frames with System.currentTimeMillis(); instrumented, that follows
// Robolectric's clock, which the frames are fed by.
@Config(instrumentedPackages = "com.welvavik.pressure.bp.ui.heartrate.MeasureHrFragment")
public class HeartRateFlowTest {
    /**
     * 50 ms per frame is 20 frames a second.
     */
    private static final long FRAME_MS = 50;

    @Test
    public void measuredPulseIsSavedAndShown() {
        // Drawn frames (the heart animation) wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true);
        Activity denied = Robolectric.buildActivity(MeasureHrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeasureHrActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, denied.findViewById(R.id.view_no_permit).getVisibility());
        // feed returns false while no camera is bound.
        assertFalse("no camera without permission", StandInCamera.feed(frameAt(0)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity measure = Robolectric.buildActivity(MeasureHrActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeasureHrActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, measure.findViewById(R.id.view_no_permit).getVisibility());

        Intent add = null;
        // At most 40 s of frames (800 frames) are fed; the loop stops once the add screen is
        // started.
        for (long t = 0; t < 40000 && add == null; t += FRAME_MS) {
            StandInCamera.Frame frame = frameAt(t);
            assertTrue("the camera takes frames", StandInCamera.feed(frame));
            long end = System.currentTimeMillis() + 30000;
            // A frame is done when the analyser closes it. Real time bounds the wait to 30 s.
            while (!frame.isClosed()) {
                assertTrue("the frame is analysed and closed", System.currentTimeMillis() < end);
                Thread.yield();
            }
            // The clock moves one frame on, so the fragment sees the frames' spacing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            // The measurement ends by starting the add screen and finishing itself.
            add = shadowOf(measure).getNextStartedActivity();
        }
        assertNotNull("the measurement ended", add);
        assertTrue(measure.isFinishing());
        HrRecordModel measured = add.getParcelableExtra(AddHeartRateActivity.EXTRA_RECORD_MODEL);
        // A tolerance of 2 bpm allows for the pulse detection.
        assertEquals(72, measured.getBpm(), 2);

        Activity addScreen = Robolectric.buildActivity(AddHeartRateActivity.class, add).setup().get();
        addScreen.findViewById(R.id.btn_add_record).performClick();
        waitUntil(() -> !storedRecords().isEmpty());
        assertEquals(measured.getBpm(), storedRecords().get(0).getBpm());
        Activity result = next(addScreen, HeartRateResultActivity.class);
        // The chart's data being set shows that the result screen has loaded its records.
        waitUntil(() -> ((BarChart) result.findViewById(R.id.bar_chart_view)).getData() != null);
        assertEquals(measured.getBpm() + " Normal", text(result, R.id.tv_pulse) + " " + text(result, R.id.tv_level));

        Activity detail = Robolectric.buildActivity(HeartRateDetailActivity.class).setup().get();
        // With one record, the maximum is that record's bpm.
        waitUntil(() -> String.valueOf(measured.getBpm()).equals(
                ((TextView) detail.findViewById(R.id.tv_max)).getText().toString()));
        RecyclerView list = layout(detail.findViewById(R.id.recycler_view));
        assertEquals(1, list.getChildCount());
        assertEquals(String.valueOf(measured.getBpm()), text(list.getChildAt(0).findViewById(R.id.tv_bpm)));

        list.getChildAt(0).performClick();
        FragmentActivity shown = next(detail, HeartRateResultActivity.class);
        shown.findViewById(R.id.btn_delete).performClick();
        // The paused frames hold the looper's messages back until the clock reaches them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dialog(shown.getSupportFragmentManager(), CommonDialogFragment.class).getView().findViewById(R.id.ok_button).performClick();
        waitUntil(() -> storedRecords().isEmpty() && layout(list).getChildCount() == 0);
    }

    /**
     * A fingertip over the lit lens: red (high V), its brightness (Y) following the pulse at 72 a
     * minute.
     */
    private static StandInCamera.Frame frameAt(long ms) {
        // Brightness swings 80 ± 10 at 72 / 60 = 1.2 Hz: a beat every 833 ms, about 16.7 frames at
        // 50 ms.
        int y = (int) Math.round(80 + 10 * Math.sin(2 * Math.PI * 72 / 60.0 * ms / 1000.0));
        // The timestamp is in nanoseconds: ms × 1,000,000.
        return StandInCamera.frame(16, 16, y, 110, 200, ms * 1000000L);
    }

    private static List<HrRecordModel> storedRecords() {
        return LocalDataRepository.getInstance().getRecordDao().getHrRecords().blockingFirst();
    }

    /**
     * Frames are analysed and records written on worker threads, which answer on the main looper;
     * this runs the looper, moving its clock on a little at a time, until the condition holds.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Steps of 10 ms keep the clock close to the frames while records are written.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 30 s");
            }
            Thread.yield();
        }
    }
}
