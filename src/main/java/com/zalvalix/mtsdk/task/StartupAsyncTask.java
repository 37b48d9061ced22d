/*
 * Decides at startup how long the host should wait, asking the server only when the cached answer
 * is too old. doInBackground first gets the advertising ID from Google Play services and maps its
 * failures to distinct Result errors. It then reads the last stored startup record and, if that
 * record is fresh enough, returns its TimeOut3s without using the network. Otherwise it GETs the
 * aid endpoint, passing the stored user ID when there is one, replaces the stored record with the
 * server's UID and timeouts, and returns the new TimeOut3s. onPostExecute hands the Result to the
 * Callback on the main thread.
 */
package com.zalvalix.mtsdk.task;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.zalvalix.mtsdk.MindTake;
import com.zalvalix.mtsdk.db.StartupRequestContract;
import com.zalvalix.mtsdk.model.StartupEvent;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class StartupAsyncTask extends AsyncTask<Void, Void, StartupAsyncTask.Result> {

    private static final String TAG = "StartupAsyncTask";
    private final WeakReference<Context> contextReference;
    /**
     * May be null; onPostExecute then drops the result.
     */
    private final Callback callback;

    public interface Callback {
        void onResultReceived(Result result);
    }

    public StartupAsyncTask(WeakReference<Context> contextReference, Callback callback) {
        this.contextReference = contextReference;
        this.callback = callback;
    }

    @Override
    protected Result doInBackground(Void... voids) {

        String advertisingId = null;
        // The advertising ID is fetched before the database is touched, so a Play services failure
        // ends the task with no database or server access.
        try {
            advertisingId = produceAdvertisingId();
        } catch (GooglePlayServicesNotAvailableException e) {
            return new Result.ErrorGooglePlayServicesNotAvailable();
        } catch (GooglePlayServicesRepairableException e) {
            return new Result.ErrorGooglePlayServicesRepairable();
        } catch (Exception e) {
            // Any other failure, such as the IOException that produceAdvertisingId declares,
            // becomes ErrorOther.
            return new Result.ErrorOther();
        }

        StartupRequestContract.DbHelper db = new StartupRequestContract.DbHelper(contextReference.get());
        // The handle is kept so that queryNumEntries can count rows on it after a new record is
        // written.
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        // Null means no record has been stored yet, which sends the task to the last branch, where
        // the server is asked with the advertising ID alone.
        StartupEvent startupEvent = db.fetchLastStartupRequest();

        if (startupEvent != null) {
            long timestamp = startupEvent.getTimestamp();
            String userId = startupEvent.getUserId();
            long timeOut1 = startupEvent.getTimeOut1();
            long timeOut2 = startupEvent.getTimeOut2();
            long timeOut3s = startupEvent.getTimeOut3s();
            Date lastRequestTime = new Date(timestamp);
            Date now = Calendar.getInstance().getTime();
            // diff is the current time in milliseconds minus the stored timestamp; a negative diff
            // always counts as fresh.
            long diff = now.getTime() - lastRequestTime.getTime();

            // A non-empty user ID measures the age against TimeOut1; a null or empty one uses
            // TimeOut2 instead.
            if (userId != null && !userId.equals("")) {
                // elapsed time is compared in whole hours
                if (diff / 3600000L <= timeOut1) {
                    db.close();
                    // Example: with TimeOut1 = 24, an age of 24 h 59 min divides to 24 and still
                    // counts as fresh, while 25 h does not. The cast keeps only the low 32 bits of
                    // timeOut3s.
                    return new Result.Success((int) timeOut3s);
                }

                // Both IDs travel in the query string as they are.
                String url = MindTake.HOST + "/aid/?AID=" + advertisingId + "&UID=" + userId;
                try {
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    con.setRequestMethod("GET");
                    con.setRequestProperty("Content-Type", "application/json");
                    try {
                        con.setDoOutput(true);
                        con.setChunkedStreamingMode(0);

                        // An output stream is opened and closed with nothing written, so the
                        // request carries an empty body.
                        OutputStream out = new BufferedOutputStream(con.getOutputStream());
                        OutputStreamWriter wr = new OutputStreamWriter(out);
                        wr.flush();
                        wr.close();
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(con.getInputStream()));
                        String inputLine;
                        StringBuffer response = new StringBuffer();
                        while ((inputLine = in.readLine()) != null) {
                            response.append(inputLine);
                        }
                        in.close();
                        if (MindTake.DEBUG) {
                            Log.d(TAG, "response : " + response.toString());
                        }

                        JSONObject jsonObject = new JSONObject(response.toString());
                        // Only a true success flag updates the cache; a false flag falls through
                        // to the final ErrorOther.
                        if (jsonObject.getBoolean("success")) {
                            // Clearing first means the new record replaces the old one instead of
                            // sitting beside it for fetchLastStartupRequest to choose between.
                            db.deleteAll();
                            // If UID or a timeout key is missing or has the wrong type,
                            // JSONException goes to the catch below after the table was already
                            // cleared. The new timestamp is written as seconds since the epoch.
                            db.persistStartupRequestEvent(jsonObject.getString("UID"), jsonObject.getInt("TimeOut1"),
                                    jsonObject.getInt("TimeOut2"), jsonObject.getInt("TimeOut3s"), String.valueOf(System.currentTimeMillis() / 1000));
                            // The count only feeds the debug log.
                            long cnt = DatabaseUtils.queryNumEntries(sqLiteDatabase, "startup_entry");
                            if (MindTake.DEBUG) {
                                Log.i(TAG, "count of persisted Startup Requests:" + cnt);
                            }
                            db.close();
                            return new Result.Success(jsonObject.getInt("TimeOut3s"));
                        }

                    } catch (Exception e) {
                        // Network, HTTP status and JSON errors end here; disconnect still runs,
                        // and the task falls through to ErrorOther at the end.
                        e.printStackTrace();
                    } finally {
                        con.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Example without a user ID: with TimeOut2 = 0, only records whose age divides to
                // 0 hours, that is under one hour, count as fresh.
                if (diff / 3600000L <= timeOut2) {
                    if (MindTake.DEBUG) {
                        Log.i(TAG, "last request is less than " + timeOut1 + " days");
                    }
                    db.close();
                    return new Result.Success((int) timeOut3s);
                }
                // The request carries only the advertising ID. Success is handled as in the user
                // branch, so a UID from the server is stored and the next run takes the user
                // branch.
                String url = MindTake.HOST + "/aid/?AID=" + advertisingId;
                try {
                    URL obj = new URL(url);
                    HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                    con.setRequestMethod("GET");
                    con.setRequestProperty("Content-Type", "application/json");
                    try {
                        con.setDoOutput(true);
                        con.setChunkedStreamingMode(0);

                        OutputStream out = new BufferedOutputStream(con.getOutputStream());
                        OutputStreamWriter wr = new OutputStreamWriter(out);
                        wr.flush();
                        wr.close();
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(con.getInputStream()));
                        String inputLine;
                        StringBuffer response = new StringBuffer();
                        while ((inputLine = in.readLine()) != null) {
                            response.append(inputLine);
                        }
                        in.close();
                        if (MindTake.DEBUG) {
                            Log.d(TAG, "response : " + response.toString());
                        }

                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonObject.getBoolean("success")) {
                            db.deleteAll();
                            db.persistStartupRequestEvent(jsonObject.getString("UID"), jsonObject.getInt("TimeOut1"),
                                    jsonObject.getInt("TimeOut2"), jsonObject.getInt("TimeOut3s"), String.valueOf(System.currentTimeMillis() / 1000));
                            long cnt = DatabaseUtils.queryNumEntries(sqLiteDatabase, "startup_entry");
                            if (MindTake.DEBUG) {
                                Log.i(TAG, "count of persisted Startup Requests:" + cnt);
                            }
                            db.close();
                            return new Result.Success(jsonObject.getInt("TimeOut3s"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        con.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // On the first run there is no cache check, and the server is always asked.
            String url = MindTake.HOST + "/aid/?AID=" + advertisingId;
            try {
                URL obj = new URL(url);
                HttpURLConnection con = (HttpURLConnection) obj.openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Content-Type", "application/json");
                try {
                    con.setDoOutput(true);
                    con.setChunkedStreamingMode(0);

                    OutputStream out = new BufferedOutputStream(con.getOutputStream());
                    OutputStreamWriter wr = new OutputStreamWriter(out);
                    wr.flush();
                    wr.close();
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(con.getInputStream()));
                    String inputLine;
                    StringBuffer response = new StringBuffer();
                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                    in.close();
                    if (MindTake.DEBUG) {
                        Log.d(TAG, "response : " + response.toString());
                    }

                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getBoolean("success")) {
                        db.deleteAll();
                        db.persistStartupRequestEvent(jsonObject.getString("UID"), jsonObject.getInt("TimeOut1"),
                                jsonObject.getInt("TimeOut2"), jsonObject.getInt("TimeOut3s"), String.valueOf(System.currentTimeMillis() / 1000));
                        long cnt = DatabaseUtils.queryNumEntries(sqLiteDatabase, "startup_entry");
                        if (MindTake.DEBUG) {
                            Log.i(TAG, "count of persisted Startup Requests:" + cnt);
                        }
                        db.close();
                        return new Result.Success(jsonObject.getInt("TimeOut3s"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    con.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Reached after an exception or a false success flag. The cached record stays for the next
        // run unless deleteAll already ran before the failure.
        db.close();
        return new Result.ErrorOther();
    }

    @Override
    protected void onPostExecute(Result result) {
        // A null callback is tolerated here, whereas TrackAsyncTask calls its callback unchecked.
        if (callback != null) {
            callback.onResultReceived(result);
        }
    }

    /**
     * Must not run on the main thread, since the Play services lookup blocks. doInBackground maps
     * each declared exception to its own Result.
     */
    private String produceAdvertisingId() throws GooglePlayServicesNotAvailableException, IOException, GooglePlayServicesRepairableException {
        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(contextReference.get());
        return adInfo.getId();
    }

    /**
     * Outcomes the callback receives. Only Success carries data, the TimeOut3s value, so callers
     * tell the cases apart by type.
     */
    public static abstract class Result {
        public static class Success extends Result {
            private int timeOut3s;

            public Success(int timeOut3s) {
                this.timeOut3s = timeOut3s;
            }

            public int getTimeOut3s() {
                return timeOut3s;
            }
        }

        public static class ErrorGooglePlayServicesNotAvailable extends Result {
            public ErrorGooglePlayServicesNotAvailable() {
            }
        }

        public static class ErrorGooglePlayServicesRepairable extends Result {
            public ErrorGooglePlayServicesRepairable() {
            }
        }

        public static class ErrorOther extends Result {
            public ErrorOther() {
            }
        }
    }
}
