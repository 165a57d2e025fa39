/*
 * Forwards only the newest upstream value, and only while the owner is at least STARTED, by
 * pairing a version counter for received values with one for dispatched values. Upstream callbacks
 * record the value and bump its version, while lifecycle callbacks toggle the active flag. Either
 * path then calls dispatchValue, which emits to a shared PublishSubject only when a newer version
 * exists. Completion is held back until the last value has gone out. Every entry point must run on
 * the main thread, because the counters and flags are plain fields with no locking.
 */
package com.quaronia.accurate.weather.rx.util;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Transformer that holds upstream values and only forwards the newest one while the owner is at
 * least STARTED; it subscribes to upstream once per apply call, when the first downstream observer
 * has joined, and disposes that subscription when the owner is destroyed.
 */
public final class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {

    public static <T> ObservableTransformer<T, T> create(LifecycleOwner owner) {
        return new Live<>(owner);
    }

    /**
     * Every downstream observer shares this subject, so an observer that subscribes late misses
     * values dispatched before it joined.
     */
    private final PublishSubject<T> subject = PublishSubject.create();
    private Disposable upstreamDisposable;
    /**
     * Both versions start at -1, so nothing is dispatched until the first onNext raises
     * latestVersion to 0. For example, three values arriving while stopped leave latestVersion 2
     * and dispatchedVersion -1; on start only the third value is emitted and dispatchedVersion
     * becomes 2.
     */
    private int latestVersion = -1;
    private int dispatchedVersion = -1;
    private T latestValue;
    private boolean active;
    /**
     * Set when upstream completes while the newest value has not been dispatched yet;
     * dispatchValue then sends that value and the completion together.
     */
    private boolean completePending;

    private final LifecycleOwner owner;

    private Live(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    @MainThread
    public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
        assertMainThread();

        // A destroyed owner would never reach STARTED, so no observer is registered and downstream
        // completes at once.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Observable.empty();
        }

        owner.getLifecycle().addObserver(this);

        Observer<T> upstreamObserver = new Observer<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                assertMainThread();

                // Kept so dispatchValue can tell whether upstream has started, and so
                // onStateChange can cancel it on destroy.
                upstreamDisposable = d;
            }

            @Override
            public void onNext(@NonNull T t) {
                assertMainThread();

                // Bumping the version before dispatching makes dispatchedVersion < latestVersion
                // true, which is the signal dispatchValue waits for.
                latestVersion++;
                latestValue = t;

                dispatchValue();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                assertMainThread();

                // Errors are passed on at once, whatever the active state, unless the subscription
                // was already disposed by the owner's destruction.
                if (!upstreamDisposable.isDisposed()) {
                    subject.onError(e);
                }
            }

            @Override
            public void onComplete() {
                assertMainThread();

                if (!upstreamDisposable.isDisposed()) {
                    // If the newest value is still held (owner stopped), the completion is
                    // deferred so it does not overtake that value.
                    if (dispatchedVersion < latestVersion) {
                        completePending = true;
                    } else {
                        subject.onComplete();
                    }
                }
            }
        };

        // Upstream is subscribed only once an observer has joined the subject, so a value it
        // emits synchronously is not pushed into a subject that nobody observes yet.
        return observer -> {
            subject.subscribe(observer);
            // Upstream is subscribed once per instance; later downstream observers only join the
            // subject.
            if (upstreamDisposable == null) {
                upstream.subscribe(upstreamObserver);
            }
        };
    }

    void setActive(boolean active) {
        // Dispatching only on a real change avoids re-running dispatchValue for lifecycle events
        // that leave the active state unchanged.
        if (active != this.active) {
            this.active = active;
            dispatchValue();
        }
    }

    // Emits the latest value only while active and at least STARTED, and only if it has not been emitted yet
    void dispatchValue() {
        if (!active || !isAtLeastStarted(owner.getLifecycle().getCurrentState())) return;

        if (dispatchedVersion < latestVersion) {
            // The version is marked dispatched before the checks below, so a value that cannot be
            // sent is dropped rather than retried on the next start.
            dispatchedVersion = latestVersion;

            if (upstreamDisposable == null) {
                return;
            }

            // After disposal only a pending completion lets the last value through, so downstream
            // still receives it followed by onComplete.
            if (upstreamDisposable.isDisposed() && !completePending) {
                return;
            }

            subject.onNext(latestValue);

            if (completePending) {
                completePending = false;
                subject.onComplete();
            }
        }
    }

    /**
     * Runs for every lifecycle event: DESTROYED cancels upstream and unregisters, and any other
     * state recomputes whether values may flow.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChange() {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            if (upstreamDisposable != null) {
                if (!upstreamDisposable.isDisposed()) {
                    upstreamDisposable.dispose();
                }
            }

            owner.getLifecycle().removeObserver(this);
        } else {
            setActive(isAtLeastStarted(owner.getLifecycle().getCurrentState()));
        }
    }

    static boolean isAtLeastStarted(Lifecycle.State state) {
        return state.isAtLeast(Lifecycle.State.STARTED);
    }

    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Throwing here keeps all the shared fields above confined to the main thread.
     */
    private void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("You should not use the Live Transformer at a background thread.");
        }
    }
}
