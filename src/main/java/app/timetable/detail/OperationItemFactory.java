/*
 * Defers building an operation row's UI model until first needed. It captures the operation, its
 * link type and the first-departure flag, and each invoke passes them to
 * TimetableDetailOperationItemUiModel.Companion.fromOperation.
 * TimetableDepartureArrivalOperationItem wraps it in a Lazy and reads the value in bind.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OperationItemFactory extends Lambda implements Function0 {
    public final TimetableOperation.DepartureArrival $operation;
    public final TransportLinkType $linkType;
    public final boolean $firstDeparture;

    public OperationItemFactory(TimetableOperation.DepartureArrival departureArrival, TransportLinkType transportLinkType, boolean z) {
        super(0);
        $operation = departureArrival;
        $linkType = transportLinkType;
        $firstDeparture = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TimetableDetailOperationItemUiModel.Companion.fromOperation($operation, $linkType, $firstDeparture);
    }
}
