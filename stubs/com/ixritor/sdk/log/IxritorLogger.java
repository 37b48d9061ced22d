// Stand-in for com.ixritor.sdk.log.IxritorLogger of the Ixritor SDK (not served by any reachable
// registry): the SDK's log line, written to logcat under the tag "Ixritor".
package com.ixritor.sdk.log;

import android.util.Log;

public final class IxritorLogger {
    private static final String TAG = "Ixritor";

    private IxritorLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
