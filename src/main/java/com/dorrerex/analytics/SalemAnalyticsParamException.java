/*
 * This is a checked exception, so every caller of logAd or logAdError must catch or declare it.
 */
package com.dorrerex.analytics;

/** Thrown when an ad event is given a size code or status that it can't log. */
public class SalemAnalyticsParamException extends Exception {

    public SalemAnalyticsParamException(String message) {
        super(message);
    }
}
