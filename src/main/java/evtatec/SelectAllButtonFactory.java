/*
 * Builds the UI model of the select-all check row on each call, using the all_select text and a
 * color chosen from the selected flag captured at construction.
 */
package evtatec;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 *
 * 全て選択ボタンのアイテムファクトリ
 *
 */
public final class SelectAllButtonFactory extends Lambda implements Function0 {
    public final boolean selected;

    public SelectAllButtonFactory(boolean z) {
        super(0);
        this.selected = z;
    }

    @Override
    public final Object invoke() {
        UiText resolveText = new UiText.Resource(R.string.all_select);
        ColorValue resourceColor;
        // true picks the pale_primary color resource, false the colorSurface theme attribute.
        if (this.selected) {
            resourceColor = new ColorValue.ResourceColor(R.color.pale_primary);
        } else {
            resourceColor = new ColorValue.AttributeColor(R.attr.colorSurface);
        }
        return new ListIconTextCheckItemUiModel(resolveText, 0, null, null, resourceColor, 30);
    }
}
