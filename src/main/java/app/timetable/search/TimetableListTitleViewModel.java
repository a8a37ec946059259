/*
 * Holds a section title's text for data binding, and rejects a null title at construction.
 */
package app.timetable.search;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableListTitleViewModel {
    public final UiText titleText;

    public TimetableListTitleViewModel(UiText uiText) {
        Intrinsics.checkNotNullParameter(uiText, "titleText");
        this.titleText = uiText;
    }
}
