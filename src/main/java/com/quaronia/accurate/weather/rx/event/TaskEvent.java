package com.quaronia.accurate.weather.rx.event;

/**
 * Progress of the weather screen posted on the EventBus: 0 locating, 1 refreshing a saved city,
 * 2 weather shown, 3 close the location tip.
 */
public class TaskEvent {

    /**
     * One of 0 to 3 as listed above; other values are not checked here.
     */
    public final int type;

    public TaskEvent(int type) {
        this.type = type;
    }
}
