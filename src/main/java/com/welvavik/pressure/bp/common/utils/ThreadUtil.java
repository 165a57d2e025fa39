/*
 * Static helpers that run Runnables after a delay on a Handler, on the shared TaskExecutor, or
 * inside a try block that prints and swallows exceptions.
 */
package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import common.concurrent.executor.TaskExecutor;

public class ThreadUtil {

    public static void postDelayed2(Runnable run, long delay) {
        try {
            // new Handler() binds to the calling thread's Looper. On a thread without one it
            // throws, the exception is printed, and run is never posted.
            Handler handler = new Handler();
            handler.postDelayed(run, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * runInBackground and runOnWorker both hand the task to the same TaskExecutor instance.
     */
    public static void runInBackground(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }

    public static void runOnWorker(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }

    public static void runWhenIdle(final MessageQueue.IdleHandler onIdle) {
        // Looper.myQueue() is read on the calling thread, so the idle handler goes on the
        // caller's queue.
        final MessageQueue queue = Looper.myQueue();
        TaskExecutor.getInstance().execute(() -> queue.addIdleHandler(onIdle));
    }

    /**
     * A null runnable is skipped silently.
     */
    public static void runSafely(Runnable runnable) {
        try {
            if (runnable != null) {
                runnable.run();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

}
