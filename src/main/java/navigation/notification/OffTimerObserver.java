/*
 * On each emission of the off-timer flow, replaces the navigation notification with one showing
 * the off-timer description. Because no action is added, the stop and reroute buttons disappear
 * until another observer posts again.
 */
package navigation.notification;

import android.app.Notification;
import android.content.Context;

import com.sysazo.local.sysazo.R;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.notification.NavigationNotificationOperator$observe$6", f = "NavigationNotificationOperator.kt", l = {}, m = "invokeSuspend")
public final class OffTimerObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationNotificationOperator operator;

    public OffTimerObserver(NavigationNotificationOperator navigationNotificationOperator, Continuation<? super OffTimerObserver> completion) {
        super(2, (Continuation) completion);
        operator = navigationNotificationOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is always passed in, so this never throws.
        ResultKt.throwOnFailure(obj);
        NavigationNotificationOperator operator = this.operator;
        Context context = operator.getContext();
        String message = context.getString(R.string.route_navi_notification_off_timer_description);
        // Only the base builder is used, so the off-timer notification carries no buttons.
        Notification notification = operator.createNotificationBuilder(context, message).build();
        // Same id as every other update, so this overwrites whatever guidance was shown before.
        operator.showNotification(context, notification);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The emitted value is discarded; only the fact that the flow emitted matters.
        return (Continuation<Unit>) (Continuation) new OffTimerObserver(operator, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        OffTimerObserver observer = (OffTimerObserver) (Continuation) create(value, (Continuation) completion);
        observer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
