/*
 * Builds the "select all" row model, titled from the all_select string, whose colour depends on
 * selection mode: pale_primary while selecting, the theme's colorSurface otherwise.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.R;
import ui.list.ListIconTextCheckItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectAllItemFactory extends Lambda<ListIconTextCheckItemUiModel> implements Function0<ListIconTextCheckItemUiModel> {
    public final boolean $inSelectionMode;

    public SelectAllItemFactory(boolean inSelectionMode) {
        super(0);
        this.$inSelectionMode = inSelectionMode;
    }

    @Override
    public final ListIconTextCheckItemUiModel invoke() {
        UiText title = new UiText.Resource(R.string.all_select);
        boolean inSelectionMode = this.$inSelectionMode;
        // The mode is captured at construction, so an invocation after the mode changes still uses
        // the old colour; a new factory is needed per mode.
        return new ListIconTextCheckItemUiModel(title, 0, null, null, inSelectionMode ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }
}
