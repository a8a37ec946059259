/*
 * Describes one section of a route as an index range from getStartIndex to getEndIndex.
 * ReadOnlyRouteSectionList treats that range as inclusive at both ends. TaxiSection carries a
 * TaxiFare and TrainSection carries a list of TollTrain. Each is a value class whose equals and
 * hashCode cover both indices and its payload, and two sections of different kinds never compare
 * equal.
 */
package app.route2;


import com.sysazo.local.sysazo.domainmodel.route.TollTrain;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface RouteSection2 {
    int getEndIndex();

    int getStartIndex();

    public static final class TaxiSection implements RouteSection2 {
        /**
         * Returned by getEndIndex and printed as endIndex by toString.
         */
        public final int endIndex2;
        public final TaxiFare taxiFare;
        public final int startIndex;

        /**
         * The constructor does not check that startIndex is at most endIndex. A reversed pair
         * matches no inclusive-range lookup in ReadOnlyRouteSectionList, only the exact-start or
         * exact-end ones.
         */
        public TaxiSection(int startIndex, int endIndex, TaxiFare taxiFare) {
            this.startIndex = startIndex;
            this.endIndex2 = endIndex;
            this.taxiFare = taxiFare;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaxiSection)) {
                return false;
            }
            TaxiSection taxiSection = (TaxiSection) other;
            if (this.startIndex != taxiSection.startIndex || this.endIndex2 != taxiSection.endIndex2 || !Intrinsics.areEqual(this.taxiFare, taxiSection.taxiFare)) {
                return false;
            }
            return true;
        }

        @Override // app.route2.RouteSection2
        public int getEndIndex() {
            return this.endIndex2;
        }

        @Override // app.route2.RouteSection2
        public int getStartIndex() {
            return this.startIndex;
        }

        public int hashCode() {
            // Computed as (startIndex*31 + endIndex)*31 + taxiFare. taxiFare must be non-null
            // here, though equals accepts null.
            return this.taxiFare.hashCode() + (Integer.hashCode(this.startIndex) * 31 + Integer.hashCode(this.endIndex2)) * 31;
        }

        public String toString() {
            int startIndex = this.startIndex;
            int endIndex = this.endIndex2;
            TaxiFare taxiFare = this.taxiFare;
            StringBuilder builder = new StringBuilder("Taxi(startIndex=").append(startIndex).append(", endIndex=").append(endIndex).append(", taxiFare=");
            builder.append(taxiFare);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class TrainSection implements RouteSection2 {
        public final int endIndex2;
        public final List<TollTrain> tollTrains;
        public final int startIndex;

        public TrainSection(int startIndex, int endIndex, List<TollTrain> tollTrains) {
            this.startIndex = startIndex;
            this.endIndex2 = endIndex;
            this.tollTrains = tollTrains;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrainSection)) {
                return false;
            }
            TrainSection trainSection = (TrainSection) other;
            // tollTrains is compared with list equality, so the same trains in a different order
            // make the sections unequal.
            if (this.startIndex != trainSection.startIndex || this.endIndex2 != trainSection.endIndex2 || !Intrinsics.areEqual(this.tollTrains, trainSection.tollTrains)) {
                return false;
            }
            return true;
        }

        @Override // app.route2.RouteSection2
        public int getEndIndex() {
            return this.endIndex2;
        }

        @Override // app.route2.RouteSection2
        public int getStartIndex() {
            return this.startIndex;
        }

        public int hashCode() {
            // Same layout as TaxiSection's hash, with the train list in place of the fare.
            return this.tollTrains.hashCode() + (Integer.hashCode(this.startIndex) * 31 + Integer.hashCode(this.endIndex2)) * 31;
        }

        public String toString() {
            int startIndex = this.startIndex;
            int endIndex = this.endIndex2;
            List<TollTrain> list = this.tollTrains;
            StringBuilder builder = new StringBuilder("Train(startIndex=").append(startIndex).append(", endIndex=").append(endIndex).append(", tollTrains=");
            // The list is printed through its own toString, element by element.
            return builder.append(list).append(")").toString();
        }
    }
}
