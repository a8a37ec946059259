/*
 * Helpers on RouteSearchMode. Each listed mode maps to its settings ShownFeature and to the name
 * used for the API, and a mode can be classed as public-transit or personal. Support for a
 * TransferMethod is looked up in the allowed set that RouteRulesKt returns for the mode.
 */
package app.ui;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import kotlin.NoWhenBranchMatchedException;
import app.navigation.page.ShownFeature;
import route3.RouteRulesKt;
import route3.TransferMethod;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchModes {
    public static final ShownFeature toSettingType(RouteSearchMode routeSearchMode) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "<this>");
        // Covers six modes; any other constant throws NoWhenBranchMatchedException.
        switch (routeSearchMode) {
            case CAR:
                return ShownFeature.TOTALNAVI_SETTING_CAR;
            case BICYCLE:
                return ShownFeature.TOTALNAVI_SETTING_BICYCLE;
            case TOTALNAVI:
                return ShownFeature.TOTALNAVI_SETTING_TOTAL;
            case TRANSFER:
                return ShownFeature.TOTALNAVI_SETTING_TRANSFER;
            case BUS:
                return ShownFeature.TOTALNAVI_SETTING_BUS;
            case WALK:
                return ShownFeature.TOTALNAVI_SETTING_WALK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final boolean isPublicTransitMode(RouteSearchMode routeSearchMode) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "<this>");
        // Every mode other than these three, including WALK, CAR and BICYCLE, gives false, so WALK
        // counts as neither public-transit nor personal under these two checks.
        switch (routeSearchMode) {
            case TOTALNAVI:
            case TRANSFER:
            case BUS:
                return true;
            default:
                return false;
        }
    }

    public static final boolean isPersonalMode(RouteSearchMode routeSearchMode) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "<this>");
        return routeSearchMode == RouteSearchMode.CAR || routeSearchMode == RouteSearchMode.BICYCLE;
    }

    /**
     * Three-valued result: null when no transfer method is given, otherwise whether the mode's
     * allowed set contains it.
     */
    public static final Boolean isSupportedBy(RouteSearchMode routeSearchMode, TransferMethod transferMethod) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "<this>");
        if (transferMethod == null) {
            return null;
        }
        return RouteRulesKt.getAllowedTransferMethods(routeSearchMode).contains(transferMethod);
    }

    public static final String toApiName(RouteSearchMode routeSearchMode) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "<this>");
        // TOTALNAVI is sent in camel case as "totalNavi" and the other modes as plain lowercase
        // words; an unlisted mode throws NoWhenBranchMatchedException.
        switch (routeSearchMode) {
            case CAR:
                return "car";
            case BICYCLE:
                return "bicycle";
            case TOTALNAVI:
                return "totalNavi";
            case TRANSFER:
                return "transfer";
            case BUS:
                return "bus";
            case WALK:
                return "walk";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
