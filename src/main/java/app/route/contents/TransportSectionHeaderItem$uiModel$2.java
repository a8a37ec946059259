/*
 * Lazy initializer for TransportSectionHeaderItem.uiModel. It builds a
 * DraveTiaTransportItemUiModel from the departure point and the transport move section captured at
 * construction.
 */
package app.route.contents;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TransportSectionHeaderItem$uiModel$2 extends Lambda implements Function0 {
    public final int index;
    public final RouteSection.PointSection departurePoint;
    public final RouteSection.MoveSection.Transport moveSection;

    public TransportSectionHeaderItem$uiModel$2(int index, RouteSection.PointSection departurePoint,
            RouteSection.MoveSection.Transport moveSection) {
        super(0);
        this.index = index;
        this.departurePoint = departurePoint;
        this.moveSection = moveSection;
    }

    /**
     * Runs on the first getValue in bind. The Lazy keeps the result for every later bind.
     */
    @Override
    public final Object invoke() {
        return new DraveTiaTransportItemUiModel(departurePoint, moveSection);
    }
}
