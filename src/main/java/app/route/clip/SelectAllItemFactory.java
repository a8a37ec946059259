/*
 * Builds the list row model for the select-all item with the all_select text. Its background is
 * the pale_primary color when selected is true and the colorSurface theme attribute otherwise, and
 * each invoke returns a new model.
 */
package app.route.clip;

import app.text.ColorValue;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * すべて選択アイテムのリスト表示に利用
 */
public final class SelectAllItemFactory extends Lambda implements Function0 {
    public SelectAllItemFactory(boolean selected) {
        super(0);
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        return new ListIconTextCheckItemUiModel(new UiText.Resource(R.string.all_select), 0, null, null, selected ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }

    public final boolean selected;
}
