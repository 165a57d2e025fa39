/*
 * Runs two ad flows on a controlled Rx clock. In the first, the first launch's splash leads to the
 * language guide, whose native ad view must show the assets given to MobileAds. In the second, a
 * main screen started after a remote threshold config must log the threshold event once paid ad
 * values add up past the first threshold. setUp replaces the computation and io schedulers before
 * any activity exists, so every Rx delay moves only through Screens.advance, and the @After method
 * restores them.
 */
package com.vellaria.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vellaria.ad.manager.RemoteAdConfig;
import com.vellaria.ad.view.RatioAdImageView;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.Screens;
import com.welvavik.pressure.bp.SplashActivity;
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
import org.robolectric.shadows.ShadowLog;

/**
 * A native ad in the language guide's NativeView, and the revenue threshold event from the paid
 * events of the ads on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final TestScheduler rxClock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxClock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> rxClock);
        // As on a device, the start-up provider of the manifest sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider.class);
        MobileAds.setStandInFill(true);
    }

    @After
    public void resetRx() {
        // Without the reset, later test classes would keep this class's test scheduler and their
        // timed work would never run.
        RxJavaPlugins.reset();
    }

    @Test
    public void nativeAdIsBoundIntoTheLanguageGuide() {
        MobileAds.setStandInNativeAssets("Headline", "Body text", "Install");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Sixteen seconds of Rx time carry the splash past its waits, and with the guide not
        // hidden it opens the language guide.
        Screens.advance(rxClock, 16000);
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageSettingActivity.class.getName(), guide.getComponent().getClassName());

        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class, guide).setup().get();
        // One more second lets the native ad load and be bound into the guide's views.
        Screens.advance(rxClock, 1000);
        assertEquals("Headline", ((TextView) activity.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body text", ((TextView) activity.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) activity.findViewById(R.id.ad_call_to_action)).getText().toString());

        // An ad image laid out square takes its new ratio's height at once.
        RatioAdImageView image = new RatioAdImageView(activity);
        activity.addContentView(image, new ViewGroup.LayoutParams(382, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out 382 wide before any ratio is set, the image comes out square.
        assertEquals(382, image.getHeight());
        image.setAspectRatio(1.91f);
        shadowOf(Looper.getMainLooper()).idle();
        // 382 / 1.91 = 200, so one idle of the main looper is enough for the height to follow the
        // new ratio.
        assertEquals(200, image.getHeight());
    }

    @Test
    public void paidEventsCrossingTheRemoteThresholdFireTheThresholdEvent() {
        FirebaseRemoteConfig.setStandInRemoteValue("ad_threshold_config", "0.05,0.1,0.2,0.3,0.5");
        // The config is fetched before the main screen starts, so the thresholds are in place when
        // paid events arrive.
        RemoteAdConfig.getInstance().fetch();
        SettingsPrefs.hideSplashGuide(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.advance(rxClock, 1000);

        // Each value is 30000 micros, or 0.03. The first event leaves the total at 0.03, under the
        // first threshold of 0.05, and the second brings it to 0.06, past that threshold.
        assertTrue(MobileAds.fireStandInPaidEvent(new AdValue(1, 30000)));
        assertFalse(thresholdEventLogged());
        assertTrue(MobileAds.fireStandInPaidEvent(new AdValue(1, 30000)));
        assertTrue(thresholdEventLogged());
    }

    private boolean thresholdEventLogged() {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("logEvent AdLTV_OneDay_Top50Percent"));
    }
}
