/*
 * Deferred builder for one area's checkable list row: each call creates a new
 * ListIconTextCheckItemUiModel whose text is the area's map name as raw text.
 */
package app.selvonex.areaedit;

import app.text.ColorValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.list.ListIconTextCheckItemUiModel;

public final class AreaItemBuilder extends Lambda implements Function0 {
    public final SelvoNexAreaData data;
    public final boolean selected;

    public AreaItemBuilder(SelvoNexAreaData selvoNexAreaData, boolean z) {
        super(0);
        this.data = selvoNexAreaData;
        this.selected = z;
    }

    @Override
    public Object invoke() {
        // A selected area gets the pale_primary color resource; an unselected one falls back to
        // the theme's colorSurface attribute.
        return new ListIconTextCheckItemUiModel(UiText.Companion.raw(data.getMapName()), 0, null, null, selected ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }
}
