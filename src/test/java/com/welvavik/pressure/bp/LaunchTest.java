package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launch path: splash, then the language guide on the first launch, then the main screen;
 * later launches go from the splash straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The test clock stands in for Rx's computation and io schedulers, so Rx timers fire only when
     * the test moves it.
     */
    private final TestScheduler rxClock = new TestScheduler();

    @Before
    public void runRxOnATestClock() {
        // The splash counts its ticks with Rx; they follow a test clock moved with the looper's.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> rxClock);
    }

    @After
    public void resetRx() {
        // Puts back the default schedulers, so later tests in the same JVM don't run on this test
        // clock.
        RxJavaPlugins.reset();
    }

    /** Starts the splash, waits past its longest wait and returns the screen it opened. */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Forty half-second steps of both clocks; the splash must have started its next screen by
        // then.
        Screens.advance(rxClock, 20000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        return next;
    }

    @Test
    public void firstLaunchChoosesLanguageThenLaterLaunchesGoToMain() {
        Context context = RuntimeEnvironment.getApplication();

        Intent next = launch();
        assertEquals(LanguageSettingActivity.class.getName(), next.getComponent().getClassName());

        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class, next).setup().get();
        // Runs the work posted while the screen came up, so the list has bound its rows; otherwise
        // the view holder below is null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = language.findViewById(R.id.recycler_view);
        // Position 3 of the list is Deutsch.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        language.findViewById(R.id.btn_ok).performClick();

        Intent main = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is told it was reached from the language guide.
        assertTrue(main.getBooleanExtra("KEY_FROM_GUIDE", false));
        assertEquals("de", SettingsPrefs.LanguagePrefs.getLanguage(context));

        // The second launch runs in the same test, so the language stored above is still there and
        // the guide is skipped.
        next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
