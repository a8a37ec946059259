/*
 * Runs a navigation service that turns start intents into calls on a
 * NavigationNotificationOperator. A launch action starts the operator with a class-name extra. The
 * reroute and stopNavigation actions launch a RerouteAction or StopNavigationAction coroutine in
 * the lifecycle scope of the operator's own service. Both onDestroy and onTaskRemoved call the
 * operator's stopForeground with true. Every path reaches the operator through getOperator, so the
 * operator field has to be assigned before the first callback.
 */
package com.sysazo.local.sysazo.route.ui.navigation.background;

import android.app.Service;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;

import app.navigation.background.HiltCyveNiaService;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;


import navigation.notification.NavigationNotificationOperator;
import navigation.notification.RerouteAction;
import navigation.notification.StopNavigationAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class CyveNiaService extends HiltCyveNiaService {

    public static final Companion Companion = new Companion();
    /**
     * Stays null until something assigns it; every read goes through getOperator, which throws an
     * UninitializedPropertyAccessException while it is still null.
     */
    public NavigationNotificationOperator operator;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after the superclass's onDestroy; onTaskRemoved ends the same way.
        getOperator().stopForeground(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent, or an intent without an action, leaves action null, skips the switch and
        // still returns START_NOT_STICKY.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // Each case label is confirmed by an equals check on the full action string, so
            // another string that lands on the same hash just breaks out, and unmatched actions do
            // nothing.
            switch (action.hashCode()) {
                case -926251428:
                    if (action.equals("com.sysazo.local.sysazo.route.ui.navigation.action.launch")) {
                        NavigationNotificationOperator operator = getOperator();
                        String extra = intent.getStringExtra("key_content_class_name");
                        // A missing key_content_class_name extra is passed on as an empty string,
                        // never null.
                        operator.start(extra != null ? extra : "");
                        break;
                    }
                    break;
                case -1802142099:
                    if (action.equals("com.sysazo.local.sysazo.route.ui.navigation.action.reroute")) {
                        NavigationNotificationOperator operator = getOperator();
                        // The service is read from the operator, so it need not be this instance.
                        Service service = operator.service;
                        // The operator's service must be a lifecycle owner to launch the coroutine in its scope.
                        LifecycleOwner lifecycleOwner = service instanceof LifecycleOwner ? (LifecycleOwner) service : null;
                        // When that service is null or not a LifecycleOwner, an
                        // IllegalArgumentException is thrown whose message holds its simple class
                        // name or the text null.
                        if (lifecycleOwner == null) {
                            String className = "null";
                            if (service != null) {
                                String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(service.getClass())).getSimpleName();
                                if (simpleName != null) {
                                    className = simpleName;
                                }
                            }
                            String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LifecycleOwner.class);
                            throw new IllegalArgumentException(message.toString());
                        }
                        // The action runs as a coroutine, so onStartCommand returns at once;
                        // because the scope belongs to the service's lifecycle, the coroutine is
                        // cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new RerouteAction(operator).invoke($completion));
                        break;
                    }
                    break;
                case -2020999841:
                    // Same lifecycle-owner check and coroutine launch as reroute, with
                    // StopNavigationAction instead.
                    if (action.equals("com.sysazo.local.sysazo.route.ui.navigation.action.stopNavigation")) {
                        NavigationNotificationOperator operator = getOperator();
                        Service service = operator.service;
                        LifecycleOwner lifecycleOwner = service instanceof LifecycleOwner ? (LifecycleOwner) service : null;
                        if (lifecycleOwner == null) {
                            String className = "null";
                            if (service != null) {
                                String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(service.getClass())).getSimpleName();
                                if (simpleName != null) {
                                    className = simpleName;
                                }
                            }
                            String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LifecycleOwner.class);
                            throw new IllegalArgumentException(message.toString());
                        }
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new StopNavigationAction(operator).invoke($completion));
                        break;
                    }
                    break;
            }
        }
        // START_NOT_STICKY tells the system not to recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task ends the foreground state the same way as onDestroy.
        getOperator().stopForeground(true);
    }

    public final NavigationNotificationOperator getOperator() {
        NavigationNotificationOperator navigationNotificationOperator = this.operator;
        if (navigationNotificationOperator != null) {
            return navigationNotificationOperator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("operator");
        throw null;
    }

    public static final class Companion {}
}
