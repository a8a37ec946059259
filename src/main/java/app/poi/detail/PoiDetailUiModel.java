/*
 * Screen state for a POI detail header. It holds the name, the reading text and whether that text
 * may be shown, whether the category, parking and opening row is shown, and the label and
 * visibility of the two route buttons. Companion.create computes the values once from the detail,
 * the input argument and the bind result. The class compares, hashes and prints by value.
 */
package app.poi.detail;

import app.core.ConstantMappers;
import app.core.EnumHelpers;
import app.poi.RouteAction;
import app.poi.result.PoiSetLabel;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailUiModel {
    public static final Companion Companion = new Companion();
    public final boolean canShowRuby;
    public final String poiName;
    public final String poiRuby;
    public final UiText quickRouteButtonText;
    /**
     * Derived in the constructor as true when either button is shown. It is left out of equals and
     * hashCode because it follows from the two flags.
     */
    public final boolean showAnyRouteButton;
    public final boolean showParkingBusinessCategoryFlow;
    public final boolean showQuickRouteButton;
    public final boolean showRouteButton;

    public static final class Companion {

        /**
         * The header of a loaded detail. The left (quick route) button does what
         * PoiDetailBinding.onIndexSelected does for it, and is labelled as the result card labels
         * the same action (PoiSetLabel): set start, goal or via point for a route POI type, route
         * for the reset action, set via point for AddVia. ReSearchFromHere and ClearAction have no
         * label, so the button stays hidden for them. The right button is the route popup, shown,
         * as the result card's, only without a route POI type. Only a LocationArg carries showRuby.
         */
        public static PoiDetailUiModel create(PoiDetail detail, PoiDetailInputArg inputArg, PoiDetailBindResult bindResult, boolean hasOpeningStatus) {
            RoutePoiType routePoiType = inputArg.getRoutePoiType();
            RouteAction quickRouteButtonType = inputArg.getQuickRouteButtonType();
            UiText quickRouteButtonText = null;
            // With no route POI type and AddVia, the text is set_via_point, so the quick button
            // shows, and since routePoiType is null the route button shows too. With a route POI
            // type set, the label comes from PoiSetLabel and the route button is hidden.
            // ResetAction without a type asks PoiSetLabel for the label of a null type.
            if (routePoiType != null || Intrinsics.areEqual(quickRouteButtonType, RouteAction.ResetAction.INSTANCE)) {
                quickRouteButtonText = new UiText.Resource(PoiSetLabel.getPoiSetLabelRes(routePoiType, true));
            } else if (quickRouteButtonType instanceof RouteAction.AddVia) {
                quickRouteButtonText = new UiText.Resource(R.string.set_via_point);
            }
            String ruby = detail.getRuby();
            boolean showRuby = inputArg instanceof PoiDetailInputArg.LocationArg && ((PoiDetailInputArg.LocationArg) inputArg).showRuby;
            // The reading is stored in poiRuby whether or not it may be shown; only canShowRuby
            // carries that decision.
            boolean canShowRuby = showRuby && ruby != null && ruby.length() > 0;
            // The row is shown when any one of its three parts has content.
            boolean showParkingBusinessCategoryFlow = bindResult.hasCategory || bindResult.hasParkingStatus || hasOpeningStatus;
            // showQuickRouteButton is true exactly when a label was chosen, so the button never
            // shows without text.
            return new PoiDetailUiModel(detail.getName(), ruby, canShowRuby, showParkingBusinessCategoryFlow, quickRouteButtonText, quickRouteButtonText != null, routePoiType == null);
        }
    }

    public PoiDetailUiModel(String poiName, String poiRuby, boolean canShowRuby, boolean showParkingBusinessCategoryFlow, UiText quickRouteButtonText, boolean showQuickRouteButton, boolean showRouteButton) {
        this.poiName = poiName;
        this.poiRuby = poiRuby;
        this.canShowRuby = canShowRuby;
        this.showParkingBusinessCategoryFlow = showParkingBusinessCategoryFlow;
        this.quickRouteButtonText = quickRouteButtonText;
        this.showQuickRouteButton = showQuickRouteButton;
        this.showRouteButton = showRouteButton;
        this.showAnyRouteButton = showQuickRouteButton || showRouteButton;
    }

    @Override
    public final int hashCode() {
        // A chain that multiplies by 31 over the fields that equals compares, in constructor
        // order; a null reading contributes 0.
        int result = this.poiName.hashCode() * 31;
        String poiRuby = this.poiRuby;
        result = (result + (poiRuby == null ? 0 : poiRuby.hashCode())) * 31;
        result = (result + (this.canShowRuby ? 1 : 0)) * 31;
        result = (result + (this.showParkingBusinessCategoryFlow ? 1 : 0)) * 31;
        int combined = EnumHelpers.combineHash(this.quickRouteButtonText, result, 31);
        result = (combined + (this.showQuickRouteButton ? 1 : 0)) * 31;
        return result + (this.showRouteButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        String poiName = this.poiName;
        String poiRuby = this.poiRuby;
        boolean canShowRuby = this.canShowRuby;
        boolean showParkingBusinessCategoryFlow = this.showParkingBusinessCategoryFlow;
        UiText quickRouteButtonText = this.quickRouteButtonText;
        boolean showQuickRouteButton = this.showQuickRouteButton;
        boolean showRouteButton = this.showRouteButton;
        // Prints the seven stored fields in constructor order.
        StringBuilder builder = ConstantMappers.concatFive("PoiDetailUiModel(poiName=", poiName, ", poiRuby=", poiRuby, ", canShowRuby=");
        builder.append(canShowRuby).append(", showParkingBusinessCategoryFlow=").append(showParkingBusinessCategoryFlow).append(", quickRouteButtonText=");
        builder.append(quickRouteButtonText);
        builder.append(", showQuickRouteButton=");
        builder.append(showQuickRouteButton);
        builder.append(", showRouteButton=");
        return builder.append(showRouteButton).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailUiModel)) {
            return false;
        }
        PoiDetailUiModel poiDetailUiModel = (PoiDetailUiModel) obj;
        // All seven constructor arguments must match; the derived showAnyRouteButton needs no
        // separate check.
        if (!Intrinsics.areEqual(this.poiName, poiDetailUiModel.poiName) || !Intrinsics.areEqual(this.poiRuby, poiDetailUiModel.poiRuby) || this.canShowRuby != poiDetailUiModel.canShowRuby || this.showParkingBusinessCategoryFlow != poiDetailUiModel.showParkingBusinessCategoryFlow || !Intrinsics.areEqual(this.quickRouteButtonText, poiDetailUiModel.quickRouteButtonText) || this.showQuickRouteButton != poiDetailUiModel.showQuickRouteButton || this.showRouteButton != poiDetailUiModel.showRouteButton) {
            return false;
        }
        return true;
    }
}
