/*
 * Holds what the route summary pager header shows. The search condition button's text and icon are
 * derived from the route search mode. The bookmark icon's tint and spoken label are derived from
 * an optional bookmark flag. The companion's create builds it, and a null flag leaves both
 * bookmark values null. Equality, hashing and toString cover the four constructor values, in the
 * style of a Kotlin data class.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import app.text.UiText;
import app.text.ColorValue;
import app.route.mode.RouteSearchModeResources;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryPagerHeaderUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Null when no bookmark flag was given.
     */
    public final ColorValue bookmarkIconTint;
    public final UiText bookmarkTalkBack;
    public final int conditionButtonIcon;
    public final UiText conditionButtonText;
    /**
     * Derived in the constructor as bookmarkIconTint != null, so leaving it out of equals and
     * hashCode loses nothing.
     */
    public final boolean hasBookmarkIconTint;

    public static final class Companion {
        /**
         * Example: bool = true gives the add-bookmark label and yellow tint, false gives the
         * remove-bookmark label and black50 tint, and null gives neither.
         */
        public final RouteSummaryPagerHeaderUiModel create(RouteSearchMode routeSearchMode, Boolean bool) {
            UiText.Resource resourceText;
            Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
            int type;
            if (bool != null) {
                boolean isShowing = bool.booleanValue();
                if (isShowing) {
                    type = R.string.tb_route_summary_add_bookmark;
                } else {
                    type = R.string.tb_route_summary_remove_bookmark;
                }
                resourceText = new UiText.Resource(type);
            } else {
                resourceText = null;
            }
            // The condition text and icon come from the mode's resource lookups, so they are
            // always set, unlike the two bookmark values.
            return new RouteSummaryPagerHeaderUiModel(new UiText.Resource(RouteSearchModeResources.textRes(routeSearchMode)), RouteSearchModeResources.iconRes(routeSearchMode), bool != null ? new ColorValue.ResourceColor(bool.booleanValue() ? R.color.yellow : R.color.black50) : null, resourceText);
        }
    }

    public RouteSummaryPagerHeaderUiModel(UiText uiText, int i, ColorValue colorValue, UiText uiText2) {
        this.conditionButtonText = uiText;
        this.conditionButtonIcon = i;
        this.bookmarkIconTint = colorValue;
        this.bookmarkTalkBack = uiText2;
        this.hasBookmarkIconTint = colorValue != null;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the factor 31. Nullable fields add 0 when
        // null, which matches equals, where two nulls count as equal.
        int hash = (this.conditionButtonText.hashCode() * 31 + Integer.hashCode(this.conditionButtonIcon)) * 31;
        ColorValue colorValue = this.bookmarkIconTint;
        int hashCode = (hash + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        UiText uiText = this.bookmarkTalkBack;
        return hashCode + (uiText != null ? uiText.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummaryPagerHeaderUiModel)) {
            return false;
        }
        RouteSummaryPagerHeaderUiModel routeSummaryPagerHeaderUiModel = (RouteSummaryPagerHeaderUiModel) obj;
        if (!Intrinsics.areEqual(this.conditionButtonText, routeSummaryPagerHeaderUiModel.conditionButtonText)) {
            return false;
        }
        if (this.conditionButtonIcon != routeSummaryPagerHeaderUiModel.conditionButtonIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarkIconTint, routeSummaryPagerHeaderUiModel.bookmarkIconTint)) {
            return false;
        }
        return Intrinsics.areEqual(this.bookmarkTalkBack, routeSummaryPagerHeaderUiModel.bookmarkTalkBack);
    }

    @Override
    public final String toString() {
        UiText uiText = this.conditionButtonText;
        int i = this.conditionButtonIcon;
        ColorValue colorValue = this.bookmarkIconTint;
        return "RouteSummaryPagerHeaderUiModel(conditionButtonText=" + uiText + ", conditionButtonIcon=" + i + ", bookmarkIconTint=" + colorValue + ", bookmarkTalkBack=" + this.bookmarkTalkBack + ")";
    }
}
