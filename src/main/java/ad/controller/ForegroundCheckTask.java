/*
 * Checks every 200 ms whether the app's process is in the foreground, and closes the fullscreen
 * host as soon as it is not.
 */
package ad.controller;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ForegroundCheckTask extends AdTask {

    public final FullscreenAdController host;
    public int pollCount = 0;

    public ForegroundCheckTask(FullscreenAdController host) {
        this.host = host;
    }

    @Override
    public void execute() {

        // The check runs while pollCount is 0 through 25, so 26 times over about 5 seconds. After
        // that the task stops rescheduling itself and the host stays open.
        if (pollCount++ > 25) {

            return;
        }

        Context context = host.activity;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        boolean found = false;

        // A null process list leaves found false, so the host is closed.
        if (processes != null) {

            String packageName = context.getPackageName();

            for (ActivityManager.RunningAppProcessInfo process : processes) {

                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName.equals(packageName)) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {

            host.close();
        } else {

            host.handler.postDelayed(this, 200);
        }
    }
}
