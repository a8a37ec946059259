/*
 * Immutable record of how a re-searched route differs from the current one: where the routes
 * branch apart, and the distance, time and charge differences taken from a route comparison.
 */
package app.route.search;

import com.sysazo.components.routesearch.route.NTRouteCompareResult;


public final class RouteDiff {
    public final RouteBranch branch;
    public final int distance;
    public final int time;
    public final int charge;

    public RouteDiff(RouteBranch branch, int distance, int time, int charge) {
        this.branch = branch;
        this.distance = distance;
        this.time = time;
        this.charge = charge;
    }

    /**
     * Maps the branch pair's a to subRouteIndex and b to linkIndex, and copies the three
     * differences unchanged.
     */
    public static RouteDiff fromCompareResult(GuidanceRoute editedRoute, NTRouteCompareResult compareResult) {
        RouteBranch branch = new RouteBranch(compareResult.getRouteChangeBranch().a, compareResult.getRouteChangeBranch().b);
        return new RouteDiff(branch, compareResult.getDiffDistance(), compareResult.getDiffTime(), compareResult.getDiffCharge());
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("LibraRouteDiff[routeBranch : ").append(this.branch)
                .append(", distance : ").append(this.distance).append(", time : ").append(this.time).append(", charge : ").append(this.charge).append("]").toString();
    }

    /**
     * Where the routes diverge, given as a sub-route index and a link index within it.
     */
    public static final class RouteBranch {
        public final int subRouteIndex;
        public final int linkIndex;

        public RouteBranch(int subRouteIndex, int linkIndex) {
            this.subRouteIndex = subRouteIndex;
            this.linkIndex = linkIndex;
        }

        @Override
        public final String toString() {
            return new StringBuilder().append("RouteBranch:[subRouteIndex : ").append(this.subRouteIndex)
                    .append(", linkIndex : ").append(this.linkIndex).append("]").toString();
        }
    }
}
