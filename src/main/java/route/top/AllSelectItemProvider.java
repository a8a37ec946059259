/*
 * Builds the list row model for the all-select entry each time it is invoked, reading the captured
 * edit-result state so the row reflects the current check-all flag.
 */
package route.top;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItemUiModel;

public final class AllSelectItemProvider extends Lambda implements Function0 {
    public final ValdeVanEditResultUiModel state;

    @Override
    public final Object invoke() {
        ValdeVanEditResultUiModel valdeVanEditResultUiModel = this.state;
        // The background follows isCheckAll: pale_primary when it is true, otherwise the theme's
        // colorSurface attribute, so the colour is re-evaluated on every invoke.
        return new ListIconTextCheckItemUiModel(new UiText.Resource(R.string.all_select), 0, null, null, valdeVanEditResultUiModel.isCheckAll ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }

    public AllSelectItemProvider(ValdeVanEditResultUiModel valdeVanEditResultUiModel) {
        super(0);
        this.state = valdeVanEditResultUiModel;
    }
}
