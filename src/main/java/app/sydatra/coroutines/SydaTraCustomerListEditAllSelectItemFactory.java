/*
 * Zero-argument factory that builds the list row for the select-all entry: a check item labelled
 * with the all_select string, coloured with the pale primary resource when selected and with the
 * surface theme attribute otherwise.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.list.ListIconTextCheckItemUiModel;


import app.text.ColorValue;
import app.text.UiText;

public final class SydaTraCustomerListEditAllSelectItemFactory extends Lambda<ListIconTextCheckItemUiModel> implements Function0<ListIconTextCheckItemUiModel> {

    public final boolean selected;

    public SydaTraCustomerListEditAllSelectItemFactory(boolean selected) {
        super(0);
        this.selected = selected;
    }

    @Override
    public ListIconTextCheckItemUiModel invoke() {
        ListIconTextCheckItemUiModel item;
        // A new model is created on every invoke, and the colour is its only part that depends on
        // selected.
        item = new ListIconTextCheckItemUiModel(new UiText.Resource(R.string.all_select), 0, null, null, this.selected ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
        return item;
    }
}
