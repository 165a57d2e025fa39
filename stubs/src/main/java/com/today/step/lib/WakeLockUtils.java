// Stand-in for the TodayStepCounter library (com.today.step.lib), written from its callers in this
// project: keeps the CPU awake while steps are counted, so sensor events keep arriving. Needs the
// android.permission.WAKE_LOCK permission.
package com.today.step.lib;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockUtils {
    private static PowerManager.WakeLock wakeLock;

    public static synchronized void getLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TodayStep:counter");
            wakeLock.setReferenceCounted(false);
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }
}
