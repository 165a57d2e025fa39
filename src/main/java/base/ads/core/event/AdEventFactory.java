package base.ads.core.event;

/**
 * Posted when a native ad is clicked.
 */
public class AdEventFactory {
    public final String adId;

    /**
     * The constructor is private, so create is the only way to build the click event.
     */
    private AdEventFactory(String adId) {
        this.adId = adId;
    }

    public static AdEventFactory create(String adId) {
        return new AdEventFactory(adId);
    }
}
