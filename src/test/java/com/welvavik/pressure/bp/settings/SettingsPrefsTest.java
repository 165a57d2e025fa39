/*
 * Writes four settings through SettingsPrefs' static setters, its instance and its CreditStore,
 * then reads each back through the static getters, so both write paths must reach the same
 * storage.
 */
package com.welvavik.pressure.bp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsPrefsTest {

    @Test
    public void valuesRoundTrip() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPrefs.setGoalStepNum(context, 8000);
        SettingsPrefs.setNotificationOn(context, false);
        SettingsPrefs.getInstance().setBloodSugarUnit(1);
        // A single call must leave the count at 5, which holds only if the count starts at zero in
        // the test's app.
        SettingsPrefs.CreditStore.addFiveCredits(context);

        assertEquals(8000, SettingsPrefs.getGoalStepNum(context));
        assertFalse(SettingsPrefs.isNotificationOn(context));
        assertEquals(1, SettingsPrefs.getBloodSugarUnit(context));
        assertEquals(5, SettingsPrefs.CreditStore.getCreditCount(context));
    }
}
