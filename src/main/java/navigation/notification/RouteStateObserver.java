/*
 * Turns each route-state emission into a notification. Any MatchState other than NEAR_ROUTE or
 * OFF_ROUTE shows the rounded distance followed by the guide text, with a stop button. Those two
 * states show the off-route message, and only NEAR_ROUTE also gets a reroute button. create stores
 * each emitted value in a new instance, and invokeSuspend reads it back.
 */
package navigation.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.guidance.MatchState;
import app.guide.state.GuidePointSet;
import route.guide.GuidePointName;

/**
 * Handles each (GuidePointSet, MatchState) pair and posts the matching notification.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.notification.NavigationNotificationOperator$observe$1", f = "NavigationNotificationOperator.kt", l = {}, m = "invokeSuspend")
public final class RouteStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the emitted value set by create; invokeSuspend casts it to a Pair of GuidePointSet and
    // MatchState, so any other type throws ClassCastException.
    public Object routeState;
    public final NavigationNotificationOperator operator;

    public RouteStateObserver(NavigationNotificationOperator navigationNotificationOperator, Continuation<? super RouteStateObserver> completion) {
        super(2, (Continuation) completion);
        operator = navigationNotificationOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.routeState;
        GuidePointSet guidePointSet = (GuidePointSet) pair.getFirst();
        MatchState routeStatus = (MatchState) pair.getSecond();
        NavigationNotificationOperator operator = this.operator;
        // Every state except the two off-route ones, including any added to MatchState later,
        // takes the distance branch.
        if (routeStatus != MatchState.NEAR_ROUTE && routeStatus != MatchState.OFF_ROUTE) {
            Context context = operator.getContext();
            // distance rounded to the nearest 10 m
            String distanceState = context.getString(R.string.route_navi_notification_distance_in_meter_with_suffix,
                    String.valueOf(Distance.constructor_impl((guidePointSet.distanceToNextInMeter + 5) / 10 * 10)));
            // The guide text is appended straight after the distance string, with no separator.
            // With whole metres, 234 becomes (234+5)/10*10 = 230 and 235 becomes 240.
            StringBuilder messageBuilder = new StringBuilder().append(distanceState);
            String guideText = guidePointSet.currentNaturalGuideText;
            // An empty natural guide text falls back to a string resource from GuidePointName; if
            // that has no resource id, the message is the distance alone.
            if (guideText.length() == 0) {
                Integer resId = GuidePointName.factory.create(guidePointSet).resId;
                guideText = resId != null ? context.getString(resId.intValue()) : "";
            }
            String messageState = messageBuilder.append(guideText).toString();
            NotificationCompat.Builder builder = operator.createNotificationBuilder(context, messageState);
            // While on route only the stop button is offered; reroute is left off.
            operator.addStopAction(builder, context);
            Notification notification = builder.build();
            operator.showNotification(operator.getContext(), notification);
        } else {
            boolean isNearRoute = routeStatus == MatchState.NEAR_ROUTE;
            String message = operator.getContext().getString(R.string.route_navi_notification_off_route_message);
            NotificationCompat.Builder builder = operator.createNotificationBuilder(operator.getContext(), message);
            operator.addStopAction(builder, operator.getContext());
            // Reroute is offered only when near the route; fully off route, the user gets the stop
            // button alone.
            if (isNearRoute) {
                operator.addRerouteAction(builder, operator.getContext());
            }
            Context context = operator.getContext();
            Notification notification = builder.build();
            operator.showNotification(context, notification);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        RouteStateObserver observer = new RouteStateObserver(operator, (Continuation) completion);
        observer.routeState = value;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body immediately on the new instance, not on this one.
        RouteStateObserver observer = (RouteStateObserver) (Continuation) create(value, (Continuation) completion);
        observer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
