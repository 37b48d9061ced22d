/*
 * Handles a stop broadcast by logging it and asking the Ixritor instance obtained for this context
 * to stop its service, passing false.
 */
package com.ixritor.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixritor.sdk.Ixritor;
import com.ixritor.sdk.log.IxritorLogger;

public class StopReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {

        IxritorLogger.log("FZstr01");

        Ixritor.getInstance(context).stopService(false);
    }
}
