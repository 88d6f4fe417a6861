/*
 * Sits between the Google Mobile Ads SDK and the view that owns the ad. The SDK calls these
 * AdListener methods, and each one forwards to the CustomIAdListener given at construction, after
 * any visibility change. The ad view and its container are held only to switch their visibility.
 */
package com.dorrerex.tools.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;

/**
 * Hands every AdListener callback on to a CustomIAdListener. Each load outcome is first reported
 * as onAdRequested; the layout that holds the ad shows when an ad loads and hides when loading
 * fails.
 */
public class CustomAdListener extends AdListener {

    private final View mAdView;
    private final ViewGroup mLayout;
    private final CustomIAdListener mListener;

    public CustomAdListener(View adView, ViewGroup layout, CustomIAdListener listener) {
        mAdView = adView;
        mLayout = layout;
        mListener = listener;
    }

    @Override
    public void onAdLoaded() {
        // The container is shown before the ad view, so both are visible before the listener hears
        // of the load.
        mLayout.setVisibility(View.VISIBLE);
        mAdView.setVisibility(View.VISIBLE);
        mListener.onAdRequested();
        mListener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only the container is hidden; the ad view inside it disappears with it but keeps its own
        // visibility setting.
        mLayout.setVisibility(View.GONE);
        mListener.onAdRequested();
        mListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdImpression() {
        mListener.onAdImpression();
    }

    @Override
    public void onAdOpened() {
        mListener.onAdOpened();
    }

    @Override
    public void onAdClosed() {
        mListener.onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
        mListener.onAdLeftApplication();
    }
}
