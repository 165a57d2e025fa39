package base.ads.core.event;

/**
 * Posted when a native ad view shows an ad; firstShow is true for the view's first ad.
 */
public class AdShownEvent {
    public final String slotId;
    public final String adId;
    /**
     * false means the view had already shown an ad before this one.
     */
    public final boolean firstShow;

    private AdShownEvent(String slotId, String adId, boolean firstShow) {
        this.slotId = slotId;
        this.adId = adId;
        this.firstShow = firstShow;
    }

    public static AdShownEvent create(String slotId, String adId, boolean firstShow) {
        return new AdShownEvent(slotId, adId, firstShow);
    }
}
