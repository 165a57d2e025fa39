package com.quaronia.accurate.weather.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quaronia.accurate.weather.work.WorkScheduler;

/**
 * Registered by NotificationService for screen on and off. When the screen comes on, the weather
 * of the notification is updated at once.
 */
public class RemoteUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Screen off also arrives here and is ignored. Calling equals on the constant keeps a null
        // action from throwing.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            WorkScheduler.getInstance().enqueueRemoteUpdate();
        }
    }
}
