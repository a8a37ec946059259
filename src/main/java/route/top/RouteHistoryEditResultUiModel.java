/*
 * Immutable UI state for the route-history edit list: each history entry paired with a checked
 * flag, plus two flags for the select-all row. It has value-based equals and hashCode so that two
 * equal states compare as the same.
 */
package route.top;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteHistoryEditResultUiModel {
    public static final Companion Companion = new Companion();
    public final List<FlaggedValue<RouteHistory>> checkableHistoryList;
    public final boolean showCheckAllItem;
    public final boolean isCheckAll;

    public RouteHistoryEditResultUiModel(boolean showCheckAllItem, boolean isCheckAll, List<FlaggedValue<RouteHistory>> list) {
        // The list is null-checked here, so a model never holds a null list and hashCode can call
        // it safely.
        Intrinsics.checkNotNullParameter(list, "checkableHistoryList");
        this.showCheckAllItem = showCheckAllItem;
        this.isCheckAll = isCheckAll;
        this.checkableHistoryList = list;
    }

    public static final class Companion {
    }

    @Override
    public final String toString() {
        boolean showCheckAll = this.showCheckAllItem;
        boolean checkAll = this.isCheckAll;
        List<FlaggedValue<RouteHistory>> list = this.checkableHistoryList;
        StringBuilder builder = new StringBuilder().append("RouteHistoryEditResultUiModel(showCheckAllItem=").append(showCheckAll).append(", isCheckAll=").append(checkAll).append(", checkableHistoryList=");
        return builder.append(list).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteHistoryEditResultUiModel)) {
            return false;
        }
        RouteHistoryEditResultUiModel routeHistoryEditResultUiModel = (RouteHistoryEditResultUiModel) obj;
        if (this.showCheckAllItem != routeHistoryEditResultUiModel.showCheckAllItem) {
            return false;
        }
        if (this.isCheckAll != routeHistoryEditResultUiModel.isCheckAll) {
            return false;
        }
        return Intrinsics.areEqual(this.checkableHistoryList, routeHistoryEditResultUiModel.checkableHistoryList);
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0. For example, showCheckAllItem true and isCheckAll false give
        // (31 + 0) * 31 = 961, and the list hash is added to that.
        int showCheckAllHash = (this.showCheckAllItem ? 1 : 0) * 31;
        int checkAllHash = this.isCheckAll ? 1 : 0;
        return this.checkableHistoryList.hashCode() + ((showCheckAllHash + checkAllHash) * 31);
    }
}
