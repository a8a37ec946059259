/*
 * No-argument function that builds the row model for one entry in the edit list: the road name as
 * raw text, with a background of the pale primary color resource when the entry is checked and the
 * surface theme attribute otherwise.
 */
package app.trafficinfo.history;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;

import norderix.NordeRixEditInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.list.ListIconTextCheckItemUiModel;

public final class SurfaceColorProvider extends Lambda implements Function0 {

    public final NordeRixEditInfo $uiState;

    public SurfaceColorProvider(NordeRixEditInfo nordeRixEditInfo) {
        super(0);
        this.$uiState = nordeRixEditInfo;
    }

    @Override
    public final Object invoke() {
        NordeRixEditInfo nordeRixEditInfo = this.$uiState;
        String str = nordeRixEditInfo.historyInfo.roadName;
        // Same checked-to-color rule as ListItemCheckUiModel, so a checked row and its check model
        // show the same background.
        return new ListIconTextCheckItemUiModel(UiText.Companion.raw(str), 0, null, null, nordeRixEditInfo.checked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }
}
