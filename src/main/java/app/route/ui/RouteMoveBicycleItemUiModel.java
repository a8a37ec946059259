/*
 * Immutable value describing one bicycle row: duration, icon, line colour, label resource,
 * optional distance and external links. It is compared field by field so the list diff can skip
 * unchanged rows. The item that builds it supplies a non-null line colour and a non-null link
 * list. The hashCode relies on both.
 */
package app.route.ui;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveBicycleItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText durationText;
    /**
     * Iterated by the item's bind to build one button per link, in this order.
     */
    public final List<RouteSectionExternalLink> externalLinks;
    /**
     * Null when the section has no distance or it could not be formatted. The layout receives null
     * in that case.
     */
    public final UiText distanceText;
    public final DrawableValue icon;
    public final ColorValue lineColor;
    /**
     * A string resource id for the move label, such as the bicycle or share-cycle label. It is
     * compared as a plain int.
     */
    public final int moveTextRes;

    public static final class Companion {
    }

    public RouteMoveBicycleItemUiModel(UiText durationText, DrawableValue icon, ColorValue lineColor, int moveTextRes, UiText distanceText, List<? extends RouteSectionExternalLink> externalLinks) {
        this.durationText = durationText;
        this.icon = icon;
        this.lineColor = lineColor;
        this.moveTextRes = moveTextRes;
        this.distanceText = distanceText;
        // The list reference is stored as passed in, so later changes to that list would change
        // this model's equality and hash.
        this.externalLinks = (List<RouteSectionExternalLink>) externalLinks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteMoveBicycleItemUiModel)) {
            return false;
        }
        RouteMoveBicycleItemUiModel that = (RouteMoveBicycleItemUiModel) other;
        // Field-by-field comparison with null-tolerant checks, including list equality for the
        // links. Two models with the same links in the same order are therefore equal even when
        // the lists are different objects.
        return Intrinsics.areEqual(this.durationText, that.durationText) && Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.lineColor, that.lineColor) && this.moveTextRes == that.moveTextRes && Intrinsics.areEqual(this.distanceText, that.distanceText) && Intrinsics.areEqual(this.externalLinks, that.externalLinks);
    }

    @Override
    public int hashCode() {
        UiText durationText = this.durationText;
        // Duration, icon and distance hash as 0 when null. lineColor and externalLinks are
        // dereferenced directly, so they must be non-null here.
        int durationHash = (durationText == null ? 0 : durationText.hashCode()) * 31;
        DrawableValue icon = this.icon;
        int iconHash = (durationHash + (icon == null ? 0 : icon.hashCode())) * 31;
        int colorHash = (iconHash + this.lineColor.hashCode()) * 31;
        int moveTextHash = (colorHash + Integer.hashCode(this.moveTextRes)) * 31;
        UiText distanceText = this.distanceText;
        int distanceHash = (moveTextHash + (distanceText != null ? distanceText.hashCode() : 0)) * 31;
        // The link list hash is added last without a further multiplication by 31.
        return this.externalLinks.hashCode() + distanceHash;
    }

    @Override
    public String toString() {
        UiText durationText = this.durationText;
        DrawableValue icon = this.icon;
        ColorValue lineColor = this.lineColor;
        int moveTextRes = this.moveTextRes;
        UiText distanceText = this.distanceText;
        List<RouteSectionExternalLink> externalLinks = this.externalLinks;
        return "RouteMoveBicycleItemUiModel(durationText=" + durationText + ", icon=" + icon + ", lineColor=" + lineColor + ", moveTextRes=" + moveTextRes + ", distanceText=" + distanceText + ", externalLinks=" + externalLinks + ")";
    }
}
