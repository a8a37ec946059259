/*
 * Immutable value holding what one search-mode card shows: premium-circle and check-icon flags,
 * two colours, an icon, name and description resource ids, and an optional extra text. equals,
 * hashCode and toString cover all eight fields, so models built from the same inputs are equal and
 * hash the same. The companion carries a lookup table from RouteSearchMode constants to small case
 * numbers.
 */
package app.route.initialsettings;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import kotlin.jvm.internal.Intrinsics;

public final class InitialSettingsSearchModeItemUiModel {

    public static final Companion Companion = new Companion();

    public final boolean showPremiumCircle;

    public final boolean showCheckIcon;

    public final ColorValue backgroundColor;

    public final DrawableValue searchModeIcon;

    public final int searchModeNameRes;

    public final int descriptionRes;

    /**
     * May be null; hashCode counts null as 0, and equals compares it with null awareness.
     */
    public final UiText subDescription;

    public final ColorValue colorOnCardSurface;

    public InitialSettingsSearchModeItemUiModel(boolean showPremiumCircle, boolean showCheckIcon, ColorValue backgroundColor, DrawableValue searchModeIcon, int searchModeNameRes, int descriptionRes, UiText subDescription, ColorValue colorOnCardSurface) {
        // Only this argument is checked; hashCode also calls hashCode on backgroundColor and
        // searchModeIcon directly, so those must be non-null for hashing to work.
        Intrinsics.checkNotNullParameter(colorOnCardSurface, "colorOnCardSurface");
        this.showPremiumCircle = showPremiumCircle;
        this.showCheckIcon = showCheckIcon;
        this.backgroundColor = backgroundColor;
        this.searchModeIcon = searchModeIcon;
        this.searchModeNameRes = searchModeNameRes;
        this.descriptionRes = descriptionRes;
        this.subDescription = subDescription;
        this.colorOnCardSurface = colorOnCardSurface;
    }

    /**
     * Compares the fields in declaration order and stops at the first difference; the reference
     * fields use Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialSettingsSearchModeItemUiModel)) {
            return false;
        }
        InitialSettingsSearchModeItemUiModel other = (InitialSettingsSearchModeItemUiModel) obj;
        if (this.showPremiumCircle != other.showPremiumCircle) {
            return false;
        }
        if (this.showCheckIcon != other.showCheckIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchModeIcon, other.searchModeIcon)) {
            return false;
        }
        if (this.searchModeNameRes != other.searchModeNameRes) {
            return false;
        }
        if (this.descriptionRes != other.descriptionRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subDescription, other.subDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.colorOnCardSurface, other.colorOnCardSurface);
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0, and each further field is folded in as result times 31 plus
        // its hash; for example, premium true and check false give 1*31+0 = 31 before
        // backgroundColor is added.
        int premium = this.showPremiumCircle ? 1 : 0;
        int check = this.showCheckIcon ? 1 : 0;
        int result = (((premium * 31) + check) * 31 + this.backgroundColor.hashCode()) * 31;
        result = ((this.searchModeIcon.hashCode() + result) * 31 + Integer.hashCode(this.searchModeNameRes)) * 31;
        result = (result + Integer.hashCode(this.descriptionRes)) * 31;
        UiText uiText = this.subDescription;
        // A null subDescription adds 0, which matches equals treating two nulls as equal.
        int withSubDescription = (result + (uiText == null ? 0 : uiText.hashCode())) * 31;
        return this.colorOnCardSurface.hashCode() + withSubDescription;
    }

    @Override
    public final String toString() {
        boolean showPremiumCircle = this.showPremiumCircle;
        boolean showCheckIcon = this.showCheckIcon;
        ColorValue backgroundColor = this.backgroundColor;
        DrawableValue searchModeIcon = this.searchModeIcon;
        int searchModeNameRes = this.searchModeNameRes;
        int descriptionRes = this.descriptionRes;
        UiText subDescription = this.subDescription;
        ColorValue colorOnCardSurface = this.colorOnCardSurface;
        // Lists every field as name=value in declaration order.
        StringBuilder builder = new StringBuilder().append("InitialSettingsSearchModeItemUiModel(showPremiumCircle=").append(showPremiumCircle).append(", showCheckIcon=").append(showCheckIcon).append(", backgroundColor=");
        builder.append(backgroundColor);
        builder.append(", searchModeIcon=");
        builder.append(searchModeIcon);
        builder.append(", searchModeNameRes=");
        builder.append(searchModeNameRes).append(", descriptionRes=").append(descriptionRes).append(", subDescription=");
        builder.append(subDescription);
        builder.append(", colorOnCardSurface=");
        builder.append(colorOnCardSurface);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public static final class WhenMappings {
            /**
             * Indexed by RouteSearchMode.ordinal(), so a switch that reads its case number from
             * here keeps working if the enum constants are reordered.
             */
            public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$constant$RouteSearchMode;

            static {
                // Sized to the enum so every ordinal is a valid index; any mode not set below
                // stays 0, which matches none of the case numbers 1 to 6.
                int[] mapping = new int[RouteSearchMode.values().length];
                // Case numbers follow the order written here, from 1 for TOTALNAVI to 6 for
                // BICYCLE, whatever their ordinals are.
                mapping[RouteSearchMode.TOTALNAVI.ordinal()] = 1;
                mapping[RouteSearchMode.TRANSFER.ordinal()] = 2;
                mapping[RouteSearchMode.BUS.ordinal()] = 3;
                mapping[RouteSearchMode.CAR.ordinal()] = 4;
                mapping[RouteSearchMode.WALK.ordinal()] = 5;
                mapping[RouteSearchMode.BICYCLE.ordinal()] = 6;
                $SwitchMap$com$sysazo$local$sysazo$domainmodel$route$constant$RouteSearchMode = mapping;
            }
        }
    }
}
