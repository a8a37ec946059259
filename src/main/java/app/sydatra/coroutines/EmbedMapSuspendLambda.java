/*
 * Coroutine body that puts one named marker for the edited customer on the map. Its input is a
 * pair whose first element is itself a pair holding the SydaTraCustomerEditInfo, and whose second
 * element is the marker name; create stores that input in L$0 and invokeSuspend unpacks it. The
 * visiting list is summarised against one clock reading into MyVisitingData, which is passed with
 * the view model's location to addNamedMarker. invokeSuspend has no suspension points, so invoke
 * runs it to completion and returns Unit.
 */
package app.sydatra.coroutines;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.map4.MarkerData;
import app.sydatra.util.SydaTraCustomerEditInfo;
import app.sydatra.util.SydaTraVisitingFiltersKt;
import app.map2.MapMarkerUseCase;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditViewModel$embedMap$1", f = "SydaTraCustomerEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmbedMapSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the input handed to create until invokeSuspend reads it; it is null on an instance
    // that create did not build.
    public Object L$0;
    public final SydaTraCustomerEditViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure($result);
        Pair outer = (Pair) L$0;
        Pair editPair = (Pair) outer.getFirst();
        String name = (String) outer.getSecond();
        SydaTraCustomerEditInfo editInfo = (SydaTraCustomerEditInfo) editPair.getFirst();
        // A single clock reading is shared by all four visiting checks and the marker date, so
        // they stay consistent even if midnight passes during the call.
        LocalDateTime dateJudgementTime = LocalDateTime.now();
        boolean completed = SydaTraVisitingFiltersKt.isAllDone(editInfo.visitingList);
        boolean waitingDone = SydaTraVisitingFiltersKt.hasUndoneBefore(editInfo.visitingList, dateJudgementTime);
        List<SydaTraVisitingWithoutMemo> visitingList = editInfo.visitingList;
        LocalDate date = dateJudgementTime.toLocalDate();
        LocalDateTime earliestPendingVisit = SydaTraVisitingFiltersKt.findEarliestPendingTime(visitingList, date, null);
        List<SydaTraVisitingWithoutMemo> visitingList2 = editInfo.visitingList;
        LocalDate date1 = dateJudgementTime.toLocalDate();
        boolean allSettledNowExist = SydaTraVisitingFiltersKt.isAllVisitedOnDay(visitingList2, date1);
        LocalDate date2 = dateJudgementTime.toLocalDate();
        MarkerData.SydaTraMarkerData.MyVisitingData visitingData = new MarkerData.SydaTraMarkerData.MyVisitingData(completed, waitingDone, earliestPendingVisit, allSettledNowExist, date2);
        SydaTraCustomerEditViewModel viewModel = this$0;
        MapMarkerUseCase mapMarkerUseCase = viewModel.mapRouteUseCase;
        NTGeoLocation location = viewModel.location;
        // location is a lateinit property, so reading it before it is assigned throws
        // UninitializedPropertyAccessException; the throw null only satisfies Java's flow analysis
        // and is never reached.
        if (location == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
            throw null;
        }
        // The previous customer marker is removed and the new one added, so at most one is shown.
        mapMarkerUseCase.addNamedMarker(location, name, visitingData);
        return Unit.INSTANCE;
    }

    public EmbedMapSuspendLambda(SydaTraCustomerEditViewModel viewModel, Continuation<? super EmbedMapSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        EmbedMapSuspendLambda lambda = new EmbedMapSuspendLambda(this$0, (Continuation) completion);
        // The new instance keeps the argument rather than this one, so each invocation works on
        // its own input.
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EmbedMapSuspendLambda lambda = (EmbedMapSuspendLambda) (Object) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Because invokeSuspend never suspends, calling it directly with Unit finishes the whole
        // job synchronously, and its return value can be ignored.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
