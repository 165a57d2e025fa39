/*
 * Drives the subscription screen from its start call to a Continue tap, then reads the VIP type
 * from the settings' LiveData. StandInStore.setPaid decides which outcome the purchase has. Each
 * test starts from VIP_NONE with the store reset.
 */
package com.welvavik.pressure.bp.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.StandInStore;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.settings.VipType;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Before
    public void setUp() {
        // The store is reset both before and after each test, so setPaid(true) in one test cannot
        // carry into the other.
        StandInStore.reset();
        SettingsPrefs.getInstance().setVipType(VipType.VIP_NONE);
        // Idles the main looper, so the test starts with nothing left in its queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        StandInStore.reset();
    }

    /** Opens the subscription screen as GetMoreCreditDialogFragment does, and taps Continue. */
    private Activity buyFromBillingScreen() {
        // A plain activity is used only to receive the intent that BillingActivity.start builds;
        // the screen is then built from that intent, so it sees the same extras.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BillingActivity.start(host, "GenerateMore", false, "GetUnlimitedChat");
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(BillingActivity.class, intent).setup().get();
        activity.findViewById(R.id.continue_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void purchaseFromBillingScreenEndsUnpaid() {
        Activity activity = buyFromBillingScreen();

        // Without setPaid the purchase leaves VIP_NONE in place, isVip stays false and the screen
        // does not finish.
        assertEquals(Integer.valueOf(VipType.VIP_NONE), SettingsPrefs.getInstance().liveData.getVipType().getValue());
        assertFalse(SettingsPrefs.isVip(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidPurchaseMakesTheAppVip() {
        StandInStore.setPaid(true);

        Activity activity = buyFromBillingScreen();

        // A paid purchase sets VIP_PREMIUM and finishes the screen.
        assertEquals(Integer.valueOf(VipType.VIP_PREMIUM), SettingsPrefs.getInstance().liveData.getVipType().getValue());
        assertTrue(activity.isFinishing());
    }
}
