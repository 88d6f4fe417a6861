// Part of the stand-in for Google Mobile Ads (no version of it is served here): how a load ends.
// With no ad unit id the request is invalid; with no active network it fails with a network
// error; otherwise a blank test ad loads. Outcomes are reported on the main thread.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class StandInAds {

    private StandInAds() {
    }

    static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Posts the outcome of a load to the main thread; onLoaded runs before the listener hears. */
    static void load(Context context, String adUnitId, AdListener listener, Runnable onLoaded) {
        final int error;
        if (adUnitId == null || adUnitId.isEmpty()) {
            error = AdRequest.ERROR_CODE_INVALID_REQUEST;
        } else if (!isOnline(context)) {
            error = AdRequest.ERROR_CODE_NETWORK_ERROR;
        } else {
            error = -1;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (error >= 0) {
                listener.onAdFailedToLoad(error);
            } else {
                onLoaded.run();
                listener.onAdLoaded();
            }
        });
    }
}
