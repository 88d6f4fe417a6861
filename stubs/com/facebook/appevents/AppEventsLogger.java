// Stand-in for Facebook's AppEventsLogger (its package's own dependencies are not served here):
// each event is written to the Android log under the tag AppEventsLogger, with its parameters.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public final class AppEventsLogger {

    public static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    /**
     * The context is ignored here, unlike Facebook's SDK, which uses it to set up logging for the
     * app.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        StringBuilder line = new StringBuilder(eventName);
        if (parameters != null) {
            for (String key : new TreeSet<>(parameters.keySet())) {
                line.append(' ').append(key).append('=').append(parameters.get(key));
            }
        }
        Log.i(TAG, line.toString());
    }
}
