/*
 * Builds and posts the ongoing navigation notification for a CyveNiaService, and keeps it current
 * from the navigation use case's flows. start records which activity a tap opens. It then puts the
 * service in the foreground with a notification that has stop and reroute buttons, and launches
 * four flow collectors in the service's lifecycle scope. Each collector rebuilds its notification
 * through createNotificationBuilder and the add*Action helpers, and posts it under id 1000, the id
 * startForeground used, so the foreground notification is replaced in place rather than
 * duplicated. start must run before any builder is created, because the tap intent is built from
 * contentActivityName.
 */
package navigation.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.navigation.background.CyveNiaService;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

import cyvenia.CyveNiaUseCase;

public final class NavigationNotificationOperator {

    public static final Companion Companion = new Companion();

    /**
     * Every builder from createNotificationBuilder posts to this channel id; on Android 8.0 and
     * later a channel with this id must exist for the notification to show.
     */
    private static final String NAVIGATION_CHANNEL_ID = "navigation";

    /**
     * Null until start assigns it; createNotificationBuilder resolves the tap target by this class
     * name on every call.
     */
    public String contentActivityName;
    public final Service service;
    public final CyveNiaUseCase navigationState;

    /**
     * Any service other than a CyveNiaService throws here, after the fields are
     * already assigned.
     */
    public NavigationNotificationOperator(Service service, CyveNiaUseCase navigationState) {
        this.service = service;
        this.navigationState = navigationState;
        if (!(service instanceof CyveNiaService)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Adds a button that sends the reroute action to CyveNiaService and returns the same builder.
     * Request code 2 and its own action keep this PendingIntent apart from the stop one (code 1)
     * and the tap one (code 0).
     */
    public final NotificationCompat.Builder addRerouteAction(NotificationCompat.Builder builder, Context context) {
        String rerouteActionTitle = context.getString(R.string.route_navi_notification_action_reroute);
        PendingIntent rerouteActionIntent = PendingIntent.getService(
                context, 2,
                new Intent("com.sysazo.local.sysazo.route.ui.navigation.action.reroute", null, context,
                        CyveNiaService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_sync, rerouteActionTitle, rerouteActionIntent);
        return builder;
    }

    /**
     * Adds a button that sends the stop-navigation action to CyveNiaService and returns the same
     * builder; callers add it before reroute, so stop is listed first.
     */
    public final NotificationCompat.Builder addStopAction(NotificationCompat.Builder builder, Context context) {
        String stopActionTitle = context.getString(R.string.route_navi_notification_action_stop_navigation);
        PendingIntent stopActionIntent = PendingIntent.getService(
                context, 1,
                new Intent("com.sysazo.local.sysazo.route.ui.navigation.action.stopNavigation", null, context,
                        CyveNiaService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(R.drawable.ic_cross, stopActionTitle, stopActionIntent);
        return builder;
    }

    /**
     * Common base for every notification: no action buttons, a high-priority ongoing entry that
     * the user cannot swipe away, setDefaults(0) so no default sound, vibration or light, and the
     * current time as its timestamp.
     */
    public final NotificationCompat.Builder createNotificationBuilder(Context context, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NAVIGATION_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_notification_app);
        // The launcher bitmap is decoded again on each call, so every update pays for one decode.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_ic_launcher));
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(
                PendingIntent.getActivity(
                        context, 0,
                        new Intent().setClassName(context, contentActivityName),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setContentTitle(context.getString(R.string.route_navi_notification_default_title));
        builder.setContentText(message);
        builder.setDefaults(0);
        builder.setColor(ContextCompat.getColor(context, R.color.primary));
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setOngoing(true);
        return builder;
    }

    /**
     * Initial notification used only by start, carrying the default description and both the stop
     * and reroute buttons.
     */
    public final Notification buildNotification(Context context) {
        String initialMessage = context.getString(R.string.route_navi_notification_default_description);
        NotificationCompat.Builder builder = createNotificationBuilder(context, initialMessage);
        addStopAction(builder, context);
        addRerouteAction(builder, context);
        return builder.build();
    }

    /**
     * Id 1000 matches the id given to startForeground, so each call replaces the foreground
     * notification instead of adding a second one.
     */
    public final void showNotification(Context context, Notification notification) {
        NotificationManagerCompat.from(context).notify(1000, notification);
    }

    public final void start(String contentActivityName) {
        this.contentActivityName = contentActivityName;
        // On Android 14 and later the three-argument form declares the location foreground type;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            service.startForeground(1000, buildNotification(service.getApplicationContext()),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            service.startForeground(1000, buildNotification(service.getApplicationContext()));
        }

        // The service must also be a LifecycleOwner to supply the coroutine scope. This check runs
        // after startForeground, so on failure the service is left in the foreground showing the
        // initial notification.
        if (!(service instanceof LifecycleOwner)) {
            String className;
            // Falls back to "null" when the Kotlin class has no qualified name, for example for an
            // anonymous or local class.
            if (service == null || (className = Reflection.getOrCreateKotlinClass(service.getClass()).getQualifiedName()) == null) {
                className = "null";
            }
            throw new IllegalArgumentException(
                    "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LifecycleOwner.class));
        }
        // All collectors below share this scope, so they stop together when the service's
        // lifecycle is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) service);

        // Route-state values drive RouteStateObserver, which switches between distance guidance
        // and the off-route message.
        FlowKt.launchIn(FlowKt.onEach(navigationState.getOnUpdateGuideInfoPoint(), new RouteStateObserver(this, null)), scope);

        // Guidance text reaches TextObserver only after passing through NotNullTextFlow and
        // NonEmptyFilterFlow.
        FlowKt.launchIn(
                FlowKt.onEach(new NonEmptyFilterFlow(new NotNullTextFlow(navigationState.getGuidanceFlow())), new TextObserver(this, null)),
                scope);

        // A route-success emission stops the service and removes its notification.
        FlowKt.launchIn(FlowKt.onEach(navigationState.getRouteSuccessFlow(), new StopServiceObserver(this, null)), scope);

        // only the off-timer flow drops the foreground state when it fails
        FlowKt.launchIn(
                FlowCatchKt.catchErrors(FlowKt.onEach(navigationState.getOnTimeoutCyveNia(), new OffTimerObserver(this, null)),
                        (Function3) new ObserveErrorHandler(this, null)),
                scope);
    }

    /**
     * Application context, which the observers use to load strings and post notifications.
     */
    public final Context getContext() {
        return service.getApplicationContext();
    }

    /**
     * StopServiceObserver passes true to remove the notification; ObserveErrorHandler passes
     * false, so the last notification stays visible.
     */
    public final void stopForeground(boolean removeNotification) {
        service.stopForeground(removeNotification);
    }

    public static final class Companion {
    }
}
