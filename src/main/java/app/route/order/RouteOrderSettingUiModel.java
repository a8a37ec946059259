/*
 * Value holder for the route order settings screen: the chosen orders, the orders not chosen, and
 * whether the user is a non-member. equals and hashCode delegate to List equality, so element
 * order within each list matters.
 */
package app.route.order;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteOrderSettingUiModel {

    public static final class RouteOrderSettingUiModelCompanion {}

    public static final RouteOrderSettingUiModelCompanion Companion = new RouteOrderSettingUiModelCompanion();

    public final List<RouteOrder> selectedOrders;
    public final List<RouteOrder> unselectedOrders;
    public final boolean isNonMember;

    public RouteOrderSettingUiModel(List<? extends RouteOrder> selectedList, List<? extends RouteOrder> unSelectedList, boolean isNonMember) {

        // The lists are stored as given rather than copied. A mutable list changed by the caller
        // afterwards also changes this model's equality and hash.
        this.selectedOrders = (List<RouteOrder>) selectedList;
        this.unselectedOrders = (List<RouteOrder>) unSelectedList;
        this.isNonMember = isNonMember;
    }

    /**
     * Combines the two list hashes and the flag with a multiplier of 31, over the same fields that
     * equals compares.
     */
    public final int hashCode() {
        int hash = this.selectedOrders.hashCode();
        hash = (hash * 31) + this.unselectedOrders.hashCode();
        return (hash * 31) + (this.isNonMember ? 1 : 0);
    }

    public final String toString() {
        List<RouteOrder> selectedList = this.selectedOrders;
        List<RouteOrder> unSelectedList = this.unselectedOrders;
        boolean nonMember = this.isNonMember;
        StringBuilder sb = new StringBuilder();
        // The labels use the constructor parameter names, not the field names.
        sb.append("RouteOrderSettingUiModel(selectedList=");
        sb.append(selectedList);
        sb.append(", unSelectedList=");
        sb.append(unSelectedList);
        sb.append(", isNonMember=");
        sb.append(nonMember);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RouteOrderSettingUiModel)) {
            return false;
        }
        RouteOrderSettingUiModel data = (RouteOrderSettingUiModel) other;
        if (!Intrinsics.areEqual(this.selectedOrders, data.selectedOrders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unselectedOrders, data.unselectedOrders)) {
            return false;
        }
        return this.isNonMember == data.isNonMember;
    }
}
