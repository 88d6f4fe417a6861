/*
 * onResponse covers every answer the service gives, success false included, while onError carries
 * only an error code and no address.
 */
package com.dorrerex.allpassnewsletter;

/**
 * The outcome of one subscription. onResponse carries the service's answer (resultCode
 * Activity.RESULT_OK on success, 3 when the service reports failure); onError, a request that
 * failed (2).
 */
public interface NewsletterListener {

  void onResponse(String email, boolean success, int resultCode);

  void onError(int errorCode);
}
