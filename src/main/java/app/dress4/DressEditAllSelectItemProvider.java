package app.dress4;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItemUiModel;

/**
 * Supplies the "select all" row of the dress edit list, built anew from the current model on each
 * call.
 */
public final class DressEditAllSelectItemProvider extends Lambda implements Function0 {
    public final DressEditUiModel uiModel;

    @Override
    public final Object invoke() {
        // The row is tinted pale_primary when everything is checked and uses the surface color
        // otherwise.
        return new ListIconTextCheckItemUiModel(new UiText.Resource(R.string.all_select), 0, null, null, this.uiModel.allChecked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }

    public DressEditAllSelectItemProvider(DressEditUiModel dressEditUiModel) {
        super(0);
        this.uiModel = dressEditUiModel;
    }
}
