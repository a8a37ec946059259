/*
 * Supplies the lazily built CarSectionUiModel of a CarSectionHeaderItem. The constructor captures
 * the item's arguments, and invoke passes the road priority, departure point and car move section
 * to the CarSectionUiModel constructor.
 */
package app.route.contents;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.welmeno.RoadPriority;

public final class CarSectionHeaderItem$uiModel$2 extends Lambda implements Function0 {
    public final int index;
    public final RoadPriority roadPriority;
    public final RouteSection.PointSection departurePoint;
    public final RouteSection.MoveSection.Car moveSection;

    public CarSectionHeaderItem$uiModel$2(int index, RoadPriority roadPriority,
            RouteSection.PointSection departurePoint, RouteSection.MoveSection.Car moveSection) {
        super(0);
        this.index = index;
        this.roadPriority = roadPriority;
        this.departurePoint = departurePoint;
        this.moveSection = moveSection;
    }

    /**
     * The Lazy in CarSectionHeaderItem calls this on the first getValue and caches the result, so
     * later binds never rebuild the model.
     */
    @Override
    public final Object invoke() {
        return new CarSectionUiModel(roadPriority, departurePoint, moveSection);
    }
}
