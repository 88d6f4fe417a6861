/*
 * Gson fills these public fields from the local ads list, whose JSON keys match the field names
 * and whose dates use DateDeserializer's format.
 */
package com.dorrerex.ads.model;

import java.util.Date;

/**
 * An ad of the local ads list, or the bundled image when adLocalResource is set. Ads order by
 * startDate, so the reversed order puts the newest first.
 */
public class LocalAd implements Comparable<LocalAd> {

    public int adLocalResource;
    public String imageUrl;
    public String clickUrl;
    public boolean isActive;
    public Date startDate;
    public Date endDate;
    public int width;
    public int height;

    @Override
    public int compareTo(LocalAd other) {
        // Only startDate decides the order.
        return startDate.compareTo(other.startDate);
    }
}
