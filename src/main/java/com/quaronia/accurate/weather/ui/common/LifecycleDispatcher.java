/*
 * Feeds lifecycle events into a LifecycleRegistry for the given LifecycleOwner, posting each event
 * at the front of the handler's queue. Before a new event is queued, any event still waiting is
 * run at once, so events reach the registry in call order.
 */
package com.quaronia.accurate.weather.ui.common;

import static androidx.lifecycle.Lifecycle.Event.ON_CREATE;
import static androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
import static androidx.lifecycle.Lifecycle.Event.ON_PAUSE;
import static androidx.lifecycle.Lifecycle.Event.ON_RESUME;
import static androidx.lifecycle.Lifecycle.Event.ON_START;
import static androidx.lifecycle.Lifecycle.Event.ON_STOP;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

final class LifecycleDispatcher {
    private final LifecycleRegistry registry;
    private final Handler handler;
    private DispatchRunnable pendingRunnable;

    public LifecycleDispatcher(@NonNull LifecycleOwner provider) {
        registry = new LifecycleRegistry(provider);
        // The no-argument Handler binds to the calling thread's Looper, so the dispatcher must be
        // built on a thread that has one.
        handler = new Handler();
    }

    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    @NonNull
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void start() {
        dispatchEvent(ON_START);
    }

    public void create() {
        dispatchEvent(ON_CREATE);
    }

    public void destroy() {
        dispatchEvent(ON_STOP);
        dispatchEvent(ON_DESTROY);
    }

    public void stop() {
        dispatchEvent(ON_STOP);
    }

    public void pause() {
        dispatchEvent(ON_PAUSE);
    }

    public void resume() {
        dispatchEvent(ON_RESUME);
    }

    private void dispatchEvent(Lifecycle.Event event) {
        // E.g. pause() then stop(): the ON_STOP call first runs the waiting ON_PAUSE runnable
        // inline, then queues ON_STOP.
        if (pendingRunnable != null) {
            pendingRunnable.run();
        }

        pendingRunnable = new DispatchRunnable(registry, event);
        handler.postAtFrontOfQueue(pendingRunnable);
    }

    static class DispatchRunnable implements Runnable {
        final Lifecycle.Event event;
        private final LifecycleRegistry registry;
        /**
         * Guards against double delivery: a runnable flushed inline by dispatchEvent is still in
         * the handler queue and later runs as a no-op.
         */
        private boolean executed = false;

        DispatchRunnable(@NonNull LifecycleRegistry registry, Lifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!executed) {
                registry.handleLifecycleEvent(event);
                executed = true;
            }
        }
    }
}
