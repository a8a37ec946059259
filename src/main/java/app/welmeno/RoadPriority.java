/*
 * Models the road preference for a route search: each variant pairs a fixed raw key with the
 * RouteCondition the search uses. Callers turn a stored key into a variant through
 * Companion.create. They read getRaw to store the preference and getSearchPriority to search with
 * it. The constructors ignore their arguments and always set the variant's own constants, so all
 * instances of one class are equal. The two distance variants share the key total_distance and
 * differ only in condition and toll flag, which is why create takes a second, toll argument for
 * that key.
 */
package app.welmeno;

import com.sysazo.components.routesearch.search.RouteCondition;

import kotlin.jvm.internal.DefaultConstructorMarker;


import kotlin.jvm.internal.Intrinsics;

public interface RoadPriority {
    /**
     * Interface fields are implicitly static and final, so this is the one shared factory, reached
     * as RoadPriority.Companion.
     */
    public final RoadPriorityFactory Companion = RoadPriorityFactory.instance;

    RouteCondition getSearchPriority();

    String getRaw();

    /**
     * Recommended-route preference with key recommend and condition RECOMMEND. create also returns
     * it for unknown or null keys.
     */
    public final class RecommendRoad implements RoadPriority {
        public final String raw;
        public final RouteCondition searchPriority;

        // The arguments are ignored; the default values are always used.
        public RecommendRoad(String raw2, RouteCondition searchPriority2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // create and equals depend on these constants. Change them together with the matching
            // key in RoadPriorityFactory, or keys read back through getRaw will no longer map to
            // this class.
            this.raw = "recommend";
            this.searchPriority = RouteCondition.RECOMMEND;
        }

        @Override
        public String getRaw() {
            return this.raw;
        }

        @Override
        public RouteCondition getSearchPriority() {
            return this.searchPriority;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecommendRoad)) {
                return false;
            }
            RecommendRoad recommendRoad = (RecommendRoad) obj;
            // Both sides always hold the same constants, so these checks pass for any two
            // RecommendRoad objects; only the instanceof test can fail.
            if (!Intrinsics.areEqual((Object) getRaw(), (Object) recommendRoad.getRaw())) {
                return false;
            }
            // Conditions are compared by reference with !=, so only the same RouteCondition
            // instance counts as a match.
            if (getSearchPriority() != recommendRoad.getSearchPriority()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes raw*31 + condition from the hash codes, in line with equals, so every
            // RecommendRoad hashes the same.
            return getSearchPriority().hashCode() + (getRaw().hashCode() * 31);
        }

        @Override
        public String toString() {
            return "Recommend(raw=" + getRaw() + ", ntSearchPriority=" + getSearchPriority() + ")";
        }

