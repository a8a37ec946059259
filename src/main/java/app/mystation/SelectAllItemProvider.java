/*
 * Builds the UI model for the select-all row on each call. The text is the all_select string, and
 * the background reflects the selected state captured at construction.
 */
package app.mystation;

import app.text.ColorValue;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectAllItemProvider extends Lambda<ListIconTextCheckItemUiModel> implements Function0<ListIconTextCheckItemUiModel> {
    public final boolean $selected;

    public SelectAllItemProvider(boolean selected) {
        super(0);
        this.$selected = selected;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ListIconTextCheckItemUiModel invoke() {
        ListIconTextCheckItemUiModel uiModel;
        UiText resource = new UiText.Resource(R.string.all_select);
        // When selected, the background is the pale_primary color resource. Otherwise it is the
        // theme's colorSurface attribute.
        ColorValue resourceColor = this.$selected ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
        // A new model is created on every invoke, so each caller gets its own instance.
        uiModel = new ListIconTextCheckItemUiModel(resource, 0, null, null, resourceColor, 30);
        return uiModel;
    }
}
