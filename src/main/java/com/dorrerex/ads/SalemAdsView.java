/*
 * A vertical layout that shows a Google Mobile Ads banner or medium rectangle, and falls back to
 * locally served ads. The constructor reads XML attributes, inflates a layout with an ad container
 * and an image view, then setupAds picks a path. Offline, it shows a bundled drawable. Online, it
 * reloads the network ad on a Handler loop and logs lifecycle events to FacebookAnalytics. When
 * the network ad fails and local ads are allowed, it fetches a JSON list of ads for the device
 * country. It picks the first active ad of matching size and loads its image with Glide; failures
 * along the way end in the bundled drawable. Hosts call pause, resume and destroy to manage the
 * refresh loop and the ad view.
 */
package com.dorrerex.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dorrerex.ads.model.LocalAd;
import com.dorrerex.analytics.FacebookAnalytics;
import com.dorrerex.analytics.FirebaseSalemAnalytics;
import com.dorrerex.analytics.SalemAnalyticsParamException;
import com.dorrerex.tools.ads.CustomAdListener;
import com.dorrerex.tools.ads.CustomIAdListener;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SalemAdsView extends LinearLayout {
    private static final String TAG = "LOCAL_ADS";
    /**
     * First child of this view; holds mAdView and is passed to CustomAdListener.
     */
    private LinearLayout mLayout;
    private PublisherAdView mAdView;
    /**
     * Second child of this view, used for local and bundled ads in place of the network ad view.
     */
    private ImageView mImage;
    private String mScreenName;
    private FacebookAnalytics mAnalytics;
    private FirebaseSalemAnalytics mFirebaseSalemAnalytics;
    /**
     * The adSize attribute; MEDIUM_RECTANGLE, compared ignoring case, selects 300x250, and any
     * other value is treated as a 320x50 banner in most checks.
     */
    private String mAdSize;
    private String mAdUnitId;
    private int mAnalyticsAdSize;
    /**
     * From the allowLocalAds attribute, default false; when false a failed network ad leaves the
     * view as it is.
     */
    private boolean mAllowLocalAds;
    private Context mContext;
    /**
     * Created on the constructing thread, so refresh loads run on that thread's looper.
     */
    private Handler mHandler;
    /**
     * Self-reposting refresh task; stays null on the offline path, which the null checks in pause
     * and destroy rely on.
     */
    private Runnable mRunnableTask;
    private static final String CACHED_AD = "local_ad_cached";

    public SalemAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mHandler = new Handler();
        mAnalytics = FacebookAnalytics.getInstance(context);
        mFirebaseSalemAnalytics = FirebaseSalemAnalytics.getInstance(context);

        mContext = context;
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.SalemAdsView, 0, 0);

        mAdUnitId = a.getString(R.styleable.SalemAdsView_adUnitId);
        mAdSize = a.getString(R.styleable.SalemAdsView_adSize);
        // A missing screenName attribute becomes an empty string so analytics calls never get
        // null.
        mScreenName = a.getString(R.styleable.SalemAdsView_screenName) != null ? a.getString(R.styleable.SalemAdsView_screenName) : "";
        mAllowLocalAds = a.getBoolean(R.styleable.SalemAdsView_allowLocalAds,false);
        // The adSize attribute is required: a null mAdSize throws NullPointerException in
        // equalsIgnoreCase here.
        mAnalyticsAdSize = getAnalyticsAdSize(mAdSize);

        // TypedArray must be recycled after all reads; no attribute is read after this.
        a.recycle();

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_salem_ads, this, true);
        // The casts rely on the inflated layout putting a LinearLayout then an ImageView directly
        // under this view, in that order.
        mLayout = (LinearLayout) this.getChildAt(0);
        mAdView = new PublisherAdView(context);

        mLayout.addView(mAdView);
        mImage = (ImageView) this.getChildAt(1);

        setupAds();
    }

    private int getAnalyticsAdSize(String size) {
        // logAd receives the banner's size code for every size string other than MEDIUM_RECTANGLE.
        int adSize = FacebookAnalytics.AD_SIZE_BANNER;

        if(size.equalsIgnoreCase("MEDIUM_RECTANGLE")) {
            adSize = FacebookAnalytics.AD_SIZE_MEDIUM_RECTANGLE;
        }

        return adSize;
    }

    /**
     * A one-off request; it does not reset or delay the Handler refresh loop.
     */
    public void reloadAd(){

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);
    }

    private void setupAds() {
        AdSize size;

        // Offline setup never creates the network listener or the refresh task; it sends an
        // offline event and shows the bundled image.
        if(!isConnected()) {
            sendEvent("ad_offline_request_banner");
            loadLocalAdFromResources();
        } else {
            CustomAdListener customAdListener = new CustomAdListener(mAdView, mLayout, new CustomIAdListener() {
                @Override
                public void onAdRequested() {

                    if (mAnalytics != null) {
                        try {
                            mAnalytics.logAd(mAnalyticsAdSize, mScreenName, "Requested");
                        } catch (SalemAnalyticsParamException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (mAnalytics != null) {
                        try {
                            mAnalytics.logAd(mAnalyticsAdSize, mScreenName, "Received");
                        } catch (SalemAnalyticsParamException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.d(TAG,"onAdImpression");
                    if (mAnalytics != null) {
                        try {
                            mAnalytics.logAd(mAnalyticsAdSize, mScreenName, "Impression");
                        } catch (SalemAnalyticsParamException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The local fallback starts before the failure is logged, so it begins even if
                    // logging throws a param exception.
                    loadLocalAd();
                    try {
                        mAnalytics.logAdError(mAnalyticsAdSize,mScreenName,"Failed",getErrorReason(errorCode));
                    } catch (SalemAnalyticsParamException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdOpened() {
                    try {
                        mAnalytics.logAd(mAnalyticsAdSize, mScreenName, "Clicked");
                    } catch (SalemAnalyticsParamException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    try {
                        mAnalytics.logAd(mAnalyticsAdSize, mScreenName, "Closed");
                    } catch (SalemAnalyticsParamException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d(TAG, "onAdLeftApplication");
                }
            });

            mAdView.setAdUnitId(mAdUnitId);

            // These two sizes are what isValidAdSize compares local ads against once the ad view
            // has a size.
            if (mAdSize.equalsIgnoreCase("MEDIUM_RECTANGLE")) {
                size = new AdSize(300, 250);
            } else {
                size = new AdSize(320, 50);
            }

            mAdView.setAdSizes(size);
            mAdView.setAdListener(customAdListener);

            // Reloads the ad periodically at the configured refresh rate (seconds).
            mRunnableTask = () -> {
                PublisherAdRequest request = new PublisherAdRequest.Builder()
                        .build();
                mAdView.loadAd(request);
                // Each run reposts itself, so loading repeats until removeCallbacks; the resource
                // value is in seconds, e.g. 30 gives a 30000 ms delay.
                mHandler.postDelayed(mRunnableTask,
                        getResources().getInteger(R.integer.ads_resfresh_rate) * 1000);
            };

            // The first load runs on the next handler turn rather than after one refresh interval.
            mHandler.post(mRunnableTask);
        }
    }


    /**
     * Removes the pending refresh; resume only forwards to the ad view and does not repost the
     * task, so the loop stays stopped afterwards.
     */
    public void pause() {
        mAdView.pause();

        if(mHandler != null && mRunnableTask != null) {
            mHandler.removeCallbacks(mRunnableTask);
        }
    }

    /**
     * Stops the refresh loop before destroying the ad view, so no queued task loads into a
     * destroyed view.
     */
    public void destroy() {
        if(mHandler != null && mRunnableTask != null) {
            mHandler.removeCallbacks(mRunnableTask);
        }
        mAdView.destroy();
    }

    public void resume() {
        mAdView.resume();
    }

    /**
     * Runs on a network ad failure. It does nothing unless local ads are allowed, otherwise it
     * requests the ad list with Volley and hands the result to parseAdData.
     */
    private void loadLocalAd() {

        if(!mAllowLocalAds) {
            return;
        }

        // Country comes from the default Locale; an empty code falls back to US.
        String countryIso = Locale.getDefault().getCountry();

        if(countryIso == null || countryIso.isEmpty()) {
            countryIso = "US";
        }

        // The URL format receives the country code first and the platform string second.
        String localAdUrl = String.format(mContext.getString(R.string.ads_local_ad_url),countryIso,"android");

        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.GET, localAdUrl, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        parseAdData(response);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        sendEvent("Failed");
                        loadLocalAdFromResources();
                    }
                });

        AdsRequestQueue.getInstance(mContext).addToRequestQueue(jsonObjRequest);
        // Requested is logged after queueing; the response or error callback arrives later on the
        // request queue's delivery thread.
        sendEvent("Requested");
    }

    /**
     * Uses the ad view's real size when it has one. Otherwise it checks the attribute: 300x250 for
     * MEDIUM_RECTANGLE, 320x50 for BANNER, and any other string rejects every ad.
     */
    private boolean isValidAdSize(LocalAd ad) {
        AdSize adSize = mAdView.getAdSize();
        boolean isValidSize;

        if(adSize != null) {
            isValidSize = ad.height == adSize.getHeight() && ad.width == adSize.getWidth();
        } else {

            isValidSize =  (mAdSize.equalsIgnoreCase("MEDIUM_RECTANGLE") && ad.width == 300 && ad.height == 250)
                    || (mAdSize.equalsIgnoreCase("BANNER") && ad.width == 320 && ad.height == 50);

        }

        return  isValidSize;
    }

    /**
     * Picks the bundled drawable for the size string; any value other than the two names gives 0.
     */
    private int getAdFromResources() {
        int adResourceId = 0;

        if(mAdSize.equalsIgnoreCase("MEDIUM_RECTANGLE")) {
            adResourceId = R.drawable.default_300x250;
        } else if(mAdSize.equalsIgnoreCase("BANNER")) {
            adResourceId = R.drawable.default_320x50;
        }

        return adResourceId;
    }

    /**
     * Expects an ads field holding a JSON array string of LocalAd, with dates read by
     * DateDeserializer. Any exception, such as a missing field or a null date in isValidAd, ends
     * in the bundled drawable.
     */
    private void parseAdData(JSONObject response) {
        try {

            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
            Gson gson = gsonBuilder.create();


            Type listType = new TypeToken<List<LocalAd>>(){}.getType();
            List<LocalAd> ads = gson.fromJson(response.getString("ads"),listType);

            if(ads != null && ads.size() > 0 && mAdView != null) {
                // Sorted in reverse of LocalAd's natural order; the first ad passing both date and
                // size checks wins.
                Collections.sort(ads,Collections.reverseOrder());
                LocalAd adToDisplay = null;

                for(LocalAd localAd : ads) {
                    if(isValidAd(localAd) && isValidAdSize(localAd)) {
                        adToDisplay = localAd;
                        break;
                    }
                }
                // When no ad qualifies, the bundled drawable is shown with no Failed event.
                if(adToDisplay == null) {
                    loadLocalAdFromResources();
                    return;
                }
                setUpImageSize(mAdSize);
                setupLocalAd(adToDisplay);
                sendEvent("Impression");
            } else {
                sendEvent("Failed");
                loadLocalAdFromResources();
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadLocalAdFromResources();
        }
    }

    private void loadLocalAdFromResources() {
        LocalAd localAd = new LocalAd();
        // The bundled ad has no click URL, so the image is left with no click listener.
        localAd.adLocalResource = getAdFromResources();

        setUpImageSize(mAdSize);
        setupLocalAd(localAd);
    }

    /**
     * Logs a Local Ad Banner event with the status, 300x250 for MEDIUM_RECTANGLE or 320x50
     * otherwise, and the screen name.
     */
    private void sendEvent(String status) {
        Log.d(TAG,status);
        Bundle bundle = new Bundle();
        String adSize = "320x50";

        if(mAdSize.equalsIgnoreCase("MEDIUM_RECTANGLE")) {
            adSize = "300x250";
        }

        bundle.putString("Status",status);
        bundle.putString("Type", adSize);
        bundle.putString("Screen",mScreenName);

        mAnalytics.logEvent("Local Ad Banner",bundle);
    }

    /**
     * The window is inclusive at both ends: start <= now <= end, and inactive ads always fail.
     */
    public boolean isValidAd(LocalAd ad){
        Date now = new Date();
        return ad.isActive && (now.after(ad.startDate) || now.equals(ad.startDate)) && (now.before(ad.endDate) || now.equals(ad.endDate));
    }

    /**
     * getDimension returns pixels as a float, truncated to int; any size other than
     * MEDIUM_RECTANGLE gets banner dimensions.
     */
    private void setUpImageSize(String adSize) {
        int width,height;

        if(adSize.equalsIgnoreCase("MEDIUM_RECTANGLE")) {
            width =  (int) getResources().getDimension(R.dimen.ads_medium_rectangle_width);
            height = (int) getResources().getDimension(R.dimen.ads_medium_rectangle_height);
        } else {
            width =  (int) getResources().getDimension(R.dimen.ads_banner_width);
            height = (int) getResources().getDimension(R.dimen.ads_banner_height);
        }

        mImage.getLayoutParams().height = height;
        mImage.getLayoutParams().width = width;

    }

    private void setupLocalAd(final LocalAd localAd) {
        // The network ad view is hidden for good on this path; only the image view shows the local
        // ad.
        mAdView.setVisibility(GONE);
        mImage.setVisibility(VISIBLE);


        // Clearing the listener when there is no link keeps an earlier ad's link from staying on
        // the image.
        if(localAd.clickUrl != null && !localAd.clickUrl.isEmpty()) {
            mImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW);
                    openLink.setData(Uri.parse(localAd.clickUrl));
                    mContext.startActivity(openLink);
                }
            });
        } else {
            mImage.setOnClickListener(null);
        }

        // A remote image URL takes priority; otherwise the resource id from the bundled path is
        // loaded.
        if(localAd.imageUrl != null && !localAd.imageUrl.isEmpty()) {
            Glide.with(mContext)
                    .load(localAd.imageUrl)
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // INVISIBLE hides the failed image but keeps its layout space.
                            // Returning false lets Glide go on with its own failure handling for
                            // the target.
                            mImage.setVisibility(View.INVISIBLE);
                            sendEvent("Failed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            sendEvent("Impression");
                            return false;
                        }
                    })
                    .into(mImage);
        } else {
            Glide.with(mContext)
                    .load(localAd.adLocalResource)
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mImage.setVisibility(View.INVISIBLE);
                            sendEvent("Failed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            sendEvent("Impression");
                            return false;
                        }
                    })
                    .into(mImage);
        }
    }

    /**
     * Any exception while querying connectivity is treated as offline.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isConnected();
        } catch (Exception e) {
        }
        return connected;
    }

    /**
     * Same mapping as the one in Interstitial; codes outside the four constants become Unknown
     * error.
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
