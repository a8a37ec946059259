/*
 * Zero-argument function that a lazy holder runs to build a through-point model. It takes the
 * point's name and asks TransportLineColors for the line colour of the move before and the move
 * after. The section and both moves are held from construction until the first invoke.
 */
package app.route.ui;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import routecolor.TransportLineColors;
import kotlin.jvm.internal.Intrinsics;

public final class ThroughItemUiModelFactory extends Lambda implements Function0 {

    public final RouteSection.PointSection section;
    public final RouteSection.MoveSection.Transport prevMove;
    public final RouteSection.MoveSection.Transport nextMove;

    @Override
    public final Object invoke() {
        RoutePointSectionThroughItemUiModel.Companion companion = RoutePointSectionThroughItemUiModel.Companion;
        Objects.requireNonNull(companion);
        // All three inputs are checked when invoked, so a null passed to the constructor fails on
        // the first bind, not when the item is created.
        Intrinsics.checkNotNullParameter(section, "point");
        Intrinsics.checkNotNullParameter(prevMove, "prevMove");
        Intrinsics.checkNotNullParameter(nextMove, "nextMove");
        return new RoutePointSectionThroughItemUiModel(section.name,
                TransportLineColors.lineColorOf(prevMove),
                TransportLineColors.lineColorOf(nextMove));
    }

    public ThroughItemUiModelFactory(
            RouteSection.PointSection section,
            RouteSection.MoveSection.Transport prevMove,
            RouteSection.MoveSection.Transport nextMove) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.section = section;
        this.prevMove = prevMove;
        this.nextMove = nextMove;
    }
}
