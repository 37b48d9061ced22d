/*
 * Uploads queued events in one batch. doInBackground reads all stored events and their IDs,
 * serializes the events with produceDataFromEvents and POSTs the JSON to the trace endpoint on
 * MindTake.HOST. The rows are deleted by those IDs only when the reply is a JSON object whose
 * success flag is true. Any failure is printed and swallowed, so the rows stay queued for a later
 * run; the task has no result and no callback.
 */
package com.zalvalix.mtsdk.task;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.Log;

import com.zalvalix.mtsdk.MindTake;
import com.zalvalix.mtsdk.db.EventContract;
import com.zalvalix.mtsdk.model.Event;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

public class SendEventsAsyncTask extends AsyncTask<Void, Void, Void> {


    private static final String TAG = "SendEventsAsyncTask";
    private final WeakReference<Context> contextReference;

    public SendEventsAsyncTask(WeakReference<Context> contextReference) {
        this.contextReference = contextReference;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            EventContract.EventDbHelper eventDbHelper = new EventContract.EventDbHelper(this.contextReference.get());
            // The returned handle is not kept; the call only opens the database before the reads.
            eventDbHelper.getWritableDatabase();
            List<Event> events = eventDbHelper.fetchEvents();
            // Deletion after a successful upload uses this ID list, not the events list, so both
            // queries must cover the same rows.
            List<String> idsOfEventsSent = eventDbHelper.fetchEventsIds();
            // With nothing queued, no connection is opened and the server is not contacted.
            if (events.isEmpty()) {
                return null;
            }
            String dataFromEvents = produceDataFromEvents(events);
            HttpURLConnection httpUrlConn;
            URL url = new URL(MindTake.HOST + "/trace.json");
            httpUrlConn = (HttpURLConnection) url.openConnection();
            httpUrlConn.setRequestMethod("POST");
            httpUrlConn.setRequestProperty("Content-Type", "application/json");
            try {
                httpUrlConn.setDoOutput(true);
                // A chunk length of 0 lets HttpURLConnection pick its default chunk size, so the
                // body streams without a Content-Length header.
                httpUrlConn.setChunkedStreamingMode(0);

                OutputStream out = new BufferedOutputStream(httpUrlConn.getOutputStream());
                OutputStreamWriter wr = new OutputStreamWriter(out);
                wr.write(dataFromEvents);
                wr.flush();
                // Closing the writer also closes the connection's output stream, which finishes
                // the request body before the response is read.
                wr.close();
                if (MindTake.DEBUG) {
                    Log.d(TAG, "MyHttpRequestTask doInBackground : " + httpUrlConn.getResponseCode());
                    Log.d(TAG, "MyHttpRequestTask doInBackground : " + httpUrlConn.getResponseMessage());
                }
                // getInputStream throws for error statuses, so a 4xx or 5xx reply lands in the
                // inner catch and the events stay queued.
                BufferedReader in = new BufferedReader(new InputStreamReader(httpUrlConn.getInputStream()));
                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();
                if (MindTake.DEBUG) {
                    Log.d(TAG, "Response : " + response.toString());
                }

                // A reply that is not a JSON object, or that has no success key readable as a
                // boolean, throws JSONException and skips the deletion.
                JSONObject jsonObject = new JSONObject(response.toString());
                if (jsonObject.getBoolean("success")) {
                    // Rows are deleted one ID at a time; if this stops partway, the remaining rows
                    // stay queued and are sent again on the next run.
                    for (String id : idsOfEventsSent) {
                        eventDbHelper.deleteById(id);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs whether the exchange succeeded or threw, so the connection is released on
                // every path past openConnection.
                httpUrlConn.disconnect();
            }
        } catch (SQLiteException e) {
            // Database errors from the helpers end the task quietly here; the generic catch below
            // also covers a bad URL or a failing openConnection.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the request body by hand. Null or empty fields become JSON null, and other values are
     * written as escaped JSON strings. Example: one event with code "a" and every other field
     * null gives {"events": [{"Code":"a","E":null,...,"Sig":null}]}.
     */
    public static String produceDataFromEvents(List<Event> events) {
        String data = "";
        data += "{";
        data += "\"events\": [";
        // A comma goes before every event after the first, so an empty list would give {"events":
        // []} and two events give {"events": [{...},{...}]}.
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            if (i > 0) {
                data += ",";
            }
            data += "{";
            // Keys are short and fixed in this order: Code, E (type), T (timestamp), Service, AID
            // (advertising ID), UID, Category, AppID, Channel, Sig (signature).
            data += "\"Code\":" + (event.getCode() != null && !event.getCode().isEmpty() ? JSONObject.quote(event.getCode()) : "null");
            data += ",\"E\":" + (event.getType() != null && !event.getType().isEmpty() ? JSONObject.quote(event.getType()) : "null");
            // The timestamp is sent as a quoted string, for example "42", not as a JSON number.
            data += ",\"T\":" + (event.getTimestamp() != null && !event.getTimestamp().isEmpty() ? JSONObject.quote(event.getTimestamp()) : "null");
            data += ",\"Service\":" + (event.getService() != null && !event.getService().isEmpty() ? JSONObject.quote(event.getService()) : "null");
            data += ",\"AID\":" + (event.getAdvertisingId() != null && !event.getAdvertisingId().isEmpty() ? JSONObject.quote(event.getAdvertisingId()) : "null");
            data += ",\"UID\":" + (event.getUserId() != null && !event.getUserId().isEmpty() ? JSONObject.quote(event.getUserId()) : "null");
            data += ",\"Category\":" + (event.getCategory() != null && !event.getCategory().isEmpty() ? JSONObject.quote(event.getCategory()) : "null");
            data += ",\"AppID\":" + (event.getAppId() != null && !event.getAppId().isEmpty() ? JSONObject.quote(event.getAppId()) : "null");
            data += ",\"Channel\":" + (event.getChannel() != null && !event.getChannel().isEmpty() ? JSONObject.quote(event.getChannel()) : "null");
            data += ",\"Sig\":" + (event.getSignature() != null && !event.getSignature().isEmpty() ? JSONObject.quote(event.getSignature()) : "null");
            data += "}";
        }
        data += "]";
        data += "}";

        return data;
    }
}
