package com.vellaria.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.MobileAds;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.Screens;
import com.welvavik.pressure.bp.SplashActivity;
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
import org.robolectric.android.controller.ActivityController;

/**
 * The splash interstitial, in a class of its own so that no ad is held from another test: the
 * splash asks for it before the ad SDK has started, gets it once the SDK's init event comes, and
 * the main screen shows it and stays when it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashInterstitialTest {

    private final TestScheduler rxClock = new TestScheduler();

    @Before
    public void setUp() {
        // Splash and ad delays move only when the test advances rxClock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> rxClock);
        // As on a device, the start-up provider of the manifest sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class);
        MobileAds.setStandInFill(true);
    }

    @After
    public void resetRx() {
        // Clears every Rx hook, so the next test starts with real schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void splashInterstitialIsShownOverMainWhichGoesOnAfterItIsDismissed() {
        SettingsPrefs.hideSplashGuide(RuntimeEnvironment.getApplication());
        // Only created at first, so the io work queued in onCreate can run before start.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // On a device the splash's subscription to the init event (on the io scheduler) is up long
        // before the SDK has started.
        rxClock.triggerActions();
        SplashActivity splash = controller.start().postCreate(null).resume().visible().get();
        // 3.5 seconds of scheduler time, in which the ad has to load and the splash has to start
        // MainActivity.
        Screens.advance(rxClock, 3500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash did not go on once the ad had loaded", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Gives MainActivity time to put the interstitial on screen.
        Screens.advance(rxClock, 500);
        // True only if an ad was on screen to dismiss.
        assertTrue("no interstitial on screen", MobileAds.dismissStandInAd());
        Screens.advance(rxClock, 500);
        // Closing the ad leaves MainActivity running.
        assertFalse(main.isFinishing());
    }
}
