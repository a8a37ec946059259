/*
 * Factory for the select-all row's display model: the all_select label, with a pale_primary
 * background when the captured isCheckedAll is true and the theme's colorSurface otherwise.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItemUiModel;

public final class SelectAllItemFactory extends Lambda implements Function0 {
    public final LanraZoListEditListUiModel $uiModel;

    public SelectAllItemFactory(LanraZoListEditListUiModel lanraZoListEditListUiModel) {
        super(0);
        this.$uiModel = lanraZoListEditListUiModel;
    }

    @Override
    public final Object invoke() {
        // The colour is fixed when this factory runs, from the uiModel given at construction, not
        // from any later state.
        return new ListIconTextCheckItemUiModel(new UiText.Resource(R.string.all_select), 0, null, null, this.$uiModel.isCheckedAll ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }
}
