/*
 * Models what the traffic map has selected, as one of three implementations of a marker interface.
 * The choices are the timetable top view, a timetable detail for a node and a link, or a route
 * described by four string ids. The two data-carrying variants compare and hash all their fields,
 * so equal ids mean equal selections.
 */
package trafficmap.model;

import kotlin.jvm.internal.Intrinsics;

public interface TrafficMapSelection {

    final class TimetableTopSelection implements TrafficMapSelection {
        /**
         * A single shared instance with no fields that keeps Object's identity equality, so
         * comparing against INSTANCE tells whether this variant is selected.
         */
        public static final TimetableTopSelection INSTANCE = new TimetableTopSelection();
    }

    final class TimetableDetailSelection implements TrafficMapSelection {

        public final String nodeId;
        public final String linkId;

        /**
         * Both ids must be non-null, unlike the route ids, which is why hashCode can call hashCode
         * on them directly.
         */
        public TimetableDetailSelection(String nodeId, String linkId) {
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(linkId, "linkId");
            this.nodeId = nodeId;
            this.linkId = linkId;
        }

        @Override
        public String toString() {
            return "TimetableDetail(nodeId=" + this.nodeId + ", linkId=" + this.linkId + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimetableDetailSelection)) {
                return false;
            }
            TimetableDetailSelection otherSelf = (TimetableDetailSelection) other;
            if (!Intrinsics.areEqual(this.nodeId, otherSelf.nodeId)) {
                return false;
            }
            return Intrinsics.areEqual(this.linkId, otherSelf.linkId);
        }

        @Override
        public int hashCode() {
            // Example: nodeId "a" and linkId "b" give 97 * 31 + 98 = 3105.
            int result = this.nodeId.hashCode();
            return result * 31 + this.linkId.hashCode();
        }
    }

    final class RouteSelection implements TrafficMapSelection {
        public final String departureNodeId;
        public final String departureLinkId;
        public final String torveRaId;
        public final String arrivalLinkId;

        /**
         * All four ids may be null because nothing is checked, and equals treats two nulls in the
         * same field as equal.
         */
        public RouteSelection(String departureNodeId, String departureLinkId, String torveRaId, String arrivalLinkId) {
            this.departureNodeId = departureNodeId;
            this.departureLinkId = departureLinkId;
            this.torveRaId = torveRaId;
            this.arrivalLinkId = arrivalLinkId;
        }

        @Override
        public String toString() {
            return "Route(departureNodeId=" + this.departureNodeId + ", departureLinkId=" + this.departureLinkId + ", torveRaId=" + this.torveRaId + ", arrivalLinkId=" + this.arrivalLinkId + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RouteSelection)) {
                return false;
            }
            RouteSelection otherSelf = (RouteSelection)other;
            if (!Intrinsics.areEqual(this.departureNodeId, otherSelf.departureNodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureLinkId, otherSelf.departureLinkId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.torveRaId, otherSelf.torveRaId)) {
                return false;
            }
            return Intrinsics.areEqual(this.arrivalLinkId, otherSelf.arrivalLinkId);
        }

        @Override
        public int hashCode() {
            String nodeId = this.departureNodeId;
            // A null id counts as 0. For example, departureNodeId "a" with the other three null
            // gives 97 * 31 * 31 * 31 = 2889727, and all four null gives 0.
            int result = (nodeId != null ? nodeId.hashCode() : 0) * 31;
            String linkId = this.departureLinkId;
            result = (result + (linkId != null ? linkId.hashCode() : 0)) * 31;
            String torveRaId = this.torveRaId;
            result = (result + (torveRaId != null ? torveRaId.hashCode() : 0)) * 31;
            String arrivalLinkId = this.arrivalLinkId;
            return result + (arrivalLinkId != null ? arrivalLinkId.hashCode() : 0);
        }
    }
}
