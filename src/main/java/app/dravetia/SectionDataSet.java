/*
 * Abstract base for the data of one route section, with two concrete shapes. OnTheWay holds a
 * departure point, the move from it, the arrival point and an optional next move; ArrivalPoint
 * holds a single point. Both shapes expose that point through getDeparture, so callers can read it
 * without a type check, while the other fields need a cast. Equality and hashing compare every
 * field by value, so two sets built from equal sections compare equal.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionDataSet {

    /**
     * Returns the point a section starts from. Both shapes reject a null point at construction, so
     * this result is never null.
     */
    public abstract RouteSection.PointSection getDeparture();

    public static final class OnTheWay extends SectionDataSet {

        public final RouteSection.PointSection departure;
        public final RouteSection.MoveSection move;
        public final RouteSection.PointSection arrival;
        /**
         * nextMove is the only optional field. equals and hashCode both accept a null nextMove.
         */
        public final RouteSection.MoveSection nextMove;

        public OnTheWay(RouteSection.PointSection departure, RouteSection.MoveSection move, RouteSection.PointSection arrival, RouteSection.MoveSection nextMove) {
            Intrinsics.checkNotNullParameter(departure, "departure");
            Intrinsics.checkNotNullParameter(move, "move");
            // departure, move and arrival must be non-null or construction throws; nextMove is
            // stored without a check.
            Intrinsics.checkNotNullParameter(arrival, "arrival");

            this.departure = departure;
            this.move = move;
            this.arrival = arrival;
            this.nextMove = nextMove;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OnTheWay)) {
                return false;
            }
            OnTheWay onTheWay = (OnTheWay) object;

            if (!Intrinsics.areEqual(this.departure, onTheWay.departure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.move, onTheWay.move)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrival, onTheWay.arrival)) {
                return false;
            }
            return Intrinsics.areEqual(this.nextMove, onTheWay.nextMove);
        }

        @Override
        public final int hashCode() {
            // Folds the four fields with multiplier 31 in declaration order; a null nextMove
            // contributes 0.
            int result = this.departure.hashCode() * 31;
            result = (this.move.hashCode() + result) * 31;
            result = (this.arrival.hashCode() + result) * 31;
            return result + (this.nextMove == null ? 0 : this.nextMove.hashCode());
        }

        @Override
        public final String toString() {
            return "OnTheWay(departure=" + this.departure + ", move=" + this.move + ", arrival=" + this.arrival + ", nextMove=" + this.nextMove + ")";
        }

        @Override
        public final RouteSection.PointSection getDeparture() {
            return this.departure;
        }
    }

    public static final class ArrivalPoint extends SectionDataSet {

        /**
         * This shape's single point is stored under the name departure, so getDeparture reads it
         * the same way it reads OnTheWay's.
         */
        public final RouteSection.PointSection departure;

        public ArrivalPoint(RouteSection.PointSection departure) {
            Intrinsics.checkNotNullParameter(departure, "departure");

            this.departure = departure;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ArrivalPoint)) {
                return false;
            }

            return Intrinsics.areEqual(this.departure, ((ArrivalPoint) object).departure);
        }

        @Override
        public final int hashCode() {
            // The hash is the point's own hash, which keeps it consistent with equals on that
            // single field.
            return this.departure.hashCode();
        }

        @Override
        public final String toString() {
            return "ArrivalPoint(departure=" + this.departure + ")";
        }

        @Override
        public final RouteSection.PointSection getDeparture() {
            return this.departure;
        }
    }
}
