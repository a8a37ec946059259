/*
 * Immutable set of five badge flags for a public-transport route, compared and hashed by value.
 * PublicTransportDetailUiModel.Factory.create fills the first four from the route's feature list
 * and the last from the after-last-train state.
 */
package app.route.summary2;

public final class PublicTransportRouteFeaturesUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Set from RouteFeature.CONGESTION_MIN by the detail factory.
     */
    public final boolean showEmpty;
    public final boolean showFast;
    public final boolean showCheap;
    public final boolean showEasy;
    /**
     * When true, the detail factory has forced the other four flags to false.
     */
    public final boolean showAfterLastTrain;

    public PublicTransportRouteFeaturesUiModel(boolean showEmpty, boolean showFast, boolean showCheap, boolean showEasy, boolean showAfterLastTrain) {
        this.showEmpty = showEmpty;
        this.showFast = showFast;
        this.showCheap = showCheap;
        this.showEasy = showEasy;
        this.showAfterLastTrain = showAfterLastTrain;
    }

    @Override
    public final String toString() {
        return "PublicTransportRouteFeaturesUiModel(showEmpty=" + this.showEmpty + ", showFast=" + this.showFast + ", showCheap=" + this.showCheap + ", showEasy=" + this.showEasy + ", showAfterLastTrain=" + this.showAfterLastTrain + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all five flags in declaration order, matching hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicTransportRouteFeaturesUiModel)) {
            return false;
        }
        var it = (PublicTransportRouteFeaturesUiModel) other;
        if (this.showEmpty != it.showEmpty) {
            return false;
        } else if (this.showFast != it.showFast) {
            return false;
        } else if (this.showCheap != it.showCheap) {
            return false;
        } else if (this.showEasy != it.showEasy) {
            return false;
        } else {
            return this.showAfterLastTrain == it.showAfterLastTrain;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the flags as 1 or 0 with multiplier 31. With all five true: 31, then 992, 30783,
        // 954304, and finally 954305.
        int n = (this.showEmpty ? 1 : 0) * 31;
        n = (n + (this.showFast ? 1 : 0)) * 31;
        n = (n + (this.showCheap ? 1 : 0)) * 31;
        n = (n + (this.showEasy ? 1 : 0)) * 31;
        return n + (this.showAfterLastTrain ? 1 : 0);
    }

    /**
     * Empty singleton; it holds no state or methods.
     */
    public static final class Companion {
    }
}
