/*
 * Receives a start broadcast and logs whether it was user initiated. It then either starts the
 * service or, on API level 30 and above when the broadcast is not user initiated, stops any
 * running service and passes the application context to the shared controller's app-start handling
 * instead.
 */
package com.ixritor.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixritor.sdk.Ixritor;
import com.ixritor.sdk.log.IxritorLogger;

public class StartReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {

        boolean userInitiated = intent.getBooleanExtra(Ixritor.EXTRA_USER_INITIATED, false);
        IxritorLogger.log("FZsrr01 (" + userInitiated + ")");

        boolean serviceRestart = true;
        String message = "FZsrr02 (<= 10)";
        // Below API level 30 the service is always started whatever the extra says, and a missing
        // extra counts as not user initiated.
        if (Build.VERSION.SDK_INT >= 30) {
            if (userInitiated) {
                serviceRestart = true;
                message = "FZsrr02 (>= 11, " + userInitiated + ") -> (rn)";
            } else {
                serviceRestart = false;
                message = "FZsrr02 (>= 11, " + userInitiated + ") -> (nt)";
            }
        }
        IxritorLogger.log(message);

        if (serviceRestart) {
            IxritorService.startIxritor(context);
        } else  {
            context.stopService(new Intent(context, IxritorService.class));
            IxritorService.controller.onAppStart(context.getApplicationContext());
        }
    }
}
