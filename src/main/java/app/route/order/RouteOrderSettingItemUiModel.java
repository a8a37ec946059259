/*
 * Immutable display state for one route order row, with value-style equals, hashCode and toString.
 * The constructor derives three more fields. showNewLabel is always false, isNotPremium is the
 * inverse of showPremiumIcon, and the background is a colour resource when selected and a theme
 * attribute otherwise.
 */
package app.route.order;

import app.text.ColorValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

public final class RouteOrderSettingItemUiModel {

    public static final class RouteOrderSettingItemUiModelCompanion {}

    public static final RouteOrderSettingItemUiModelCompanion Companion = new RouteOrderSettingItemUiModelCompanion();

    public final boolean selected;
    public final boolean showPremiumIcon;
    public final UiText name;
    public final UiText description;
    public final boolean showHandleIcon;
    public final boolean showNewLabel;
    public final boolean isNotPremium;
    public final ColorValue backgroundColor ;

    public RouteOrderSettingItemUiModel(
            boolean selected,
            boolean showPremiumIcon,
            UiText name,
            UiText description,
            boolean showHandleIcon) {
        this.selected = selected;
        this.showPremiumIcon = showPremiumIcon;
        this.name = name;
        this.description = description;
        this.showHandleIcon = showHandleIcon;
        this.showNewLabel = false;
        this.isNotPremium = !showPremiumIcon;

        // Selected rows use a fixed palette colour, while unselected rows follow the theme's
        // surface attribute.
        if(selected){
            backgroundColor = new ColorValue.ResourceColor(R.color.pale_primary);
        }else{
            backgroundColor = new ColorValue.AttributeColor(R.attr.colorSurface);
        }
    }

    /**
     * Covers the five constructor inputs plus showNewLabel. isNotPremium and backgroundColor are
     * derived from compared fields, so leaving them out keeps equals and hashCode consistent.
     */
    public final int hashCode() {
        int hash = this.selected ? 1 : 0;
        hash = (hash * 31) + (this.showPremiumIcon ? 1 : 0);
        // Assumes name and description are non-null, since a null one throws here, while equals
        // compares them null-tolerantly through Intrinsics.areEqual.
        hash = (hash * 31) + name.hashCode();
        hash = (hash * 31) + description.hashCode();
        hash = (hash * 31) + (this.showHandleIcon ? 1 : 0);
        return hash * 31 + (this.showNewLabel ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RouteOrderSettingItemUiModel(selected=").append(this.selected)
                .append(", showPremiumIcon=").append(this.showPremiumIcon).append(", name=");
        builder.append(this.name).append(", description=").append(this.description).append(", showHandleIcon=");
        return builder.append(this.showHandleIcon).append(", showNewLabel=").append(this.showNewLabel).append(")")
                .toString();
    }

    /**
     * Compares the same six fields as hashCode, in the same order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteOrderSettingItemUiModel)) {
            return false;
        }
        RouteOrderSettingItemUiModel data = (RouteOrderSettingItemUiModel) other;
        if (this.selected != data.selected) {
            return false;
        }
        if (this.showPremiumIcon != data.showPremiumIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, data.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, data.description)) {
            return false;
        }
        if (this.showHandleIcon != data.showHandleIcon) {
            return false;
        }
        return this.showNewLabel == data.showNewLabel;
    }
}
