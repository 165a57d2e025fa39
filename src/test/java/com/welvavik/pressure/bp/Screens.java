package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.DensityUtils;

import io.reactivex.schedulers.TestScheduler;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Moves through screens in tests the way a user does: the activity a screen started, its dialogs,
 * its lists laid out, its rulers dragged.
 */
public final class Screens {
    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {
    }

    /** The activity that `from` started last, built and brought up like the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        // Runs the work the screen posted while it came up, before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown dialog fragment of the given type. */
    public static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        // Shown dialogs commit their fragment transaction later on the main looper, so this runs
        // it first.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // fail throws, so the return below is never reached; it is there for the compiler.
        fail(type.getSimpleName() + " is not shown");
        return null;
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    public static String text(View v) {
        return String.valueOf(((TextView) v).getText());
    }

    /** Lays a view out on a phone-sized screen, so a list binds its rows. */
    public static <V extends View> V layout(V v) {
        // Exact 1080 x 1920 px, whatever the view asks for, so a list gets room to bind its rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /**
     * Drags one of the app's rulers (two ticks of 8 dp per unit) by `units` towards higher values
     * and draws it, which is when it reports its value.
     */
    public static void dragRuler(View ruler, float units) {
        ruler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 1080, 400);
        // Starts far to the right so a drag of several units stays on the view's touch
        // coordinates.
        float x = 5000;
        // A drag to the left raises the value. At density 1, 2.5 units move 2.5 * 2 * 8 = 40 px,
        // from 5000 to 4960.
        float to = x - units * 2 * DensityUtils.dp2px(ruler.getContext(), 8);
        long t = SystemClock.uptimeMillis();
        // A second between the events keeps the release from flinging.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, to, 100, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, to, 100, 0));
        // Without this draw the ruler never reports the dragged value.
        ruler.draw(new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Writes and queries run on worker threads and answer on the main looper, so this runs the
     * main looper until the condition holds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // A wall-clock deadline, because the workers run on real threads that no test clock moves.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 30 s");
            }
            try {
                // Leaves the worker threads time to answer before the looper is run again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Moves the Rx test clock and the main looper on together, in half-second steps, so timers on
     * either side fire in their order.
     */
    public static void advance(TestScheduler clock, long millis) {
        // Steps are always whole half-seconds: 1200 ms moves both clocks 1500 ms, and 0 or less
        // moves nothing.
        for (long t = 0; t < millis; t += 500) {
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
