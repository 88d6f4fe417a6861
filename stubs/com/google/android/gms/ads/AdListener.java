// Stand-in for Google Mobile Ads' AdListener (no version of Google Mobile Ads is served here):
// the callbacks that this project overrides, each doing nothing by default.
package com.google.android.gms.ads;

/**
 * Unlike Google Mobile Ads' AdListener, no onAdClicked callback is declared.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }
}
