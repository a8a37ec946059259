/*
 * Produces the UI model for one customer row on demand. The customer name is the title and the
 * address is the subtitle. The background depends on whether the row is selected.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;

import app.text.ColorValue;
import app.text.UiText;
import app.uiparam.FlaggedValue;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerListItemModel extends Lambda implements Function0 {

    public final FlaggedValue<SydaTraCustomerSummary> summaryItem;

    @Override
    public final ListIconTextCheckItemUiModel invoke() {
        // A flagged, selected customer gets the pale_primary color resource. An unflagged one uses
        // the theme's colorSurface attribute instead.
        return new ListIconTextCheckItemUiModel(UiText.Companion.raw(summaryItem.value.name), 2, UiText.Companion.raw(summaryItem.value.address), null, summaryItem.flag ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 24);
    }

    public CustomerListItemModel(FlaggedValue<SydaTraCustomerSummary> summaryValue) {
        super(0);
        this.summaryItem = summaryValue;
    }
}
