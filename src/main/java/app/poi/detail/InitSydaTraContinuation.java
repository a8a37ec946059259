/*
 * All of the work happens in invokeSuspend, which reads the detail stored by create and the view
 * model passed to the constructor. Every visiting-list check uses one timestamp taken at the
 * start, so the marker data and the label model are judged against the same moment and the same
 * local date. The marker is built from the visiting filters first. The bind model is then built
 * from those same filters, called again on the same list, and only its nullable visiting label
 * depends on the upcoming-visit count.
 */
package app.poi.detail;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import app.map4.MarkerData;
import app.sydatra.util.SydaTraVisitingFiltersKt;
import app.sydatra.visiting.VisitingLabelUiModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles one SydaTraCustomerDetail. It refreshes the map markers, adds a named marker at the
 * customer's coordinates, then publishes the label model to sydaTraBindUiModel. The body never
 * suspends, so all of this finishes within a single call.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel$initSydaTra$1", f = "PoiDetailViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PoiDetailViewModel.kt */
public final class InitSydaTraContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only in create. It holds the value emitted for this run and is read back in
    // invokeSuspend as a SydaTraCustomerDetail.
    public Object detail;
    // Gives access to both mapMarkerUseCase and sydaTraBindUiModel, which the body writes to.
    public final PoiDetailViewModel viewModel;

    // The arity of 2 covers the emitted value plus the continuation.
    public InitSydaTraContinuation(PoiDetailViewModel viewModel, Continuation<? super InitSydaTraContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance is made for each value, so two runs never share the detail field of one
        // object.
        InitSydaTraContinuation continuation = new InitSydaTraContinuation(this.viewModel, (Continuation) completion);
        continuation.detail = value;
        return (Continuation) continuation;
    }

    // The value must be a SydaTraCustomerDetail, or the cast fails. The body's result is dropped
    // and Unit is always returned.
    @Override
    public final Object invoke(Object value, Object continuation) {
        InitSydaTraContinuation created = (InitSydaTraContinuation) (Object) create((SydaTraCustomerDetail) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always resumes with Unit, which is not a failure, so this only throws if the
        // lambda is resumed with a failed result some other way.
        ResultKt.throwOnFailure(result);
        SydaTraCustomerDetail customerDetail = (SydaTraCustomerDetail) this.detail;
        this.viewModel.mapMarkerUseCase.refreshMarkers();
        // This single now() value is the reference time for every filter below, so the checks
        // cannot disagree across a change of day between calls.
        LocalDateTime localDateTime = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "dataUpdatedTime");
        // firstVisit takes the result of isAllDone on the whole visiting list, and
        // showFirstVisitLabel below repeats the same call.
        boolean firstVisit = SydaTraVisitingFiltersKt.isAllDone(customerDetail.visitingList);
        boolean visiting = SydaTraVisitingFiltersKt.hasUndoneBefore(customerDetail.visitingList, localDateTime);
        List<SydaTraVisitingWithoutMemo> visitingList = customerDetail.visitingList;
        LocalDate judgementDate = localDateTime.toLocalDate();
        // The third argument is passed as null here and in the label branch, so both lookups get
        // the same inputs.
        LocalDateTime lastVisitTime = SydaTraVisitingFiltersKt.findEarliestPendingTime(visitingList, judgementDate, null);
        List<SydaTraVisitingWithoutMemo> visitingList1 = customerDetail.visitingList;
        LocalDate judgementDate1 = localDateTime.toLocalDate();
        boolean visitedOnDate = SydaTraVisitingFiltersKt.isAllVisitedOnDay(visitingList1, judgementDate1);
        LocalDate judgementDate2 = localDateTime.toLocalDate();
        // The constructor order is all-done flag, undone-before flag, earliest pending time,
        // all-visited-on-day flag, then the judgement date.
        MarkerData.SydaTraMarkerData.MyVisitingData myVisitingData = new MarkerData.SydaTraMarkerData.MyVisitingData(firstVisit, visiting, lastVisitTime, visitedOnDate, judgementDate2);
        // The marker is placed at the customer's lat/lon and labelled with the customer's name.
        this.viewModel.mapMarkerUseCase.addNamedMarker(new NTGeoLocation(customerDetail.lat, customerDetail.lon), customerDetail.name, myVisitingData);
        boolean showFirstVisitLabel = SydaTraVisitingFiltersKt.isAllDone(customerDetail.visitingList);
        String customerMemo = customerDetail.memo;
        // A null memo and an empty memo both give false. For example, a memo of "" hides the label
        // and "x" shows it.
        boolean showHasCustomerMemoLabel = !(customerMemo == null || customerMemo.length() == 0);
        // This stays null whenever countUpcoming returns 0 or less, and the bind model then
        // carries no visiting label.
        VisitingLabelUiModel visitingLabelUiModel = null;
        // The visiting label exists only when there are visits up to now
        if (SydaTraVisitingFiltersKt.countUpcoming(customerDetail.visitingList, localDateTime) > 0) {
            List<SydaTraVisitingWithoutMemo> visitingList2 = customerDetail.visitingList;
            LocalDate judgementDate3 = localDateTime.toLocalDate();
            boolean visitedOnDate2 = SydaTraVisitingFiltersKt.isAllVisitedOnDay(visitingList2, judgementDate3);
            List<SydaTraVisitingWithoutMemo> visitingList3 = customerDetail.visitingList;
            LocalDate judgementDate4 = localDateTime.toLocalDate();
            LocalDateTime lastVisitTime2 = SydaTraVisitingFiltersKt.findEarliestPendingTime(visitingList3, judgementDate4, null);
            LocalDate judgementDate5 = localDateTime.toLocalDate();
            // The count and the undone-before flag are computed again from the same list and
            // timestamp, so they match the values checked above.
            visitingLabelUiModel = VisitingLabelUiModel.Companion.create(visitedOnDate2, lastVisitTime2, judgementDate5,
                    SydaTraVisitingFiltersKt.countUpcoming(customerDetail.visitingList, localDateTime),
                    SydaTraVisitingFiltersKt.hasUndoneBefore(customerDetail.visitingList, localDateTime));
        }
        PoiDetailSydaTraBindUiModel myVisitingBindUiModel = new PoiDetailSydaTraBindUiModel(showFirstVisitLabel, showHasCustomerMemoLabel, visitingLabelUiModel);
        // Publishing comes last, after the marker work, so observers receive a model built from
        // the fully processed detail.
        this.viewModel.sydaTraBindUiModel.setValue(myVisitingBindUiModel);
        return Unit.INSTANCE;
    }
}
