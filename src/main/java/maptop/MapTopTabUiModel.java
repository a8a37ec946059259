/*
 * Immutable value that pairs a MapTopTab with a flag marking it as an induction tab, with equality
 * and hashing over both fields.
 */
package maptop;

public final class MapTopTabUiModel {
    public final boolean isInductionTab;
    public final MapTopTab tabType;

    public MapTopTabUiModel(MapTopTab mapTopTab, boolean inductionTab) {
        this.tabType = mapTopTab;
        this.isInductionTab = inductionTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapTopTabUiModel)) {
            return false;
        }
        MapTopTabUiModel mapTopTabUiModel = (MapTopTabUiModel) obj;
        return this.tabType == mapTopTabUiModel.tabType && this.isInductionTab == mapTopTabUiModel.isInductionTab;
    }

    @Override
    public final int hashCode() {
        // The hash is the tabType hash times 31, plus 1 when the flag is set and 0 otherwise, so
        // the same tab with and without the flag hashes one apart. A null tabType throws
        // NullPointerException here.
        int hashCode = this.tabType.hashCode() * 31;
        int inductionTab = this.isInductionTab ? 1 : 0;
        return hashCode + inductionTab;
    }

    @Override
    public final String toString() {
        return "MapTopTabUiModel(tabType=" + this.tabType + ", isInductionTab=" + this.isInductionTab + ")";
    }
}
