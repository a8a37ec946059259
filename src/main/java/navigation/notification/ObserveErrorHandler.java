/*
 * Error handler for the off-timer flow: when that flow fails, it takes the service out of the
 * foreground state but leaves the notification posted.
 */
package navigation.notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.notification.NavigationNotificationOperator$observe$7", f = "NavigationNotificationOperator.kt", l = {}, m = "invokeSuspend")
public final class ObserveErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final NavigationNotificationOperator operator;

    public ObserveErrorHandler(NavigationNotificationOperator navigationNotificationOperator, Continuation<? super ObserveErrorHandler> completion) {
        super(3, (Continuation) completion);
        operator = navigationNotificationOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, so this never throws here.
        ResultKt.throwOnFailure(obj);
        operator.stopForeground(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        ObserveErrorHandler handler = new ObserveErrorHandler(operator, (Continuation) completion);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
