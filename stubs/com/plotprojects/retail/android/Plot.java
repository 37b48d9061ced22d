// Stand-in for the Plot Projects geofencing SDK (com.plotprojects:plot-android, not served by any
// reachable registry). Written from the calls in com.fenlevio.core.managers.PlotManagerImpl: it
// keeps the enabled state and the string segmentation properties in its own SharedPreferences.
package com.plotprojects.retail.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class Plot {
    private static final String PREFERENCES_NAME = "com.plotprojects.preferences";
    private static final String KEY_ENABLED = "enabled";
    private static final String SEGMENTATION_PREFIX = "segmentation.";

    private static volatile SharedPreferences preferences;

    private Plot() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void enable() {
        requirePreferences().edit().putBoolean(KEY_ENABLED, true).apply();
    }

    public static void disable() {
        requirePreferences().edit().putBoolean(KEY_ENABLED, false).apply();
    }

    public static void setStringSegmentationProperty(String property, String value) {
        requirePreferences().edit().putString(SEGMENTATION_PREFIX + property, value).apply();
    }

    private static SharedPreferences requirePreferences() {
        SharedPreferences current = preferences;
        if (current == null) {
            throw new IllegalStateException("Plot.init(Context) has not been called");
        }
        return current;
    }
}
