/*
 * Immutable value saying which of seven function bar buttons are visible. Equality, hashing and
 * the string form all cover the seven flags in declaration order, so two models with the same
 * flags are interchangeable. The empty Companion gives the factories a non-null reference to check
 * before they build.
 */
package app.route.ui;




public final class RouteDetailFunctionBarUiModel {

    public final boolean showCarFare;
    public final boolean showDetour;
    public final boolean showEntireRoute;
    public final boolean showRouteCapture;
    public final boolean showAlarm;
    public final boolean showShare;
    public final boolean showMore;
    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        boolean carFare = this.showCarFare;
        boolean detour = this.showDetour;
        boolean entireRoute = this.showEntireRoute;
        boolean routeCapture = this.showRouteCapture;
        boolean alarm = this.showAlarm;
        boolean share = this.showShare;
        boolean more = this.showMore;
        StringBuilder sb = new StringBuilder().append("RouteDetailFunctionBarUiModel(showCarFare=").append(carFare).append(", showDetour=").append(detour).append(", showEntireRoute=");
        sb.append(entireRoute).append(", showRouteCapture=").append(routeCapture).append(", showAlarm=");
        sb.append(alarm).append(", showShare=").append(share).append(", showMore=");
        return sb.append(more).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Flags are folded in declaration order as h = h*31 + (flag ? 1 : 0). With only
        // showRouteCapture and showAlarm true, the result is 31^3 + 31^2 = 29791 + 961 = 30752.
        // With all seven flags true the result stays below Integer.MAX_VALUE, so it never
        // overflows.
        int result = (this.showCarFare ? 1 : 0);
        result = ((((((result * 31 + (this.showDetour ? 1 : 0)) * 31 + (this.showEntireRoute ? 1 : 0)) * 31 + (this.showRouteCapture ? 1 : 0)) * 31
                + (this.showAlarm ? 1 : 0)) * 31 + (this.showShare ? 1 : 0)) * 31 + (this.showMore ? 1 : 0));
        return result;
    }

    /**
     * Callers pass all seven booleans by position in field order, so swapping two of them still
     * compiles.
     */
    public RouteDetailFunctionBarUiModel(
            boolean showCarFare, 
            boolean showDetour, 
            boolean showEntireRoute, 
            boolean showRouteCapture, 
            boolean showAlarm, 
            boolean showShare, 
            boolean showMore) {
        this.showCarFare = showCarFare;
        this.showDetour = showDetour;
        this.showEntireRoute = showEntireRoute;
        this.showRouteCapture = showRouteCapture;
        this.showAlarm = showAlarm;
        this.showShare = showShare;
        this.showMore = showMore;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so the instanceof test admits only this exact type. The flag
        // comparisons below keep equals consistent with hashCode.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RouteDetailFunctionBarUiModel)) {
            return false;
        } else {
            RouteDetailFunctionBarUiModel other = (RouteDetailFunctionBarUiModel) obj;
            if (this.showCarFare != other.showCarFare) {
                return false;
            }
            if (this.showDetour != other.showDetour) {
                return false;
            }
            if (this.showEntireRoute != other.showEntireRoute) {
                return false;
            }
            if (this.showRouteCapture != other.showRouteCapture) {
                return false;
            }
            if (this.showAlarm != other.showAlarm) {
                return false;
            }
            if (this.showShare != other.showShare) {
                return false;
            }
            if (this.showMore != other.showMore) {
                return false;
            }
            return true;
        }
    }

    /**
     * Has no members; it is only referenced and null-checked by the factories.
     */
    public static final class Companion {

    }
}
