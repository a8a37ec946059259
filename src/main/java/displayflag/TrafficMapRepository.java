/*
 * Declares the asynchronous operations the traffic map uses for route selection, timetable
 * details, node names and route keys. Every method takes a Continuation and returns Object, which
 * is the shape of a Kotlin suspending function as seen from Java. A caller gets either the result
 * or the coroutine suspension marker, and the continuation is resumed later in the second case.
 */
package displayflag;

import kotlin.Unit;

import induction.Induction;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDateTime;

import promotion.PromotionType;

public interface TrafficMapRepository {

    Object updateRouteSelection(
            Induction.InductionId inductionId,
            boolean isUseInduction,
            Continuation<? super Unit> continuation
    );

    Object loadSelection(Continuation continuation);

    Object fetchTimetableAt(LocalDateTime localDateTime, Continuation continuation);

    Object saveTimetableDetail(
            PromotionType promotionDisplayFlag,
            Continuation<? super Unit> continuation
    );

    Object removeTimetableDetail(
            PromotionType promotionDisplayFlag,
            Continuation<? super Unit> continuation
    );

    Object fetchNodeName(String nodeId, Continuation continuation);

    Object readRouteKey(Induction.DialogIdGroup dialogIdGroup, Continuation<? super String> continuation);

    Object writeRouteKey(Induction.DialogIdGroup dialogIdGroup, String string, Continuation<? super Unit> continuation);

    Object isSameRoute(Induction induction, Continuation<? super Boolean> continuation);
}
