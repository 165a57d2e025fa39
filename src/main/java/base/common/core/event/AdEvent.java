package base.common.core.event;

/**
 * Posted on the EventBus when the ad SDK has started ("AdmobInit").
 */
public class AdEvent {
    /**
     * The name identifies which start-up finished, for example "AdmobInit".
     */
    public final String name;

    private AdEvent(String name) {
        this.name = name;
    }

    public static AdEvent create(String name) {
        return new AdEvent(name);
    }
}
