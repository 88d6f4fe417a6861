/*
 * Gson calls deserialize for each Date it reads. The string is parsed with a fresh formatter in
 * DATE_FORMAT under the US locale, and a ParseException is rethrown as a JsonParseException that
 * quotes the raw element.
 */
package com.dorrerex.ads;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the local ads' dates, written as yyyy-MM-dd HH:mm:ss in the device's time zone. A date in
 * any other form fails the parse.
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        // Strict parsing: a field out of range, such as month 13 or minute 61, fails instead of
        // rolling over into the next field.
        format.setLenient(false);
        try {
            return format.parse(json.getAsString());
        } catch (ParseException e) {
            throw new JsonParseException("Unreadable date: " + json, e);
        }
    }
}
