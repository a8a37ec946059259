/*
 * Supplies the model for the "select all" row of the genre filter list, labelled with the
 * all-select string.
 */
package app.poi.tenantgenre;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;

import app.text.UiText;

import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllGenreItemFactory extends Lambda implements Function0 {
    public final GenreFilterUiModel uiModel;

    /**
     * The row background is the pale primary color while every genre is checked, and the theme's
     * colorSurface otherwise, following uiModel.allChecked.
     */
    @Override
    public final Object invoke() {
        ListIconTextCheckItemUiModel itemUiModel;
        itemUiModel = new ListIconTextCheckItemUiModel(new UiText.Resource(R.string.all_select), 0, null, null,
                uiModel.allChecked ? new ColorValue.ResourceColor(R.color.pale_primary)
                : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
        return itemUiModel;
    }

    public AllGenreItemFactory(GenreFilterUiModel uiModel) {
        super(0);
        this.uiModel = uiModel;
    }
}
