/*
 * Sends a newsletter subscription as a JSON POST to a URL from string resources and reports the
 * outcome through a NewsletterListener. The public subscribeToNewsletter stores the Context, the
 * private overload stores the listener and starts the parameter map, addRequestParameters fills in
 * configured fields, and performRequest posts the map with Volley under a Basic Authorization
 * header. A response whose parsed success flag is true yields onResponse with the email and
 * RESULT_OK, any other response yields onResponse with code 3, and a failed request yields onError
 * with code 2. Context and listener live in fields shared by these steps, so the Context must be
 * set before the private overload runs.
 */
package com.dorrerex.allpassnewsletter;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Newsletters implements INewsletters {

  /**
   * Read by performRequest, getHeaders and addRequestParameters; the private overload depends on
   * the public entry having set it.
   */
  private Context mContext;
  /**
   * Overwritten on each call, so a second call on the same instance sends later callbacks of the
   * first request to the newer listener.
   */
  private NewsletterListener mListener;

  @Override
  public void subscribeToNewsletter(Context context, String email, String arrayIDs, NewsletterListener listener) {
    mContext = context;
    subscribeToNewsletter(email, arrayIDs, listener);
  }

  private void subscribeToNewsletter(String email, String arrayIDs, NewsletterListener listener) {
    mListener = listener;
    // The keys become the JSON field names; arrayIDs is sent as one string value, not as a JSON
    // array.
    HashMap<String, String> params = new HashMap<>();
    params.put("emailAddress", email);
    params.put("newsletters", arrayIDs);
    // addRequestParameters adds to this same map and returns it.
    performRequest(addRequestParameters(params));
  }

  private void performRequest(final HashMap<String, String> params) {

    // A new queue is built for every request, and stopped once its outcome is delivered.
    final RequestQueue requestQueue = Volley.newRequestQueue(mContext);
    String url = mContext.getString(R.string.newsletters_url);
    // Every value is a String, so unconfigured fields go out as "" rather than being left out of
    // the body.
    JSONObject jsonRequest = new JSONObject(params);

    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonRequest,
        new Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {
            // The queue is stopped before the listener runs, in both this and the error branch.
            requestQueue.stop();
            Gson gson = new Gson();
            // A body such as {"success":false} parses to an object whose flag is false and takes
            // the else branch.
            RequestResponse requestResponse = gson.fromJson(response.toString(), RequestResponse.class);
            if (requestResponse != null && requestResponse.success) {
              if (mListener != null) {
                // The email reported back is the same string the caller passed in, read from the
                // parameter map.
                mListener.onResponse(params.get("emailAddress"), true, Activity.RESULT_OK);
              }
            } else {
              if (mListener != null) {
                // 3: the service reported the subscription as unsuccessful
                mListener.onResponse(null, false, 3);
              }
            }
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            requestQueue.stop();
            if (mListener != null) {
              // 2: the request itself failed
              mListener.onError(2);
            }
          }
        })
    {
      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley calls this while sending the request; the whole API key string is Base64 encoded
        // as the credential.
        String apiKey = mContext.getString(R.string.newsletter_api_key);
        String auth = "Basic " +
            Base64.encodeToString(apiKey.getBytes(), Base64.NO_WRAP);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", auth);
        return headers;
      }

      @Override
      public String getBodyContentType() {
        // Declares the type of the body written from jsonRequest.
        return "application/json";
      }
    };

    // Requests are dispatched off the calling thread; Volley delivers the callbacks on the main
    // thread.
    requestQueue.add(jsonObjectRequest);
  }

  /**
   * Each optional field takes its string resource when non-empty, otherwise a fallback, so every
   * key below is always present in the body; for example, an empty newsletter_city gives
   * "city":"".
   */
  private HashMap<String, String> addRequestParameters(HashMap<String, String> params) {
    if (!mContext.getString(R.string.newsletter_signupUrl).isEmpty()) {
      params.put("signupUrl", mContext.getString(R.string.newsletter_signupUrl));
    } else {
      params.put("signupUrl", "");
    }
    if (!mContext.getString(R.string.newsletter_signupLocation).isEmpty()) {
      params.put("signupLocation", mContext.getString(R.string.newsletter_signupLocation));
    } else {
      // The one fallback that is not an empty string.
      params.put("signupLocation", "app_android");
    }
    if (!mContext.getString(R.string.newsletter_signupDomain).isEmpty()) {
      params.put("signupDomain", mContext.getString(R.string.newsletter_signupDomain));
    } else {
      params.put("signupDomain", "");
    }
    if (!mContext.getString(R.string.newsletter_signupPage).isEmpty()) {
      params.put("signupPage", mContext.getString(R.string.newsletter_signupPage));
    } else {
      params.put("signupPage", "");
    }
    if (!mContext.getString(R.string.newsletter_thirdPartySource).isEmpty()) {
      params.put("thirdPartySource", mContext.getString(R.string.newsletter_thirdPartySource));
    } else {
      params.put("thirdPartySource", "");
    }
    if (!mContext.getString(R.string.newsletter_thirdPartyDomain).isEmpty()) {
      params.put("thirdPartyDomain", mContext.getString(R.string.newsletter_thirdPartyDomain));
    } else {
      params.put("thirdPartyDomain", "");
    }
    if (!mContext.getString(R.string.newsletter_signupIp).isEmpty()) {
      params.put("signupIp", mContext.getString(R.string.newsletter_signupIp));
    } else {
      params.put("signupIp", "");
    }

    // These profile fields come from resources, not from the user, so every signup from the same
    // build sends the same values.
    if (!mContext.getString(R.string.newsletter_firstName).isEmpty()) {
      params.put("firstName", mContext.getString(R.string.newsletter_firstName));
    } else {
      params.put("firstName", "");
    }
    if (!mContext.getString(R.string.newsletter_lastName).isEmpty()) {
      params.put("lastName", mContext.getString(R.string.newsletter_lastName));
    } else {
      params.put("lastName", "");
    }
    if (!mContext.getString(R.string.newsletter_address1).isEmpty()) {
      params.put("address1", mContext.getString(R.string.newsletter_address1));
    } else {
      params.put("address1", "");
    }
    if (!mContext.getString(R.string.newsletter_address2).isEmpty()) {
      params.put("address2", mContext.getString(R.string.newsletter_address2));
    } else {
      params.put("address2", "");
    }
    if (!mContext.getString(R.string.newsletter_city).isEmpty()) {
      params.put("city", mContext.getString(R.string.newsletter_city));
    } else {
      params.put("city", "");
    }
    if (!mContext.getString(R.string.newsletter_state).isEmpty()) {
      params.put("state", mContext.getString(R.string.newsletter_state));
    } else {
      params.put("state", "");
    }
    if (!mContext.getString(R.string.newsletter_postalCode).isEmpty()) {
      params.put("postalCode", mContext.getString(R.string.newsletter_postalCode));
    } else {
      params.put("postalCode", "");
    }
    if (!mContext.getString(R.string.newsletter_country).isEmpty()) {
      params.put("country", mContext.getString(R.string.newsletter_country));
    } else {
      params.put("country", "");
    }
    if (!mContext.getString(R.string.newsletter_gender).isEmpty()) {
      params.put("gender", mContext.getString(R.string.newsletter_gender));
    } else {
      params.put("gender", "");
    }
    if (!mContext.getString(R.string.newsletter_birthDate).isEmpty()) {
      params.put("birthDate", mContext.getString(R.string.newsletter_birthDate));
    } else {
      params.put("birthDate", "");
    }
    if (!mContext.getString(R.string.newsletter_phoneNumber).isEmpty()) {
      params.put("phoneNumber", mContext.getString(R.string.newsletter_phoneNumber));
    } else {
      params.put("phoneNumber", "");
    }
    if (!mContext.getString(R.string.newsletter_workPhoneNumber).isEmpty()) {
      params.put("workPhoneNumber", mContext.getString(R.string.newsletter_workPhoneNumber));
    } else {
      params.put("workPhoneNumber", "");
    }
    if (!mContext.getString(R.string.newsletter_companyName).isEmpty()) {
      params.put("companyName", mContext.getString(R.string.newsletter_companyName));
    } else {
      params.put("companyName", "");
    }
    if (!mContext.getString(R.string.newsletter_areaCode).isEmpty()) {
      params.put("areaCode", mContext.getString(R.string.newsletter_areaCode));
    } else {
      params.put("areaCode", "");
    }
    if (!mContext.getString(R.string.newsletter_congressionalDistrict).isEmpty()) {
      params.put("congressionalDistrict", mContext.getString(R.string.newsletter_congressionalDistrict));
    } else {
      params.put("congressionalDistrict", "");
    }
    if (!mContext.getString(R.string.newsletter_dmaId).isEmpty()) {
      params.put("dmaId", mContext.getString(R.string.newsletter_dmaId));
    } else {
      params.put("dmaId", "");
    }
    if (!mContext.getString(R.string.newsletter_dmaName).isEmpty()) {
      params.put("dmaName", mContext.getString(R.string.newsletter_dmaName));
    } else {
      params.put("dmaName", "");
    }
    if (!mContext.getString(R.string.newsletter_countryCode).isEmpty()) {
      params.put("countryCode", mContext.getString(R.string.newsletter_countryCode));
    } else {
      params.put("countryCode", "");
    }
    if (!mContext.getString(R.string.newsletter_timeZone).isEmpty()) {
      params.put("timeZone", mContext.getString(R.string.newsletter_timeZone));
    } else {
      params.put("timeZone", "");
    }
    if (!mContext.getString(R.string.newsletter_referrerInfo).isEmpty()) {
      params.put("referrerInfo", mContext.getString(R.string.newsletter_referrerInfo));
    } else {
      params.put("referrerInfo", "");
    }

    // Returns the map that was passed in, now holding the email, the newsletter ids and every
    // field above.
    return params;
  }
}
