/*
 * An immutable pair of an int event code and a message string, both fixed at construction.
 */
package com.quaronia.accurate.weather.rx.event;

public class EventMessage {

    public static final int EVENT_NONE = 0;
    public static final int EVENT_ONE = 1;

    public final int event;
    public final String message;

    public EventMessage(int event, String message){
        this.event = event;
        this.message = message;
    }

}
