package base.ads.core.event;

/**
 * Posted by NativeAdManager for a native ad slot: type 1 an ad is already cached, 2 a new ad was
 * loaded, 4 the load failed.
 */
public class AdEvent {
    public final String slotId;
    public final String adId;
    public final int type;

    public AdEvent(String slotId, String adId, int type) {
        this.slotId = slotId;
        this.adId = adId;
        // type is taken as given; the values 1, 2 and 4 are those named in the class comment.
        this.type = type;
    }

    /**
     * Same as the public constructor; kept for symmetry with the other events' create.
     */
    public static AdEvent create(String slotId, String adId, int type) {
        return new AdEvent(slotId, adId, type);
    }
}
