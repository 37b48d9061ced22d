// Stand-in for the Ixritor audio-listening SDK (com.ixritor.sdk), which no reachable registry
// serves. Written from its callers (com.ixritor.sdk.service.StartReceiver/StopReceiver and
// com.fenlevio.android.AudiolisteningManagerImpl). The real SDK listens through the microphone in
// a service; this one keeps only the plain state (running, user id, API key) in its own
// SharedPreferences and runs IxritorService without any audio.
package com.ixritor.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixritor.sdk.log.IxritorLogger;
import com.ixritor.sdk.service.IxritorService;

public final class Ixritor {
    /**
     * Boolean extra of a start broadcast: true when the user asked for the start.
     */
    public static final String EXTRA_USER_INITIATED = "com.ixritor.sdk.extra.USER_INITIATED";

    private static final String PREFERENCES_NAME = "com.ixritor.sdk.preferences";
    private static final String KEY_RUNNING = "running";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_API_KEY = "api_key";

    private static Ixritor instance;

    private final Context context;
    private final SharedPreferences preferences;

    private Ixritor(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized Ixritor getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Ixritor(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts listening for the user under the panel's API key.
     *
     * @throws IllegalArgumentException when the key or the user id is missing
     */
    public void startService(String apiKey, String userId) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("Ixritor needs an API key");
        }
        if (userId == null || userId.isEmpty()) {
            throw new IllegalArgumentException("Ixritor needs a user id");
        }
        IxritorLogger.log("start (" + userId + ")");
        preferences.edit().putString(KEY_API_KEY, apiKey).putString(KEY_USER_ID, userId).apply();
        IxritorService.startIxritor(context);
    }

    /**
     * Marks the service running again for the known user; false when no user is known.
     */
    public boolean resume() {
        if (getUserId() == null) {
            return false;
        }
        preferences.edit().putBoolean(KEY_RUNNING, true).apply();
        return true;
    }

    /**
     * Stops the service. A stop the user asked for also forgets the user, so nothing restarts it;
     * any other stop keeps the user for a later restart.
     */
    public void stopService(boolean userInitiated) {
        IxritorLogger.log("stop (" + userInitiated + ")");
        SharedPreferences.Editor editor = preferences.edit().putBoolean(KEY_RUNNING, false);
        if (userInitiated) {
            editor.remove(KEY_USER_ID).remove(KEY_API_KEY);
        }
        editor.apply();
        context.stopService(new Intent(context, IxritorService.class));
    }

    public boolean isRunning() {
        return preferences.getBoolean(KEY_RUNNING, false);
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }
}
