package app.poi.detail;

import app.core.ConstantMappers;
import app.core.EnumHelpers;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI state for the POI detail header, with value equality over the seven constructor fields.
 */
public final class PoiDetailUiModel {
    public static final Companion Companion = new Companion();
    public final boolean canShowRuby;
    public final String poiName;
    public final String poiRuby;
    public final UiText quickRouteButtonText;
    public final boolean showAnyRouteButton;
    public final boolean showParkingBusinessCategoryFlow;
    public final boolean showQuickRouteButton;
    public final boolean showRouteButton;

    public static final class Companion {
    }

    public PoiDetailUiModel(String poiName, String poiRuby, boolean canShowRuby, boolean showParkingBusinessCategoryFlow, UiText quickRouteButtonText, boolean showQuickRouteButton, boolean showRouteButton) {
        this.poiName = poiName;
        this.poiRuby = poiRuby;
        this.canShowRuby = canShowRuby;
        this.showParkingBusinessCategoryFlow = showParkingBusinessCategoryFlow;
        this.quickRouteButtonText = quickRouteButtonText;
        this.showQuickRouteButton = showQuickRouteButton;
        this.showRouteButton = showRouteButton;
        // This flag is derived rather than passed in: quick=false and route=true give true. It is
        // left out of equals, hashCode and toString because it always follows from the two flags.
        this.showAnyRouteButton = showQuickRouteButton || showRouteButton;
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in declaration order with multiplier 31. poiName must be non-null; a
        // null poiRuby adds 0.
        int result = this.poiName.hashCode() * 31;
        String poiRuby = this.poiRuby;
        result = (result + (poiRuby == null ? 0 : poiRuby.hashCode())) * 31;
        result = (result + (this.canShowRuby ? 1 : 0)) * 31;
        result = (result + (this.showParkingBusinessCategoryFlow ? 1 : 0)) * 31;
        // quickRouteButtonText is folded in by a helper, with 31 passed as the multiplier. Keep
        // the field order here in step with equals.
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
        // This compares the same seven fields that hashCode covers, so equal models always hash
        // equally.
        if (!Intrinsics.areEqual(this.poiName, poiDetailUiModel.poiName) || !Intrinsics.areEqual(this.poiRuby, poiDetailUiModel.poiRuby) || this.canShowRuby != poiDetailUiModel.canShowRuby || this.showParkingBusinessCategoryFlow != poiDetailUiModel.showParkingBusinessCategoryFlow || !Intrinsics.areEqual(this.quickRouteButtonText, poiDetailUiModel.quickRouteButtonText) || this.showQuickRouteButton != poiDetailUiModel.showQuickRouteButton || this.showRouteButton != poiDetailUiModel.showRouteButton) {
            return false;
        }
        return true;
    }
}
