/*
 * The first getInstance call creates the only instance, and later calls return it; synchronized
 * keeps two threads from creating two.
 */
package com.dorrerex.analytics;

import android.content.Context;

/** The app's Firebase analytics entry point; the ads module only keeps its instance. */
public class FirebaseSalemAnalytics {

    private static FirebaseSalemAnalytics mInstance;

    private FirebaseSalemAnalytics() {
    }

    public static synchronized FirebaseSalemAnalytics getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FirebaseSalemAnalytics();
        }
        return mInstance;
    }
}
