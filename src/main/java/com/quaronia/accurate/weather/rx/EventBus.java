package com.quaronia.accurate.weather.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The one app-wide event bus of the weather, ad and health code: post sends an event to every
 * subscriber of toObservable with its class. Events are not kept for later subscribers.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    /**
     * Serialized so post may be called from any thread; a bare PublishSubject must not get
     * concurrent onNext calls.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters by instanceof, so a subscriber to a superclass also gets events of its
        // subclasses.
        return bus.ofType(eventType);
    }
}
