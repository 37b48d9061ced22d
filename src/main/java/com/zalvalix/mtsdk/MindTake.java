package com.zalvalix.mtsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalvalix.mtsdk.task.SendEventsAsyncTask;
import com.zalvalix.mtsdk.task.StartupAsyncTask;
import com.zalvalix.mtsdk.task.TrackAsyncTask;

import java.lang.ref.WeakReference;

/**
 * Entry point of the usage-tracking SDK. init asks the server for the user ID and send delay,
 * track stores one event, and stored events are posted once eventsPerUpload of them are waiting or
 * the send delay has passed. Call both from the main thread.
 */
public class MindTake {

    private static final String TAG = "MindTake";

    /**
     * Turns on the tasks' log output.
     */
    public static boolean DEBUG = false;

    /**
     * Tracking server the tasks talk to; read once from the system property
     * "com.zalvalix.mtsdk.host" and changeable before init.
     */
    public static String HOST = System.getProperty("com.zalvalix.mtsdk.host", "https://api.tracking.example");

    private static MindTake instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private String secret;
    private int eventsPerUpload;
    private int sendDelaySeconds;
    private boolean sendScheduled;

    private MindTake() {
    }

    public static synchronized MindTake getInstance() {
        if (instance == null) {
            instance = new MindTake();
        }
        return instance;
    }

    /**
     * eventsPerUpload is the number of stored events that triggers an upload. Events left from an
     * earlier run are sent once the startup request has finished.
     */
    public void init(Context context, String appId, int eventsPerUpload, String secret) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.eventsPerUpload = eventsPerUpload;
        this.secret = secret;
        new StartupAsyncTask(new WeakReference<>(this.context), result -> {
            if (result instanceof StartupAsyncTask.Result.Success) {
                sendDelaySeconds = ((StartupAsyncTask.Result.Success) result).getTimeOut3s();
            } else if (DEBUG) {
                Log.i(TAG, "startup failed: " + result.getClass().getSimpleName());
            }
            sendEvents();
        }).execute();
    }

    /**
     * Stores one event: code is the account, type the event type (e.g. "PI"), service the
     * project, category the screen or action, channel may be empty. Ignored before init.
     */
    public void track(String code, String type, String service, String category, String channel) {
        if (context == null) {
            if (DEBUG) {
                Log.w(TAG, "track before init: " + category);
            }
            return;
        }
        new TrackAsyncTask(new WeakReference<>(context), appId, code, type, service, category, channel, secret, result -> {
            if (result instanceof TrackAsyncTask.Result.Success
                    && ((TrackAsyncTask.Result.Success) result).getCountOfPersistedEvents() >= eventsPerUpload) {
                sendEvents();
            } else {
                scheduleSend();
            }
        }).execute();
    }

    private void sendEvents() {
        handler.removeCallbacks(scheduledSend);
        sendScheduled = false;
        new SendEventsAsyncTask(new WeakReference<>(context)).execute();
    }

    private void scheduleSend() {
        if (sendScheduled || sendDelaySeconds <= 0) {
            return;
        }
        sendScheduled = true;
        handler.postDelayed(scheduledSend, sendDelaySeconds * 1000L);
    }

    private final Runnable scheduledSend = this::sendEvents;
}
