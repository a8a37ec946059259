/*
 * Builds the UI model for the select-all row. It uses a string resource label and a background
 * that is a resource color when selected and the theme's colorSurface attribute otherwise.
 */
package app.timetable.bookmarkhistory;

import app.text.ColorValue;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItemUiModel;

/**
 * 「すべて選択」項目のUiModelを提供する
 */
public final class SelectAllChipProvider extends Lambda<ListIconTextCheckItemUiModel> implements Function0<ListIconTextCheckItemUiModel> {
    public final boolean selected;

    public SelectAllChipProvider(boolean selected) {
        super(0);
        this.selected = selected;
    }

    @Override
    public ListIconTextCheckItemUiModel invoke() {
        UiText text = new UiText.Resource(R.string.all_select);
        // Selection changes only the background; the label and the remaining constructor arguments
        // are the same in both cases.
        ColorValue background = selected
                ? new ColorValue.ResourceColor(R.color.pale_primary)
                : new ColorValue.AttributeColor(R.attr.colorSurface);
        return new ListIconTextCheckItemUiModel(text, 0, null, null, background, 30);
    }
}
