package base.ads.core.event;

/**
 * Asks the native ad views that auto-refresh to load a new ad.
 */
public class AdRefreshEvent {
}
