/*
 * Immutable value for the route summary pager. It holds the list of route orders, the selected
 * order and its index, a flag for a premium icon, and the search mode. Equality and hashing
 * compare all five values.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteSummaryPagerUiModel {
    public static final RouteSummaryPagerUiModelCompanion Companion = new RouteSummaryPagerUiModelCompanion();
    public final RouteSearchMode mode;
    public final List<RouteOrder> orderList;
    public final RouteOrder selectedOrder;
    /**
     * It is not checked for range or for agreement with selectedOrder here.
     */
    public final int selectedOrderIndex;
    public final boolean shouldShowGaldeBexTabPremiumIcon;

    /**
     * Empty; it exists only as the static Companion instance.
     */
    public static final class RouteSummaryPagerUiModelCompanion {
    }

    public RouteSummaryPagerUiModel(List<? extends RouteOrder> list, RouteOrder routeOrder, int i, boolean z, RouteSearchMode routeSearchMode) {
        // The list is stored as given, not copied, so later changes to a mutable argument show
        // through.
        this.orderList = (List<RouteOrder>) list;
        this.selectedOrder = routeOrder;
        this.selectedOrderIndex = i;
        this.shouldShowGaldeBexTabPremiumIcon = z;
        this.mode = routeSearchMode;
    }

    @Override
    public final int hashCode() {
        // The hash order differs from the field order, but it stays consistent with equals because
        // every compared field is included.
        int hashCode = (this.selectedOrder.hashCode() + (this.orderList.hashCode() * 31)) * 31;
        int combined = (hashCode + Integer.hashCode(this.selectedOrderIndex)) * 31;
        int iconFlag = this.shouldShowGaldeBexTabPremiumIcon ? 1 : 0;
        return this.mode.hashCode() + ((combined + iconFlag) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummaryPagerUiModel)) {
            return false;
        }
        RouteSummaryPagerUiModel routeSummaryPagerUiModel = (RouteSummaryPagerUiModel) obj;
        if (!Intrinsics.areEqual(this.orderList, routeSummaryPagerUiModel.orderList)) {
            return false;
        }
        // selectedOrder and mode are compared by reference, while orderList uses list equality.
        if (this.selectedOrder != routeSummaryPagerUiModel.selectedOrder) {
            return false;
        }
        if (this.selectedOrderIndex != routeSummaryPagerUiModel.selectedOrderIndex) {
            return false;
        }
        if (this.shouldShowGaldeBexTabPremiumIcon != routeSummaryPagerUiModel.shouldShowGaldeBexTabPremiumIcon) {
            return false;
        }
        return this.mode == routeSummaryPagerUiModel.mode;
    }

    @Override
    public final String toString() {
        List<RouteOrder> list = this.orderList;
        RouteOrder routeOrder = this.selectedOrder;
        int i = this.selectedOrderIndex;
        boolean z = this.shouldShowGaldeBexTabPremiumIcon;
        RouteSearchMode routeSearchMode = this.mode;
        return "RouteSummaryPagerUiModel(orderList=" + list + ", selectedOrder=" + routeOrder + ", selectedOrderIndex=" + i + ", shouldShowGaldeBexTabPremiumIcon=" + z + ", mode=" + routeSearchMode + ")";
    }
}
