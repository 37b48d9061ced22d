/*
 * Records one tracking event locally without sending it. doInBackground checks the context, gets
 * the advertising ID and signs timestamp, service, advertising ID and secret as an MD5 hex digest.
 * It then attaches the user ID from the last startup record and stores the resulting Event in the
 * event database. The Callback receives Success with the stored event count, or an error Result.
 * Upload happens separately, when SendEventsAsyncTask reads the same store.
 */
package com.zalvalix.mtsdk.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.zalvalix.mtsdk.MindTake;
import com.zalvalix.mtsdk.db.EventContract;
import com.zalvalix.mtsdk.db.StartupRequestContract;
import com.zalvalix.mtsdk.model.Event;
import com.zalvalix.mtsdk.model.StartupEvent;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class TrackAsyncTask extends AsyncTask<Void, Void, TrackAsyncTask.Result> {

    private final WeakReference<Context> contextReference;
    private final String appId;
    private final String code;
    private final String type;
    private final String service;
    private final String category;
    private final String channel;
    /**
     * Used only as the last input to the signature; it is never stored in the Event.
     */
    private final String secret;
    private final Callback callback;
    private static final String TAG = "TrackAsyncTask";

    public interface Callback {
        void onResultReceived(Result result);
    }

    public TrackAsyncTask(WeakReference<Context> contextReference, String appId, String code, String type, String service, String category, String channel, String secret, Callback callback) {
        this.contextReference = contextReference;
        this.appId = appId;
        this.code = code;
        this.type = type;
        this.service = service;
        this.category = category;
        this.channel = channel;
        this.secret = secret;
        this.callback = callback;
    }

    @Override
    protected Result doInBackground(Void... voids) {

        // If the context was already collected, the task ends before any lookup or write.
        if (this.contextReference.get() == null) {
            return new Result.ErrorContextIsNull();
        }

        // When Play services is missing or needs repair, this default ID is kept and tracking
        // continues.
        String advertisingId = "00000000-0000-0000-0000-000000000000";
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(this.contextReference.get()).getId();
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ignored) {
        } catch (Exception ignored) {
            // Any other lookup failure, including IOException, aborts before signing or storing.
            return new Result.ErrorOther();
        }

        // Seconds since the epoch as text. The same string goes into both the signature and the
        // stored event, so the two match.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String signature = produceSignature(timestamp, service, advertisingId, this.secret);
        if (signature == null) {
            return new Result.ErrorCouldNotProduceMD5();
        }

        if (MindTake.DEBUG) {
            Log.i(TAG, "produced signature: " + signature);
        }

        StartupRequestContract.DbHelper db = new StartupRequestContract.DbHelper(contextReference.get());
        StartupEvent startupEvent = db.fetchLastStartupRequest();
        String userId = null;
        // A null user ID and the literal text "null" both leave userId null, while an empty string
        // is kept as it is.
        if (startupEvent != null && startupEvent.getUserId() != null && !startupEvent.getUserId().equals("null")) {
            userId = startupEvent.getUserId();
        }

        Event event = new Event(appId, code, type, timestamp, service, advertisingId, userId, category, channel, signature);
        EventContract.EventDbHelper eventDb = new EventContract.EventDbHelper(contextReference.get());
        // Only stored here; SendEventsAsyncTask uploads it later and deletes it after a successful
        // reply.
        eventDb.persistTrackEvent(event);

        // Success carries the helper's count, read after this insert.
        return new Result.Success(eventDb.getCount());
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        // No null check here, so this task needs a non-null Callback.
        this.callback.onResultReceived(result);
    }

    private String produceSignature(String timestamp, String service, String advertisingId, String secret) {
        try {
            // The pieces are joined with no separator in this order; for example timestamp "10",
            // service "s", ID "a" and secret "k" are hashed as "10sak". concat throws
            // NullPointerException on a null service or secret, and only NoSuchAlgorithmException
            // is caught.
            String plain = timestamp.concat(service).concat(advertisingId).concat(secret);
            return getMd5Hash(plain);
        } catch (NoSuchAlgorithmException e) {
            // doInBackground turns this null into ErrorCouldNotProduceMD5.
            return null;
        }
    }


    public static String getMd5Hash(String message) throws NoSuchAlgorithmException {
        String digest = null;
        MessageDigest md = MessageDigest.getInstance("MD5");

        // getBytes uses the platform default charset, so the digest of non-ASCII input depends on
        // it.
        byte[] hash = md.digest(message.getBytes());

        //converting byte array to Hexadecimal string
        StringBuilder sb = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            // Masking with 0xff maps the signed byte to 0 to 255, so %02x gives two lowercase
            // digits; byte -1 becomes ff and 10 becomes 0a, and MD5's 16 bytes give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }

        digest = sb.toString();

        return digest;
    }

    /**
     * Builds a body by plain concatenation: values are not escaped, a null field becomes "null" in
     * quotes, T is written unquoted and AppID is left out. The upload in SendEventsAsyncTask calls
     * its own produceDataFromEvents, not this one.
     */
    public static String produceDataFromEvents(List<Event> events) {
        String data = "";
        data += "{";
        data += "\"events\": [";
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            if (i > 0) {
                data += ",";
            }
            data += "{";
            data += "\"Code\":" + "\"" + event.getCode() + "\"";
            data += ",\"E\":" + "\"" + event.getType() + "\"";
            // T is inserted bare, so the result is valid JSON only when the timestamp text is a
            // number; a null timestamp gives the bare word null.
            data += ",\"T\":" + event.getTimestamp();
            data += ",\"Service\":" + "\"" + event.getService() + "\"";
            data += ",\"AID\":" + "\"" + event.getAdvertisingId() + "\"";
            data += ",\"UID\":" + "\"" + event.getUserId() + "\"";
            data += ",\"Category\":" + "\"" + event.getCategory() + "\"";
            data += ",\"Channel\":" + "\"" + event.getChannel() + "\"";
            data += ",\"Sig\":" + "\"" + event.getSignature() + "\"";
            data += "}";
        }
        data += "]";
        data += "}";

        return data;
    }

    /**
     * Outcomes passed to the callback; only Success carries data, the number of stored events.
     */
    public static abstract class Result {
        public static class Success extends Result {

            private int countOfPersistedEvents;

            public Success(int countOfPersistedEvents) {
                this.countOfPersistedEvents = countOfPersistedEvents;
            }

            public int getCountOfPersistedEvents() {
                return countOfPersistedEvents;
            }
        }

        public static class ErrorContextIsNull extends Result {
            public ErrorContextIsNull() {
            }
        }

        public static class ErrorCouldNotProduceMD5 extends Result {
            public ErrorCouldNotProduceMD5() {
            }
        }

        public static class ErrorOther extends Result {
            public ErrorOther() {
            }
        }
    }
}
