// Stand-in for Google Mobile Ads' PublisherAdRequest (no version of Google Mobile Ads is served
// here). Every stand-in ad is a blank test ad, so the test devices named are not kept.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        /**
         * Google Mobile Ads keeps this id so that the device is served test ads; here it has no
         * effect.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
