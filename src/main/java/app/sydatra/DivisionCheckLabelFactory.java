/*
 * Builds the display model for one division row of the filter list. The label is the division's
 * string resource from SydaTraDivisionLabels. The row's flag picks the background: pale_primary
 * when checked, and the theme's colorSurface attribute otherwise.
 */
package app.sydatra;

import app.sydatra.daily.SydaTraDivisionLabels;
import app.text.ColorValue;
import app.text.UiText;
import app.uiparam.FlaggedValue;


import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.list.ListIconTextCheckItemUiModel;

public final class DivisionCheckLabelFactory extends Lambda implements Function0 {
    public final FlaggedValue<SydaTraVisitingDivision> $item;

    @Override
    public final Object invoke() {
        ListIconTextCheckItemUiModel uiModel;
        // A new model is built on each call, and both the flag and the division come from the
        // single FlaggedValue captured at construction.
        uiModel = new ListIconTextCheckItemUiModel(new UiText.Resource(SydaTraDivisionLabels.getLabelResId($item.value)), 0, null, null,
                $item.flag ? new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.pale_primary)
                : new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorSurface), 30);
        return uiModel;
    }

    public DivisionCheckLabelFactory(FlaggedValue<SydaTraVisitingDivision> item) {
        super(0);
        this.$item = item;
    }
}
