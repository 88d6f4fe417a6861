// Stand-in for Google Mobile Ads' PublisherInterstitialAd (no version of Google Mobile Ads is
// served here): a blank test interstitial that loads when its ad unit id is set and, when shown,
// opens and is dismissed at once.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    /**
     * Read only by show and cleared there, so one load allows one show; Google Mobile Ads also
     * exposes this state as isLoaded(), which this stub lacks.
     */
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Throws IllegalStateException when no ad unit id is set. */
    public void loadAd(PublisherAdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must be set on the interstitial before loadAd is called.");
        }
        StandInAds.load(context, adUnitId, adListener, () -> loaded = true);
    }

    public void show() {
        if (!loaded || adListener == null) {
            return;
        }
        loaded = false;
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
