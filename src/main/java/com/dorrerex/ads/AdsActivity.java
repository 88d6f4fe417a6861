/*
 * Shows one interstitial ad full screen and closes itself when the ad flow ends. onCreate reads
 * the ad unit id from the launching intent, creates an Interstitial, registers a listener and asks
 * it to display. The listener is the only place the back key is unlocked. Failure, close and
 * not-loaded events finish the activity, and close also stamps the display time through
 * Interstitial.setDisplayTime.
 */
package com.dorrerex.ads;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AdsActivity extends AppCompatActivity {

    public static final String AD_UNIT_EXTRA = "interstitial.ad.unit.extra";

    private final String TAG  = "INTERSTITIAL_ADS";
    private Interstitial mInterstitial;
    /**
     * Starts false so back presses are ignored while the ad is loading; every listener callback
     * sets it true.
     */
    private boolean allowBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ads_activity);

        Intent intent = getIntent();
        String adUnitId = intent.getStringExtra(AD_UNIT_EXTRA);

        // With no usable unit id the activity closes at once and no ad request is made.
        if (adUnitId == null || adUnitId.isEmpty()) {
            finish();
        } else {
            mInterstitial = new Interstitial(this,adUnitId);
            mInterstitial.setListener(new Interstitial.InterstitialListener() {
                @Override
                public void onAdLoaded() {
                    allowBackPressed = true;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    allowBackPressed = true;
                    AdsActivity.this.finish();
                }


                @Override
                public void onAdOpened() {
                    allowBackPressed = true;
                }

                @Override
                public void onAdClosed() {
                    allowBackPressed = true;
                    AdsActivity.this.finish();

                    // finish() does not stop this callback, so the display time is still written
                    // after the activity is marked finishing.
                    Interstitial.setDisplayTime(AdsActivity.this);
                }

                @Override
                public void onAdLeftApplication() {
                    allowBackPressed = true;
                }

                @Override
                public void onAdNotLoaded() {
                    allowBackPressed = true;
                    finish();

                }


            });
            // Passing the activity lets Interstitial finish it directly when the 15-second gap
            // check refuses a new ad, in which case no listener callback fires.
            mInterstitial.displayInterstitial(AdsActivity.this);
        }
    }


    @Override
    public void onBackPressed() {
        if(allowBackPressed) {
            super.onBackPressed();
        }
    }
}
