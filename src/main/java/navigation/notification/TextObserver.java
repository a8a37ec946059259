/*
 * Posts each guidance text string it receives as the notification's content text and ticker, with
 * only a stop button, replacing the previous notification under the shared id.
 */
package navigation.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.notification.NavigationNotificationOperator$observe$4", f = "NavigationNotificationOperator.kt", l = {}, m = "invokeSuspend")
public final class TextObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by create from the emitted value and cast to String in invokeSuspend; a value of any
    // other type throws ClassCastException.
    public Object message;
    public final NavigationNotificationOperator operator;

    public TextObserver(NavigationNotificationOperator navigationNotificationOperator, Continuation<? super TextObserver> completion) {
        super(2, (Continuation) completion);
        operator = navigationNotificationOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String message = (String) this.message;
        NavigationNotificationOperator operator = this.operator;
        Context context = operator.getContext();
        // The base builder plus stop gives no reroute button while text guidance is shown.
        NotificationCompat.Builder builder = operator.createNotificationBuilder(context, message);
        operator.addStopAction(builder, context);
        // The ticker repeats the message; on current Android versions ticker text is passed to
        // accessibility services rather than scrolled in the status bar.
        builder.setTicker(message);
        Notification notification = builder.build();
        operator.showNotification(context, notification);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the emitted string into a new instance, so each emission is handled by its own
        // object.
        TextObserver observer = new TextObserver(operator, (Continuation) completion);
        observer.message = value;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body immediately on the new instance, not on this one.
        TextObserver observer = (TextObserver) (Continuation) create(value, (Continuation) completion);
        observer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
