/*
 * Builds the list-item UI model for one route history entry when invoked. The entry and its
 * checked flag come from the captured FlaggedValue, and the checked flag decides the item's
 * background color.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;

import app.routehistory.ui.RouteHistoryItemUiModel;
import ui.list.ListIconTextCheckItemUiModel;
import app.text.ColorValue;
import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RouteHistoryItemProvider extends Lambda implements Function0 {

    public final FlaggedValue<RouteHistory> historyItem;

    public RouteHistoryItemProvider(FlaggedValue<RouteHistory> flaggedValue) {
        super(0);
        this.historyItem = flaggedValue;
    }

    @Override
    public final Object invoke() {
        RouteIconHolder routeIconHolder = RouteIconHolder.INSTANCE;
        FlaggedValue<RouteHistory> flaggedValue = this.historyItem;
        // The value is the history entry, and the flag is whether the row is checked.
        RouteHistory routeHistory = flaggedValue.value;
        boolean checked = flaggedValue.flag;
        // A FlaggedValue holding a null history fails here with an exception that names history.
        Intrinsics.checkNotNullParameter(routeHistory, "history");
        // Title and subtext come from the history's own UI model; the icon is the shared route
        // search icon.
        RouteHistoryItemUiModel itemUiModel = RouteHistoryItemUiModel.Companion.create(routeHistory);
        // A checked item gets the pale primary resource color, and an unchecked one the theme's
        // colorSurface attribute.
        return new ListIconTextCheckItemUiModel(itemUiModel.title, 2, itemUiModel.subtext, RouteIconHolder.routeSearchIcon, checked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 16);
    }
}
