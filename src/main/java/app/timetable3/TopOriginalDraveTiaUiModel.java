/*
 * Value holding the original-route section state: whether original routes can be used, the routes
 * and their loading status, plus a derived flag for an empty route list.
 */
package app.timetable3;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;

import app.ui.listitem.StatusViewModel.Status;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopOriginalDraveTiaUiModel {
    public static final Companion Companion = new Companion();
    public final boolean canUseOriginalRoute;
    public final List<OriginalRoute> originalRoute;
    public final Status loadingStatus;
    public final boolean routesEmpty;

    public static final class Companion {
    }

    public TopOriginalDraveTiaUiModel(boolean z, List<OriginalRoute> list, Status status) {
        this.canUseOriginalRoute = z;
        this.originalRoute = list;
        this.loadingStatus = status;
        // Derived once from the list, which must be non-null. It is left out of equals and
        // hashCode but follows from the list, so it stays consistent with them.
        this.routesEmpty = list.isEmpty();
    }

    public int hashCode() {
        int canUse = this.canUseOriginalRoute ? 1 : 0;
        int hash = canUse * 31;
        // Example: canUse true, a route list hash of 5 and a status hash of 7 give (1 * 31 + 5) *
        // 31 + 7 = 1123. The status must be non-null here.
        return this.loadingStatus.hashCode() + (this.originalRoute.hashCode() + hash) * 31;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopOriginalDraveTiaUiModel)) {
            return false;
        }
        TopOriginalDraveTiaUiModel topOriginalDraveTiaUiModel = (TopOriginalDraveTiaUiModel) obj;
        return this.canUseOriginalRoute == topOriginalDraveTiaUiModel.canUseOriginalRoute && Intrinsics.areEqual(this.originalRoute, topOriginalDraveTiaUiModel.originalRoute) && Intrinsics.areEqual(this.loadingStatus, topOriginalDraveTiaUiModel.loadingStatus);
    }

    public String toString() {
        boolean z = this.canUseOriginalRoute;
        List<OriginalRoute> list = this.originalRoute;
        Status status = this.loadingStatus;
        StringBuilder sb = new StringBuilder("TimetableTopOriginalDraveTiaUiModel(canUseOriginalRoute=");
        sb.append(z);
        sb.append(", originalRoute=");
        sb.append(list);
        sb.append(", loadingStatus=");
        sb.append(status);
        sb.append(")");
        return sb.toString();
    }
}
