/*
 * Deferred builder for a PoiListItem's row data. When invoked, it creates a PoiItemUiModel from
 * the owner's Poi and the stored subtext type. It then combines that model with the owner's
 * padding, divider flag and trailing icon into ListContentIconTextItemData. PoiListItem wraps it
 * in an unsynchronized lazy, so the data is built on first use rather than in the constructor.
 */
package app.poi.item;

import app.text.DimensionValue;
import app.text.DrawableValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.list.ListContentIconTextItemData;

public final class PoiItemUiModelProvider extends Lambda implements Function0 {
    public final PoiListItem owner;
    public final int subtextType;

    public PoiItemUiModelProvider(PoiListItem poiListItem, int i) {
        super(0);
        this.owner = poiListItem;
        this.subtextType = i;
    }

    @Override
    public final Object invoke() {
        PoiItemUiModel poiItemUiModel = PoiItemUiModel.Companion.create(this.owner.poi, this.subtextType);
        PoiListItem poiListItem = this.owner;
        DimensionValue paddingStart = poiListItem.paddingStart;
        boolean showDivider = poiListItem.showDivider;
        DrawableValue trailingIcon = poiListItem.trailingIcon;
        return new ListContentIconTextItemData(poiItemUiModel.icon, poiItemUiModel.name, poiItemUiModel.subtext, poiItemUiModel.distance, paddingStart, showDivider, trailingIcon);
    }
}
