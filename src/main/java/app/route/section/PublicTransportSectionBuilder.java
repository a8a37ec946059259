/*
 * Converts a public transport search section into a PublicTransportSection. It picks one transit
 * type from the move, turns each link into a segment carrying its id, a numeric direction and its
 * from and to node ids, and copies the node locations. Segments keep the order of the links. The
 * shared time and spot fields are added afterwards by RouteSectionBuilder.SectionFactory.
 */
package app.route.section;

import com.sysazo.components.routesearch.search.KeyValuePair;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import app.navigation.model.SearchSection;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PublicTransportSectionBuilder extends RouteSectionBuilder {
    @Override
    public final NTRouteSection createSection(SearchSection searchSection) {
        SearchSection.PublicTransportSearchSection publicTransportSearchSection = (SearchSection.PublicTransportSearchSection) searchSection;
        Intrinsics.checkNotNullParameter(publicTransportSearchSection, "param");
        // The checks run in order bus, flight, water, so the first true one wins; a move matching
        // none of them becomes a train.
        PublicTransportSection.TransitType transitType = publicTransportSearchSection.moveSection.move.isBus() ? PublicTransportSection.TransitType.PUBLIC_TRANS_BUS
                : publicTransportSearchSection.moveSection.move.isFlight() ? PublicTransportSection.TransitType.PUBLIC_TRANS_AIRPLANE
                : publicTransportSearchSection.moveSection.move.isWater() ? PublicTransportSection.TransitType.PUBLIC_TRANS_FERRY
                : PublicTransportSection.TransitType.PUBLIC_TRANS_TRAIN;
        ArrayList<Link> links = publicTransportSearchSection.links;
        // Capacity is the link count, since collectionSizeOrDefault uses the size of any
        // Collection and falls back to 10 only for other iterables.
        ArrayList<PublicTransportSection.TransitSegment> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
        for (Link link : links) {
            String linkId = link.linkId;
            TransportDirectionType direction = link.direction;
            // DOWN keeps this starting value 2, and UP replaces it with 1.
            int directionValue = 2;
            // A switch over an enum throws NullPointerException when direction is null.
            switch (direction) {
                case UP:
                    directionValue = 1;
                    break;
                case DOWN:
                    break;
                default:
                    // Any TransportDirectionType other than UP or DOWN aborts the build.
                    throw new NoWhenBranchMatchedException();
            }
            // The pair holds the from node id first and the to node id second.
            segments.add(new PublicTransportSection.TransitSegment(linkId, directionValue, new KeyValuePair(link.fromNode.getId(), link.toNode.getId())));
        }
        List nodeLocations = publicTransportSearchSection.nodeLocations;
        // new ArrayList copies nodeLocations, so the section does not share that list with the
        // search section.
        return new PublicTransportSection(transitType, segments, new ArrayList<>(nodeLocations));
    }

    public PublicTransportSectionBuilder(SearchSection.PublicTransportSearchSection param) {
        super(param, null);
        Intrinsics.checkNotNullParameter(param, "param");
    }
}
