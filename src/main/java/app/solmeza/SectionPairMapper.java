/*
 * Maps one chunk of route sections, given as pairs of index and section, to a list item for a
 * clipped route card. A chunk of two must be a point followed by a move and becomes a
 * SolmeZaPointAndMoveItem. Any other chunk uses its first entry, which must be a point, to build a
 * SolmeZaSectionsGoalItem. A section of the wrong kind throws IllegalArgumentException. The route,
 * fare settings and callbacks are read from the owning card when the mapper is built and are
 * shared by every item it makes.
 */
package app.solmeza;

import app.route.clip.SolmeZaListParameters;
import app.route2.TaxiFare;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 経路クリップの区間を [RouteSection.PointSection] と [RouteSection.MoveSection] のペアで受け取りアイテムを作成する.
 */
public final class SectionPairMapper extends Lambda implements Function1 {
    public final Route route;
    public final FareDisplayType fareDisplayType;
    public final SolmeZaListParameters routeDetails;
    public final Function2<Integer, TrainChargeSelection, Unit> onTrainCharge;
    public final Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> onFareSelected;

    /**
     * Captures the card's route and fare settings once, so later changes to the card are not seen
     * by this mapper.
     */
    public SectionPairMapper(SolmeZaListItem solmeZaListItem) {
        this(solmeZaListItem.parameters.route, solmeZaListItem.fareDisplayType, solmeZaListItem.routeDetails, solmeZaListItem.onTrainCharge, solmeZaListItem.onFareSelected);
    }

    public SectionPairMapper(SolmeZaListItem2 solmeZaListItem) {
        this(solmeZaListItem.solmeZaCache.route, solmeZaListItem.fareDisplayType, solmeZaListItem.routeDetails, solmeZaListItem.onTrainCharge, solmeZaListItem.onFareSelected);
    }

    public SectionPairMapper(Route route, FareDisplayType fareDisplayType, SolmeZaListParameters routeDetails, Function2<Integer, TrainChargeSelection, Unit> onTrainCharge, Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> onFareSelected) {
        // Arity 1: the mapper takes one argument, the chunk.
        super(1);
        this.route = route;
        this.fareDisplayType = fareDisplayType;
        this.routeDetails = routeDetails;
        this.onTrainCharge = onTrainCharge;
        this.onFareSelected = onFareSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        BindableItem solmeZaPointAndMoveItem;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "pairList");
        int size = list.size();
        // Used in cast-failure messages when the section is null or its class has no simple name.
        String className = "null";
        // With chunks of two, for example sections 0 to 4, the chunks are [0,1], [2,3] and [4].
        // The first two become point-and-move items and [4] becomes the goal item. An even count
        // ends on a pair, so no goal item is made.
        if (size == 2) {
            Pair pointPair = (Pair) list.get(0);
            // The indices are the sections' positions in route.getSections() and go into the item
            // model alongside the sections.
            int pointIndex = ((Number) pointPair.getFirst()).intValue();
            RouteSection pointRouteSection = (RouteSection) pointPair.getSecond();
            Pair movePair = (Pair) list.get(1);
            int moveIndex = ((Number) movePair.getFirst()).intValue();
            RouteSection moveRouteSection = (RouteSection) movePair.getSecond();
            // The first entry of a pair must be a point section; a null or any other kind falls
            // into the failure branch below.
            RouteSection.PointSection pointSection = pointRouteSection instanceof RouteSection.PointSection ? (RouteSection.PointSection) pointRouteSection : null;
            if (pointSection == null) {
                if (pointRouteSection != null) {
                    String name = ((ClassReference) Reflection.getOrCreateKotlinClass(pointRouteSection.getClass())).getSimpleName();
                    if (name != null) {
                        className = name;
                    }
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // The second entry must be a move section.
            RouteSection.MoveSection moveSection = moveRouteSection instanceof RouteSection.MoveSection ? (RouteSection.MoveSection) moveRouteSection : null;
            if (moveSection == null) {
                if (moveRouteSection != null) {
                    String name = ((ClassReference) Reflection.getOrCreateKotlinClass(moveRouteSection.getClass())).getSimpleName();
                    if (name != null) {
                        className = name;
                    }
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.MoveSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // Route, fare display type and fare selections come from the owning card, so all
            // section items of one card share the same fare settings.
            Route route = this.route;
            FareDisplayType fareDisplayType = this.fareDisplayType;
            SolmeZaListParameters routeDetails = this.routeDetails;
            SolmeZaListPointAndMoveItemParameters model = new SolmeZaListPointAndMoveItemParameters(pointSection, moveSection, pointIndex, moveIndex, route, fareDisplayType, routeDetails);
            Function2<Integer, TrainChargeSelection, Unit> onTrainCharge = this.onTrainCharge;
            Function3<Integer, TaxiFareDivisorSelection, TaxiFare, Unit> onFareSelected = this.onFareSelected;
            // Only this item gets the fare callbacks; the goal item below gets none.
            solmeZaPointAndMoveItem = new SolmeZaPointAndMoveItem(model, onTrainCharge, onFareSelected);
        } else {
            // Only the first pair of the chunk is read, and its index is dropped. An empty chunk
            // would throw at get(0), but chunked never produces one.
            Object routeSection = ((Pair) list.get(0)).getSecond();
            RouteSection.PointSection pointSection = routeSection instanceof RouteSection.PointSection ? (RouteSection.PointSection) routeSection : null;
            if (pointSection == null) {
                if (routeSection != null) {
                    String name = ((ClassReference) Reflection.getOrCreateKotlinClass(routeSection.getClass())).getSimpleName();
                    if (name != null) {
                        className = name;
                    }
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // The goal item gets the point, route and display type, but no routeDetails.
            solmeZaPointAndMoveItem = new SolmeZaSectionsGoalItem(pointSection, this.route, this.fareDisplayType);
        }

        return solmeZaPointAndMoveItem;
    }
}
