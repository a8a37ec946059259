/*
 * Builds the "select all" row for the history edit list. Its background is the pale primary color
 * when the captured edit result has every item checked, and colorSurface otherwise.
 */
package route.top;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectAllItemProvider extends Lambda implements Function0 {

    public final RouteHistoryEditResultUiModel selected;

    public SelectAllItemProvider(RouteHistoryEditResultUiModel routeHistoryEditResultUiModel) {
        super(0);
        this.selected = routeHistoryEditResultUiModel;
    }

    @Override
    public final Object invoke() {
        UiText.Companion companion = UiText.Companion;
        // Unlike history rows, this row has only resource text, with no subtext or icon.
        int textRes = R.string.all_select;
        // The color is taken from the state captured at construction, not read again at call time.
        ColorValue colorValue = this.selected.isCheckAll ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
        return new ListIconTextCheckItemUiModel(new UiText.Resource(textRes), 0, null, null, colorValue, 30);
    }
}
