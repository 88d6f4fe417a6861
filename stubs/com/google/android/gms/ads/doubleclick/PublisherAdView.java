// Stand-in for Google Mobile Ads' PublisherAdView (no version of Google Mobile Ads is served
// here): a view that "loads" a blank test ad, shown as a plain solid placeholder of its size, and
// reports the outcome and then an impression to its listener.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {

    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener adListener;
    private boolean destroyed;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    /** The first size set, or null when none is. */
    public AdSize getAdSize() {
        return adSizes != null && adSizes.length > 0 ? adSizes[0] : null;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Google Mobile Ads throws IllegalStateException when the ad unit id or ad size is unset; this
     * stub instead reports an invalid request for a missing id and falls back to 320 by 50 dp for
     * a missing size.
     */
    public void loadAd(PublisherAdRequest request) {
        if (destroyed) {
            return;
        }
        StandInAds.load(getContext(), adUnitId, adListener, this::showBlankAd);
    }

    private void showBlankAd() {
        AdSize size = getAdSize() != null ? getAdSize() : new AdSize(320, 50);
        setMinimumWidth(dp(size.getWidth()));
        setMinimumHeight(dp(size.getHeight()));
        setBackgroundColor(Color.LTGRAY);
        // Posted, so that the impression follows onAdLoaded.
        post(() -> {
            if (adListener != null) {
                adListener.onAdImpression();
            }
        });
    }

    /** Takes no room until a blank ad has loaded, then its ad size; an exact size still wins. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The blank ad has nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
