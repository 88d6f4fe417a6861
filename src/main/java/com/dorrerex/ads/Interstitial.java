/*
 * Loads a Google Mobile Ads publisher interstitial and keeps throttling state in Preferences.
 * canShow, isAvalilableToDisplay and isInterstitialEnable read stored timestamps in seconds and
 * write the current time back when they pass, so calling them changes later results.
 * isAvalilableToDisplay also calls isInterstitialEnable, so both stored times can change in one
 * call. The private AdListener shows the ad as soon as it loads and forwards each event to the
 * single registered InterstitialListener. Static helpers keep an activity counter and a
 * millisecond display timestamp for callers.
 */
package com.dorrerex.ads;

import android.app.Activity;
import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Interstitial {

    /**
     * Preference key for the seconds timestamp that canShow compares against and rewrites.
     */
    private static final String INTERSTITIAL_LAST_SHOW        = "ads_module_Interstitial_last_show";

    /**
     * Hour intervals meant for isAvalilableToDisplay(int); the no-argument overload uses twelve.
     */
    public static final int INTERSTITIAL_DISPLAY_EVERY_TWELVE_HOURS      = 12;
    public static final int INTERSTITIAL_DISPLAY_EVERY_TWENTY_FOUR_HOURS = 24;

    /**
     * Seconds timestamp of the first isInterstitialEnable call, used as the start of the day
     * delay.
     */
    private static final String INTERSTITIAL_INSTALLATION_TIME = "ads_module_Interstitial_installation_time";
    private static final String INTERSTITIAL_DISPLAY_TIME      = "ads_module_Interstitial_display_time";
    /**
     * Key for the millisecond timestamp written by setDisplayTime, separate from the second-based
     * keys above.
     */
    private static final String INTERSTITIAL_DISPLAY_INTERVAL  = "ads_module_Interstitial_display_interval";

    private static final String INTERSTITIAL_ACTIVITY_COUNT = "ads_module_Interstitial_activity_count";

    private Context mContext;
    private String mUnitId;
    private PublisherInterstitialAd mInterstitial;
    private InterstitialListener mListener;
    private final String TAG = "SALEM_ADS";

    public Interstitial(Context context, String unitId) {
        this.mUnitId = unitId;
        this.mContext = context;
    }

    /**
     * A null listener is ignored, so an earlier listener stays registered.
     */
    public void setListener(InterstitialListener listener){
        if(listener  != null) {
            this.mListener = listener;
        }
    }

    /**
     * Each call replaces mInterstitial with a new ad object. Loading is asynchronous, and the
     * result arrives through InterstitialAdListener, which shows the ad when it loads.
     */
    public void displayInterstitial() {
        mInterstitial = new PublisherInterstitialAd(mContext);
        mInterstitial.setAdUnitId(mUnitId);
        mInterstitial.setAdListener(new InterstitialAdListener());

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .addTestDevice("8CA0A2685AB3E0300D732827AA8E627E")
                .build();

        // A synchronous exception from loadAd is reported as a failure with code 999, so the
        // listener still gets a callback that ends the flow.
        try {
            mInterstitial.loadAd(adRequest);
        } catch (Exception e) {
            if(mListener != null) {
                mListener.onAdFailedToLoad(999);
            }
        }
    }


    /**
     * canShow records the current time when it returns true, so the next call within 15 seconds is
     * refused.
     */
    public void displayInterstitial(Activity activity) {

        if(canShow()) {
            displayInterstitial();
        } else {
            activity.finish();
        }

    }

    // Allows a new interstitial only if at least 15 seconds have passed since the last one.
    public boolean canShow(){
        Time now = new Time();
        now.setToNow();
        // Seconds since the epoch; every timestamp stored by these checks uses this unit.
        long currentTime = now.toMillis(false) / 1000;
        long lastInterstitialShow = Preferences.getLong(mContext,INTERSTITIAL_LAST_SHOW);
        boolean canShow = true;

        // Zero means nothing is stored yet, so the first call always passes. A stored time equal
        // to or later than now fails the check. Example: last 1000, now 1014 gives false; now 1015
        // gives true and stores 1015.
        if(lastInterstitialShow != 0) {

            canShow =  lastInterstitialShow < currentTime && currentTime - lastInterstitialShow >= 15;
        }

        if(canShow) {
            Preferences.saveLong(mContext,INTERSTITIAL_LAST_SHOW,currentTime);
        }


        return canShow;
    }

    public boolean isAvalilableToDisplay() {
        return isAvalilableToDisplay(INTERSTITIAL_DISPLAY_EVERY_TWELVE_HOURS);
    }

    /**
     * Integer hours are compared after truncation; a value of zero for hours makes the division
     * below throw ArithmeticException.
     */
    public boolean isAvalilableToDisplay(int hours) {

        Time now = new Time();
        now.setToNow();
        long currentTime = now.toMillis(false) / 1000;
        boolean available = false;

        // Display is blocked until ten whole days have passed since the first isInterstitialEnable
        // call, whatever the hour interval.
        if(isInterstitialEnable(10)) {
            long lastInterstitialDisplay = Preferences.getLong(mContext, INTERSTITIAL_DISPLAY_TIME);

            if (lastInterstitialDisplay == 0) {
                available = true;
            } else {
                if (lastInterstitialDisplay < currentTime) {

                    long diffTime = currentTime - lastInterstitialDisplay;
                    long diffMinutes = diffTime / 60L;
                    long diffHours = diffMinutes / 60;

                    // Example with hours 12: a gap of 43199 seconds is 11 whole hours, and 11/12
                    // is 0, so not available; a gap of 43200 seconds is 12 hours and passes, then
                    // now is stored.
                    if (diffHours / hours >= 1) {
                        available = true;
                    }

                }
            }

            if(available) {
                Preferences.saveLong(mContext,INTERSTITIAL_DISPLAY_TIME,currentTime);
            }
        }

        return available;
    }

    // The first call stores the reference time; afterwards true once dayDelay days have passed.
    public boolean isInterstitialEnable(int dayDelay) {
        Time now = new Time();
        now.setToNow();
        long currentTime = now.toMillis(false) / 1000;
        long installationTime = Preferences.getLong(mContext, INTERSTITIAL_INSTALLATION_TIME);

        boolean availableToDisplay = false;

        // The first call only stores the reference time and returns false, even when dayDelay is
        // zero.
        if(installationTime == 0) {
            Preferences.saveLong(mContext, INTERSTITIAL_INSTALLATION_TIME, currentTime);
        } else {
            if (installationTime < currentTime) {

                long diffTime = currentTime - installationTime;
                long diffMinutes = diffTime / 60L;
                long diffHours = diffMinutes / 60;
                // Truncating division: 863999 seconds is 9 days, so dayDelay 10 fails; 864000
                // seconds is exactly 10 days and passes.
                long diffDays = diffHours / 24;

                if (diffDays >= dayDelay) {
                    availableToDisplay = true;

                }
            }
        }

        return availableToDisplay;
    }


    /**
     * Inner class so it can reach the outer mInterstitial and mListener fields.
     */
    private class InterstitialAdListener extends AdListener {

        @Override
        public void onAdLoaded() {
            // The ad is shown on the load callback, so display happens as soon as loading
            // completes.
            if(mInterstitial != null) {
                mInterstitial.show();
            }

            if(mListener != null) {
                mListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Logs a readable reason before forwarding the raw code.
            Log.e(TAG,getErrorReason(errorCode));
            if(mListener != null) {
                mListener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdOpened() {
            if(mListener != null) {
                mListener.onAdOpened();
            }
        }

        @Override
        public void onAdClosed() {
            if(mListener != null) {
                mListener.onAdClosed();
            }

        }

        @Override
        public void onAdLeftApplication() {
            if(mListener != null) {
                mListener.onAdLeftApplication();
            }
        }

        /**
         * Maps the four AdRequest error constants to text; any other code, including 999, becomes
         * Unknown error.
         */
        private String getErrorReason(int errorCode) {
            String errorReason = "";

            switch(errorCode) {
                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                    errorReason = "Internal error";
                    break;
                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                    errorReason = "Invalid request";
                    break;
                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                    errorReason = "Network Error";
                    break;
                case AdRequest.ERROR_CODE_NO_FILL:
                    errorReason = "No fill";
                    break;
                default :
                    errorReason = "Unknown error";
                    break;
            }

            return errorReason;
        }

    }

    /**
     * Callback contract for Interstitial's users; AdsActivity uses each method to unlock back and
     * decide when to finish.
     */
    public interface InterstitialListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdOpened();

        void onAdClosed();

        void onAdLeftApplication();

        void onAdNotLoaded();
    }

    /**
     * Read, increment and write back; the returned value is the count after this call.
     */
    public static int activityCount(Context c) {
        int count = Preferences.getInteger(c, INTERSTITIAL_ACTIVITY_COUNT);

        count++;

        Preferences.saveInteger(c,INTERSTITIAL_ACTIVITY_COUNT,count);
        return count;
    }

    public static void resetActivityCount(Context c) {
        Preferences.saveInteger(c,INTERSTITIAL_ACTIVITY_COUNT,0);
    }

    /**
     * Stores System.currentTimeMillis, in milliseconds, unlike the second-based values the checks
     * use.
     */
    public static void setDisplayTime(Context c) {

        Preferences.setInterstitialDisplayTime(c,INTERSTITIAL_DISPLAY_INTERVAL,System.currentTimeMillis());

    }

    public static Long getDisplayTime(Context c) {

        return Preferences.getInterstitialDisplayTime(c,INTERSTITIAL_DISPLAY_INTERVAL);

    }
}
