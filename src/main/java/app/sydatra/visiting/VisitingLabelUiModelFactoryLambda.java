/*
 * Lazily converts a VisitingListItemUiModel into a ListIconTextCheckItemUiModel. The date becomes
 * the main text, the time becomes raw secondary text when present, and the item's background
 * colour for editing is carried over.
 */
package app.sydatra.visiting;

import app.text.UiText;

import ui.list.ListIconTextCheckItemUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisitingLabelUiModelFactoryLambda extends Lambda implements Function0 {
    public final VisitingListItemUiModel state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VisitingListItemUiModel visitingListItemUiModel = this.state;
        UiText uiText = visitingListItemUiModel.date;
        String str = visitingListItemUiModel.time;
        // A null time leaves the secondary text null rather than an empty raw text.
        return new ListIconTextCheckItemUiModel(uiText, 2, str != null ? UiText.Companion.raw(str) : null, null, this.state.backgroundColorForEditable, 24);
    }

    public VisitingLabelUiModelFactoryLambda(VisitingListItemUiModel visitingListItemUiModel) {
        super(0);
        this.state = visitingListItemUiModel;
    }
}
