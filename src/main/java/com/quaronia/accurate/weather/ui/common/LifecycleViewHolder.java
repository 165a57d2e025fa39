/*
 * ViewHolder that is its own LifecycleOwner, forwarding create, start, resume, pause, stop and
 * destroy to a LifecycleDispatcher so observers on a row see the lifecycle LifecycleAdapter
 * drives.
 */
package com.quaronia.accurate.weather.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleViewHolder extends BaseViewHolder<ViewDataBinding> implements LifecycleOwner {

    private final LifecycleDispatcher dispatcher = new LifecycleDispatcher(this);

    public LifecycleViewHolder(View itemView) {
        super(itemView);
    }

    public final Lifecycle.State getState() {
        // The state comes from the registry, which changes only when the queued event runs or the
        // next event flushes it, so it can lag just after a call.
        return getLifecycle().getCurrentState();
    }

    @CallSuper
    protected void start() {
        dispatcher.start();
    }

    @CallSuper
    protected void create() {
        dispatcher.create();
    }

    @CallSuper
    protected void destroy() {
        dispatcher.destroy();
    }

    @CallSuper
    protected void stop() {
        // Pausing first means every stop delivers ON_PAUSE before ON_STOP.
        pause();
        dispatcher.stop();
    }

    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    @NonNull
    @Override
    public final Lifecycle getLifecycle() {
        return dispatcher.getLifecycle();
    }

    @CallSuper
    public void pause() {
        dispatcher.pause();
    }

    @CallSuper
    public void resume() {
        dispatcher.resume();
    }
}
