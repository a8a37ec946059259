/*
 * Immutable value type describing one tab: its category, the string resource for its title and an
 * induction-tab flag. equals, hashCode and toString cover all three fields.
 */
package poi.search.top;

public final class PoiSearchTopTabUiModel {
    public final boolean isInductionTab;
    public final int tabNameRes;
    public final PoiSearchTopTabOrder.TabCategory tabType;

    public PoiSearchTopTabUiModel(PoiSearchTopTabOrder.TabCategory tabType, int tabNameRes, boolean isInductionTab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabType, "tabType");
        this.tabType = tabType;
        this.tabNameRes = tabNameRes;
        this.isInductionTab = isInductionTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiSearchTopTabUiModel)) {
            return false;
        }
        PoiSearchTopTabUiModel poiSearchTopTabUiModel = (PoiSearchTopTabUiModel) obj;
        // Categories are compared by identity, the other two fields by value.
        return this.tabType == poiSearchTopTabUiModel.tabType && this.tabNameRes == poiSearchTopTabUiModel.tabNameRes && this.isInductionTab == poiSearchTopTabUiModel.isInductionTab;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (tabType.hashCode()*31 + tabNameRes)*31 + flag. For example, a
        // type hash of 2, a resource of 5 and a true flag give (62+5)*31+1 = 2078.
        int typeHash = this.tabType.hashCode() * 31;
        int partialHash = (typeHash + Integer.hashCode(this.tabNameRes)) * 31;
        int inductionTab = this.isInductionTab ? 1 : 0;
        // The conditional reduces to the flag as 0 or 1, so false adds 0 and true adds 1.
        return partialHash + (inductionTab != 0 ? 1 : inductionTab);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("PoiSearchTopTabUiModel(tabType=");
        builder.append(this.tabType);
        builder.append(", tabNameRes=");
        builder.append(this.tabNameRes);
        builder.append(", isInductionTab=");
        builder.append(this.isInductionTab);
        builder.append(")");
        return builder.toString();
    }
}