        public RecommendRoad() {
            // Passes nulls and 3 only to fit the four-argument constructor, which ignores them and
            // sets the recommend constants.
            this(null, null, 3, null);
        }
    }

    /**
     * Toll-road preference with key highway_strong and condition EXPRESS. create returns it for
     * that key whatever the toll argument is.
     */
    public final class TollRoad implements RoadPriority {
        public final String raw;
        public final RouteCondition searchPriority;

        // The arguments are ignored; the default values are always used.
        public TollRoad(String raw2, RouteCondition searchPriority2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // These values do not depend on the arguments. create maps highway_strong back to this
            // class, so the key and the class must stay in step.
            this.raw = "highway_strong";
            this.searchPriority = RouteCondition.EXPRESS;
        }

        @Override
        public String getRaw() {
            return this.raw;
        }

        @Override
        public RouteCondition getSearchPriority() {
            return this.searchPriority;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TollRoad)) {
                return false;
            }
            TollRoad tollRoad = (TollRoad) obj;
            if (!Intrinsics.areEqual((Object) getRaw(), (Object) tollRoad.getRaw())) {
                return false;
            }
            if (getSearchPriority() != tollRoad.getSearchPriority()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same raw*31 + condition scheme as RecommendRoad; because the fields are
            // constant, every TollRoad hashes alike.
            return getSearchPriority().hashCode() + (getRaw().hashCode() * 31);
        }

        @Override
        public String toString() {
            return "TollRoad(raw=" + getRaw() + ", ntSearchPriority=" + getSearchPriority() + ")";
        }

        public TollRoad() {
            // The four-argument constructor ignores the nulls and the 3.
            this(null, null, 3, null);
        }
    }

    /**
     * Free-road preference with key free_only and condition FREE_STRONG.
     */
    public final class FreeRoad implements RoadPriority {
        public final String raw;
        public final RouteCondition searchPriority;

        // The arguments are ignored; the default values are always used.
        public FreeRoad(String raw2, RouteCondition searchPriority2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // These values are fixed; create maps free_only back to this class.
            this.raw = "free_only";
            this.searchPriority = RouteCondition.FREE_STRONG;
        }

        @Override
        public String getRaw() {
            return this.raw;
        }

        @Override
        public RouteCondition getSearchPriority() {
            return this.searchPriority;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FreeRoad)) {
                return false;
            }
            FreeRoad freeRoad = (FreeRoad) obj;
            if (!Intrinsics.areEqual((Object) getRaw(), (Object) freeRoad.getRaw())) {
                return false;
            }
            if (getSearchPriority() != freeRoad.getSearchPriority()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return getSearchPriority().hashCode() + (getRaw().hashCode() * 31);
        }

        @Override
        public String toString() {
            return "FreeRoad(raw=" + getRaw() + ", ntSearchPriority=" + getSearchPriority() + ")";
        }

        public FreeRoad() {
            this(null, null, 3, null);
        }
    }

    /**
     * Groups the two shortest-distance variants. Both report the key total_distance, so getRaw
     * alone cannot tell them apart; use the class or isTollRoad instead.
     */
    public interface DistanceRoad extends RoadPriority {
        /**
         * Distance preference that allows toll roads: condition DISTANCE_STRONG, isTollRoad true.
         */
        public final class TollDistanceRoad implements DistanceRoad {
            public final String raw;
            public final RouteCondition searchPriority;
            public final boolean isTollRoad;

            // The arguments are ignored; the default values are always used.
            public TollDistanceRoad(String raw2, RouteCondition searchPriority2, boolean isTollRoad2, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this.raw = "total_distance";
                this.searchPriority = RouteCondition.DISTANCE_STRONG;
                // Set to true even though the no-argument constructor passes false; the parameter
                // has no effect.
                this.isTollRoad = true;
            }

            @Override
            public String getRaw() {
                return this.raw;
            }

            @Override
            public RouteCondition getSearchPriority() {
                return this.searchPriority;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TollDistanceRoad)) {
                    return false;
                }
                TollDistanceRoad tollDistanceRoad = (TollDistanceRoad) obj;
                // The raw key is the same total_distance as in FreeDistanceRoad, but the
                // instanceof test above means the two classes are never equal.
                if (!Intrinsics.areEqual((Object) getRaw(), (Object) tollDistanceRoad.getRaw())) {
                    return false;
                }
                if (getSearchPriority() != tollDistanceRoad.getSearchPriority()) {
                    return false;
                }
                if (this.isTollRoad != tollDistanceRoad.isTollRoad) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Computes (raw*31 + condition)*31 + 1, where the flag adds 1 because it is always
                // true here. FreeDistanceRoad adds 0 and uses a different condition.
                return (this.isTollRoad ? 1 : 0) + ((getSearchPriority().hashCode() + (getRaw().hashCode() * 31)) * 31);
            }

            @Override
            public String toString() {
                String raw2 = getRaw();
                RouteCondition searchPriority2 = getSearchPriority();
                boolean isTollRoad2 = this.isTollRoad;
                return "TollDistance(raw=" + raw2 + ", ntSearchPriority=" + searchPriority2 + ", isTollRoad=" + isTollRoad2 + ")";
            }

            public TollDistanceRoad() {
                // The 7 and the placeholders are ignored; the fields come from the five-argument
                // constructor.
                this(null, null, false, 7, null);
            }
        }

        /**
         * Distance preference that avoids tolls: condition FREE_DISTANCE, isTollRoad false. create
         * returns it for total_distance unless the toll argument is Boolean.TRUE.
         */
        public final class FreeDistanceRoad implements DistanceRoad {
            public final String raw;
            public final RouteCondition searchPriority;
            public final boolean isTollRoad;

            // The arguments are ignored; the default values are always used.
            public FreeDistanceRoad(String raw2, RouteCondition searchPriority2, boolean isTollRoad2, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this.raw = "total_distance";
                this.searchPriority = RouteCondition.FREE_DISTANCE;
                // This fixed false, together with FREE_DISTANCE, separates this class from
                // TollDistanceRoad in equals and hashCode.
                this.isTollRoad = false;
            }

            @Override
            public String getRaw() {
                return this.raw;
            }

            @Override
            public RouteCondition getSearchPriority() {
                return this.searchPriority;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FreeDistanceRoad)) {
                    return false;
                }
                FreeDistanceRoad freeDistanceRoad = (FreeDistanceRoad) obj;
                if (!Intrinsics.areEqual((Object) getRaw(), (Object) freeDistanceRoad.getRaw())) {
                    return false;
                }
                if (getSearchPriority() != freeDistanceRoad.getSearchPriority()) {
                    return false;
                }
                if (this.isTollRoad != freeDistanceRoad.isTollRoad) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (this.isTollRoad ? 1 : 0) + ((getSearchPriority().hashCode() + (getRaw().hashCode() * 31)) * 31);
            }

            @Override
            public String toString() {
                String raw2 = getRaw();
                RouteCondition searchPriority2 = getSearchPriority();
                boolean isTollRoad2 = this.isTollRoad;
                return "FreeDistance(raw=" + raw2 + ", ntSearchPriority=" + searchPriority2 + ", isTollRoad=" + isTollRoad2 + ")";
            }

            public FreeDistanceRoad() {
                this(null, null, false, 7, null);
            }
        }
    }

    /**
     * Turns a stored raw key back into a RoadPriority. Each call returns a new instance, which can
     * stand in for any other of the same class because equals compares only the fixed constants.
     */
    public final class RoadPriorityFactory {
        public static final RoadPriorityFactory instance = new RoadPriorityFactory();

        // Maps a raw key to its road priority; unknown keys fall back to recommend.
        public final RoadPriority create(String key, Boolean isToll) {
            String recommend = "recommend";
            RouteCondition recommendPriority = RouteCondition.RECOMMEND;
            // Keys are matched exactly through Intrinsics.areEqual, so a null key or different
            // casing falls through every test to the final RecommendRoad.
            if (Intrinsics.areEqual(key, recommend))
                return new RecommendRoad(null, null, 3, null);
            String tollRoad = "highway_strong";
            RouteCondition tollPriority = RouteCondition.EXPRESS;
            if (Intrinsics.areEqual(key, tollRoad))
                return new TollRoad(null, null, 3, null);
            String freeRoad = "free_only";
            RouteCondition freePriority = RouteCondition.FREE_STRONG;
            if (Intrinsics.areEqual(key, freeRoad))
                return new FreeRoad(null, null, 3, null);
            String distanceRoad = "total_distance";
            RouteCondition distancePriority = RouteCondition.DISTANCE_STRONG;
            // For total_distance the toll flag picks the class: Boolean.TRUE gives
            // TollDistanceRoad, while false or null gives FreeDistanceRoad. For example,
            // create("total_distance", null) yields condition FREE_DISTANCE. create("foo", true)
            // yields RecommendRoad, since the flag is read only for this key.
            return Intrinsics.areEqual(key, distanceRoad) ? (Intrinsics.areEqual(isToll, Boolean.TRUE) ?
                new DistanceRoad.TollDistanceRoad(null, null, false, 7, null) :
                new DistanceRoad.FreeDistanceRoad(null, null, false, 7, null)) :
                new RecommendRoad(null, null, 3, null);
        }
    }
}
