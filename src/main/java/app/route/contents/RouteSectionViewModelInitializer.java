/*
 * A deferred factory that RouteSectionHeaderItem stores in its lazy. It keeps every constructor
 * argument and, when invoked, builds a RouteSectionViewModel from them, passing viewStyle as the
 * section palette. Because the header item reads the lazy value only in bind, this invoke runs at
 * that item's first bind.
 */
package app.route.contents;

import app.dravetia.DraveTiaPageItem;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navi.guidance.NavigationRoute;

public final class RouteSectionViewModelInitializer extends Lambda<RouteSectionViewModel> implements Function0<RouteSectionViewModel> {
    private final RouteSection.PointSection arrivalPoint;
    private final RouteSection.PointSection departurePoint;
    private final RouteSection.MoveSection moveSection;
    private final NavigationRoute routeSectionInfo;
    private final int sectionIndex;
    private final RouteSection.MoveSection sectionAfterMove;
    private final DraveTiaPageItem viewStyle;

    public RouteSectionViewModelInitializer(int sectionIndex, RouteSection.PointSection departurePoint, RouteSection.PointSection arrivalPoint, RouteSection.MoveSection moveSection, RouteSection.MoveSection sectionAfterMove, NavigationRoute routeSectionInfo, DraveTiaPageItem viewStyle) {
        super(0);
        this.sectionIndex = sectionIndex;
        this.departurePoint = departurePoint;
        this.arrivalPoint = arrivalPoint;
        this.moveSection = moveSection;
        this.sectionAfterMove = sectionAfterMove;
        this.routeSectionInfo = routeSectionInfo;
        this.viewStyle = viewStyle;
    }

    /**
     * Each call creates a new view model. The IllegalArgumentException for a Transport moveSection
     * propagates out of this call.
     */
    @Override
    public final RouteSectionViewModel invoke() {
        return new RouteSectionViewModel(this.departurePoint, this.arrivalPoint, this.moveSection, this.sectionAfterMove, this.routeSectionInfo, this.viewStyle);
    }
}
