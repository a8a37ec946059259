/*
 * When the route-success flow emits, stops the service and removes its foreground notification.
 */
package navigation.notification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.notification.NavigationNotificationOperator$observe$5", f = "NavigationNotificationOperator.kt", l = {}, m = "invokeSuspend")
public final class StopServiceObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationNotificationOperator operator;

    public StopServiceObserver(NavigationNotificationOperator navigationNotificationOperator, Continuation<? super StopServiceObserver> completion) {
        super(2, (Continuation) completion);
        operator = navigationNotificationOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavigationNotificationOperator operator = this.operator;
        // stopSelf only asks the system to stop the service, so stopForeground still runs in this
        // same call; passing true removes the notification instead of leaving it behind.
        operator.service.stopSelf();
        operator.stopForeground(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The emitted value is discarded; any emission triggers the stop.
        return (Continuation<Unit>) (Continuation) new StopServiceObserver(operator, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance runs its body at once for each emission, with Unit as its input.
        StopServiceObserver observer = (StopServiceObserver) (Continuation) create(value, (Continuation) completion);
        observer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
