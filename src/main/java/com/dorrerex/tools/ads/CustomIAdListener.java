/*
 * Every load fires onAdRequested first, then onAdLoaded or onAdFailedToLoad, so counting requests
 * needs only the first callback.
 */
package com.dorrerex.tools.ads;

/** The ad events that CustomAdListener reports to the view that owns the ad. */
public interface CustomIAdListener {

    void onAdRequested();

    void onAdLoaded();

    void onAdImpression();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
