/*
 * Builds, on demand, the list-row model for one history POI with a check state. The POI is
 * converted to a PoiItemUiModel, and its name, subtext and icon are copied into a
 * ListIconTextCheckItemUiModel.
 */
package app.lanrazo.historyedit;

import app.poi.item.PoiItemUiModel;
import app.text.ColorValue;
import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.list.ListIconTextCheckItemUiModel;

public final class HistoryPoiUiModelFactory extends Lambda implements Function0 {
    public final HistoryPoi poi;
    public final FlaggedValue<LanraZoHistoryListItem> checkableValue;

    public HistoryPoiUiModelFactory(HistoryPoi poi, FlaggedValue<LanraZoHistoryListItem> checkableValue) {
        super(0);
        this.poi = poi;
        this.checkableValue = checkableValue;
    }

    @Override
    public final Object invoke() {
        PoiItemUiModel itemUiModel = PoiItemUiModel.Companion.create(poi.poi, 1);
        // The background follows the flag: a checked entry gets the pale_primary color resource
        // and an unchecked one the theme's colorSurface attribute, the same rule
        // MyFolderEditItemUiModel applies.
        return new ListIconTextCheckItemUiModel(itemUiModel.name, 0, itemUiModel.subtext, itemUiModel.icon,
                checkableValue.flag
                        ? new ColorValue.ResourceColor(R.color.pale_primary)
                        : new ColorValue.AttributeColor(R.attr.colorSurface),
                18);
    }
}
