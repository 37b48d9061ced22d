/*
 * Clears both local stores on a background thread, first every startup record and then every
 * queued event, and reports nothing back.
 */
package com.zalvalix.mtsdk.task;

import android.content.Context;
import android.os.AsyncTask;

import com.zalvalix.mtsdk.db.EventContract;
import com.zalvalix.mtsdk.db.StartupRequestContract;

import java.lang.ref.WeakReference;

public class DeleteAsyncTask extends AsyncTask<Void, Void, Void> {

    private WeakReference<Context> contextReference;

    public DeleteAsyncTask(WeakReference<Context> contextReference) {
        this.contextReference = contextReference;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The referent is read again for each helper; if the context was collected, each helper
        // receives whatever get() returns at that moment.
        StartupRequestContract.DbHelper dbHelper = new StartupRequestContract.DbHelper(contextReference.get());
        dbHelper.deleteAll();
        EventContract.EventDbHelper eventDbHelper = new EventContract.EventDbHelper(contextReference.get());
        eventDbHelper.deleteAll();
        return null;
    }
}
