// Stand-in for com.ixritor.sdk.service.IxritorService of the Ixritor SDK (not served by any
// reachable registry). The real service listens through the microphone; this one only runs while
// Ixritor is started, records nothing, and is restarted by its controller when it could not be
// started from the background.
package com.ixritor.sdk.service;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.ixritor.sdk.Ixritor;
import com.ixritor.sdk.log.IxritorLogger;

public class IxritorService extends Service {

    public static final Controller controller = new Controller();

    /**
     * Starts the service for the user Ixritor knows; without one nothing starts. When the platform
     * refuses a start from the background, the controller retries once the app is in front.
     */
    public static void startIxritor(Context context) {
        if (!Ixritor.getInstance(context).resume()) {
            IxritorLogger.log("no user, not started");
            return;
        }
        try {
            context.startService(new Intent(context, IxritorService.class));
        } catch (IllegalStateException e) {
            IxritorLogger.log("start refused in background: " + e.getMessage());
            controller.onAppStart(context.getApplicationContext());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IxritorLogger.log("service running (" + Ixritor.getInstance(this).getUserId() + ")");
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        IxritorLogger.log("service stopped");
        super.onDestroy();
    }

    /**
     * Waits for the app's next activity start, then starts the service again.
     */
    public static final class Controller {
        private boolean waiting;

        public synchronized void onAppStart(Context context) {
            if (waiting || !(context instanceof Application)) {
                return;
            }
            waiting = true;
            final Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(Activity activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    synchronized (Controller.this) {
                        waiting = false;
                    }
                    startIxritor(application);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }
}
