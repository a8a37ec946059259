/*
 * Builds the checkable UI model for the select-all row each time it is invoked, using the
 * all_select string and the background color of the captured list edit result model.
 */
package app.sydatra.visiting;

import app.text.UiText;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectAllItemLambda extends Lambda implements Function0 {
    public final SydaTraVisitingListEditResultUiModel model;

    @Override
    public final Object invoke() {
        return new ListIconTextCheckItemUiModel(new UiText.Resource(com.sysazo.local.sysazo.R.string.all_select), 0, null, null, this.model.backgroundColor, 30);
    }

    public SelectAllItemLambda(SydaTraVisitingListEditResultUiModel sydaTraVisitingListEditResultUiModel) {
        super(0);
        this.model = sydaTraVisitingListEditResultUiModel;
    }
}
