// Stand-in for Google Mobile Ads (not served here): the status MobileAds.initialize reports.
package com.google.android.gms.ads.initialization;

/**
 * The SDK's interface has getAdapterStatusMap; this one has no methods.
 */
public interface InitializationStatus {
}
