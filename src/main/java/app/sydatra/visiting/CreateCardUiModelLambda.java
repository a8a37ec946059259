/*
 * Builds a checkable list-row UI model from a captured VisitingListItemUiModel each time it is
 * invoked, showing the item's date and time over the editable background color.
 */
package app.sydatra.visiting;

import app.text.UiText;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateCardUiModelLambda extends Lambda implements Function0 {
    public final VisitingListItemUiModel state;

    @Override
    public final Object invoke() {
        String time = this.state.time;
        // A null time gives a null secondary text rather than a raw text made from nothing.
        return new ListIconTextCheckItemUiModel(this.state.date, 2, time != null ? UiText.Companion.raw(time) : null, null, this.state.backgroundColorForEditable, 24);
    }

    public CreateCardUiModelLambda(VisitingListItemUiModel visitingListItemUiModel) {
        super(0);
        this.state = visitingListItemUiModel;
    }
}
