/*
 * Builds the display model for the "all select" row of the division filter list when it is asked
 * for one. The label always comes from the same string resource, and $allChecked, which is fixed
 * when the factory is made, only picks the background color.
 */
package app.sydatra;

import app.text.ColorValue;
import app.text.UiText;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.list.ListIconTextCheckItemUiModel;

public final class AllSelectLabelFactory extends Lambda implements Function0 {
    public final boolean $allChecked;

    @Override
    public final Object invoke() {
        ListIconTextCheckItemUiModel uiModel;
        // Highlight the label background while every division is checked
        uiModel = new ListIconTextCheckItemUiModel(new UiText.Resource(com.sysazo.local.sysazo.R.string.all_select), 0, null, null,
                $allChecked ? new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.pale_primary)
                : new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorSurface), 30);
        return uiModel;
    }

    public AllSelectLabelFactory(boolean allChecked) {
        super(0);
        this.$allChecked = allChecked;
    }
}
