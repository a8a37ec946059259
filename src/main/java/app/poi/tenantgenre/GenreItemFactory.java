/*
 * Supplies the list row model for one genre, labelled with the genre name as raw text rather than
 * a string resource.
 */
package app.poi.tenantgenre;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;

import app.text.UiText;

import app.uiparam.FlaggedValue;

import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GenreItemFactory extends Lambda implements Function0 {
    public final FlaggedValue<String> genre;

    /**
     * Background is the pale primary color when this genre's flag is set and the theme's
     * colorSurface otherwise, using the flag captured at construction.
     */
    @Override
    public final Object invoke() {
        ListIconTextCheckItemUiModel itemUiModel;
        itemUiModel = new ListIconTextCheckItemUiModel(UiText.Companion.raw(genre.value), 0, null, null,
                genre.flag ? new ColorValue.ResourceColor(R.color.pale_primary)
                : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
        return itemUiModel;
    }

    public GenreItemFactory(FlaggedValue<String> genre) {
        super(0);
        this.genre = genre;
    }
}
