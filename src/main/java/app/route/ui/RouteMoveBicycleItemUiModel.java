package app.route.ui;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Display state for a bicycle move row. Equality over all six fields lets the list diff tell when
 * a row's content changed.
 */
public final class RouteMoveBicycleItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText durationText;
    public final List<RouteSectionExternalLink> externalLinks;
    public final UiText distanceText;
    public final DrawableValue icon;
    public final ColorValue lineColor;
    public final int moveTextRes;

    public static final class Companion {
    }

    /**
     * The list is only cast, not copied, so the model shares the caller's list.
     */
    public RouteMoveBicycleItemUiModel(UiText uiText, DrawableValue drawableValue, ColorValue colorValue, int i, UiText uiText2, List<? extends RouteSectionExternalLink> list) {
        this.durationText = uiText;
        this.icon = drawableValue;
        this.lineColor = colorValue;
        this.moveTextRes = i;
        this.distanceText = uiText2;
        this.externalLinks = (List<RouteSectionExternalLink>) list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteMoveBicycleItemUiModel)) {
            return false;
        }
        RouteMoveBicycleItemUiModel other2 = (RouteMoveBicycleItemUiModel) other;
        return Intrinsics.areEqual(this.durationText, other2.durationText) && Intrinsics.areEqual(this.icon, other2.icon) && Intrinsics.areEqual(this.lineColor, other2.lineColor) && this.moveTextRes == other2.moveTextRes && Intrinsics.areEqual(this.distanceText, other2.distanceText) && Intrinsics.areEqual(this.externalLinks, other2.externalLinks);
    }

    /**
     * durationText, icon and distanceText may be null and hash to 0. externalLinks is dereferenced
     * directly and must be non-null, which the bicycle item guarantees by substituting an empty
     * list.
     */
    @Override
    public int hashCode() {
        UiText uiText = this.durationText;
        int i = (uiText == null ? 0 : uiText.hashCode()) * 31;
        DrawableValue drawableValue = this.icon;
        int i1 = (i + (drawableValue == null ? 0 : drawableValue.hashCode())) * 31;
        int colorHash = (i1 + this.lineColor.hashCode()) * 31;
        // moveTextRes is folded in between lineColor and distanceText, in the same field order
        // that equals compares.
        int moveTextHash = (colorHash + Integer.hashCode(this.moveTextRes)) * 31;
        UiText uiText2 = this.distanceText;
        int iHashCode = (moveTextHash + (uiText2 != null ? uiText2.hashCode() : 0)) * 31;
        return this.externalLinks.hashCode() + iHashCode;
    }

    @Override
    public String toString() {
        UiText uiText = this.durationText;
        DrawableValue drawableValue = this.icon;
        ColorValue colorValue = this.lineColor;
        int i = this.moveTextRes;
        UiText uiText2 = this.distanceText;
        List<RouteSectionExternalLink> list = this.externalLinks;
        return "RouteMoveBicycleItemUiModel(durationText=" + uiText + ", icon=" + drawableValue + ", lineColor=" + colorValue + ", moveTextRes=" + i + ", distanceText=" + uiText2 + ", externalLinks=" + list + ")";
    }
}
