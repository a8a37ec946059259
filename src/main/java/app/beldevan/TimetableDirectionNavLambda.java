/*
 * Builds the timetable direction list action for a captured POI node. Unlike most of the
 * transportation lambdas, it calls a factory method on the receiver instead of constructing the
 * action itself.
 */
package app.beldevan;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import transportation.TransportationDirections;

import kotlin.jvm.functions.Function1;

import node.BasePoiNode;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TimetableDirectionNavLambda  extends Lambda implements Function1 {
    public final BasePoiNode node;

    public TimetableDirectionNavLambda(BasePoiNode basePoiNode) {
        super(1);
        this.node = basePoiNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navigate = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // Only the node changes between calls; every other input field is a fixed literal.
        return navigate.timetableDirectionListAction(new TimetableDirectionListInputArg(this.node, null, true, null, null, false, true, null, true, null, null));
    }
}
