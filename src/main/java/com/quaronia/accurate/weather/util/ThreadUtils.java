/*
 * Scheduling helpers: delayed posts on the caller's Looper, background work through TaskExecutor,
 * idle callbacks on an executor thread, and runs that log exceptions instead of propagating them.
 */
package com.quaronia.accurate.weather.util;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import common.concurrent.executor.TaskExecutor;

public class ThreadUtils {

    /**
     * 延迟执行,在当前线程的Looper上执行
     */
    public static void postDelayed(Runnable runnable, long delay) {
        try {
            // new Handler() binds to the current thread's Looper and throws on a thread without
            // one. The catch logs that, and the runnable then never runs.
            new Handler().postDelayed(runnable, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步线程执行
     */
    public static void executeAsync(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }

    /**
     * 在异步线程的消息队列空闲的时候执行
     */
    public static void addIdleHandler(MessageQueue.IdleHandler idleHandler) {
        // Looper.myQueue() is read on the executor thread, so the handler joins that thread's
        // queue, and that thread must have a Looper.
        TaskExecutor.getInstance().execute(() -> Looper.myQueue().addIdleHandler(idleHandler));
    }

    public static void runSafely(Runnable runnable) {
        if (runnable != null) {
            try {
                runnable.run();
            } catch (Exception e) {
                // Only Exception is caught; an Error still propagates.
                e.printStackTrace();
            }
        }
    }

}
