/*
 * Builds the display model for an all-select row in a checkable list. Each call returns a
 * ListIconTextCheckItemUiModel whose background follows the selected flag fixed at construction.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import ui.list.ListIconTextCheckItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllSelectItemLambda extends Lambda implements Function0 {
    public final boolean selected;

    @Override
    public final Object invoke() {
        // A selected row gets the pale primary resource colour and an unselected one the theme's
        // surface attribute colour, so the highlight shows whether every item is on.
        ListIconTextCheckItemUiModel result = new ListIconTextCheckItemUiModel(
                new UiText.Resource(R.string.all_select),
                0, null, null,
                this.selected ?
                        new ColorValue.ResourceColor(R.color.pale_primary)
                        : new ColorValue.AttributeColor(R.attr.colorSurface),
                30
                );
        return result;
    }

    public AllSelectItemLambda(boolean bl) {
        super(0);
        this.selected = bl;
    }
}
