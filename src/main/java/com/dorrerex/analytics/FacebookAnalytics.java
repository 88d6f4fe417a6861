/*
 * Builds Facebook app events for ads and logs them through one shared AppEventsLogger. logAd and
 * logAdError both go through adBundle, which checks the size code and status and throws
 * SalemAnalyticsParamException before anything is logged. logEvent sends any named event with its
 * Bundle as given, with no checks. getInstance builds the logger once from the application
 * context, so callers may pass any Context.
 */
package com.dorrerex.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * Sends the app's analytics events through Facebook's AppEventsLogger. Ad events carry the ad's
 * size code (2001 for a banner, 2002 for a medium rectangle), the screen and the status.
 */
public class FacebookAnalytics {

    public static final int AD_SIZE_BANNER = 2001;
    public static final int AD_SIZE_MEDIUM_RECTANGLE = 2002;

    public static final String EVENT_AD = "Ad";
    public static final String EVENT_AD_ERROR = "Ad Error";

    private static FacebookAnalytics mInstance;
    private final AppEventsLogger mLogger;

    private FacebookAnalytics(Context context) {
        mLogger = AppEventsLogger.newLogger(context.getApplicationContext());
    }

    public static synchronized FacebookAnalytics getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FacebookAnalytics(context);
        }
        return mInstance;
    }

    public void logAd(int adSize, String screenName, String status) throws SalemAnalyticsParamException {
        logEvent(EVENT_AD, adBundle(adSize, screenName, status));
    }

    public void logAdError(int adSize, String screenName, String status, String reason)
            throws SalemAnalyticsParamException {
        Bundle bundle = adBundle(adSize, screenName, status);
        // Added after adBundle's checks, so an invalid size or status throws before the reason is
        // used.
        bundle.putString("Reason", reason);
        logEvent(EVENT_AD_ERROR, bundle);
    }

    public void logEvent(String name, Bundle parameters) {
        mLogger.logEvent(name, parameters);
    }

    private Bundle adBundle(int adSize, String screenName, String status) throws SalemAnalyticsParamException {
        // Any other code, such as 2003, throws before a Bundle is built.
        if (adSize != AD_SIZE_BANNER && adSize != AD_SIZE_MEDIUM_RECTANGLE) {
            throw new SalemAnalyticsParamException("Unknown ad size code " + adSize);
        }
        // A null or empty status throws; the screen name is not checked.
        if (status == null || status.isEmpty()) {
            throw new SalemAnalyticsParamException("An ad event needs a status");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("Size", adSize);
        bundle.putString("Screen", screenName);
        bundle.putString("Status", status);
        return bundle;
    }
}
