// Stand-in for Google Mobile Ads (play-services-ads), written from the project's callers: the
// project receives an InitializationStatus but reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
