/*
 * Posts a high-priority notification on the "news" channel each time WorkManager runs this worker,
 * with title and message taken from string resources. doWork builds a view intent for the deep
 * link of the NO_ACTION route and wraps it in a PendingIntent that becomes the tap action. It
 * posts the result under the fixed id 400, so a later run replaces an earlier notification instead
 * of adding a second one.
 */
package com.sysazo.local.sysazo.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.core.app.NotificationCompat;

import com.sysazo.local.sysazo.R;

import deeplink.DeepLinkRoute;

import app.deeplink.DeepLinkHandler;
import androidx.core.content.ContextCompat;

public final class WalkProTrialEndingSoonNotificationWorker extends Worker {

    public static final Companion Companion = new Companion();

    public WalkProTrialEndingSoonNotificationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Result doWork() {
        Uri uri = DeepLinkHandler.Companion.createUriBuilder(getApplicationContext(), DeepLinkRoute.NO_ACTION).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes
        // its data. FLAG_IMMUTABLE supplies the mutability flag that newer Android releases
        // demand.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "news");
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.app_walk_pro_trial_ending_soon_notification_title));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.app_walk_pro_trial_ending_soon_notification_message));
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_app);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setContentIntent(pendingIntent);
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager = ContextCompat.getSystemService(getApplicationContext(), NotificationManager.class);
        // getSystemService can return null. Then nothing is posted, yet the work still reports
        // success, so WorkManager does not retry it.
        if (notificationManager != null) {
            notificationManager.notify(400, notification);
        }
        return new Result.Success();
    }

    public static final class Companion {
    }
}
