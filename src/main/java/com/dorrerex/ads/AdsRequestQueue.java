/*
 * Keeps a single Volley RequestQueue behind a lazily built singleton. getInstance creates it on
 * first use and returns the same one afterwards. addToRequestQueue hands each request to that
 * queue, which Volley starts when it is created.
 */
package com.dorrerex.ads;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley RequestQueue for the module, made from the application context so that it outlives
 * the views that use it.
 */
public class AdsRequestQueue {

    private static AdsRequestQueue mInstance;
    private final RequestQueue mRequestQueue;

    private AdsRequestQueue(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized stops two threads from each building a queue at the same moment.
     */
    public static synchronized AdsRequestQueue getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AdsRequestQueue(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }
}
