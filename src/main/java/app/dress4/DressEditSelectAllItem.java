/*
 * Builds the UI model for the select-all row of the edit list from the captured edit state. The
 * label is the all-select string. The color is the pale primary resource when every item is
 * checked, otherwise the theme's surface attribute.
 */
package app.dress4;

import com.sysazo.local.sysazo.R;

import ui.list.ListIconTextCheckItemUiModel;


import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DressEditSelectAllItem extends Lambda implements Function0 {
    public final DressEditUiModel uiModel;

    public DressEditSelectAllItem(DressEditUiModel allState) {
        super(0);
        this.uiModel = allState;
    }

    @Override
    public final Object invoke() {
        UiText fromResource = new UiText.Resource(R.string.all_select);
        ColorValue color = this.uiModel.allChecked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
        return new ListIconTextCheckItemUiModel(fromResource, 0, null, null, color, 30);
    }
}
