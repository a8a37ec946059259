package timetable.notice;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Texts of one notice row of the timetable detail: a title, an optional message below it, and
 * whether the row reacts to a tap.
 */
public final class TimetableNoticeItemUiModel {
    public final UiText title;
    public final UiText message;
    public final boolean clickable;

    public TimetableNoticeItemUiModel(UiText title, UiText message, boolean clickable) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.message = message;
        this.clickable = clickable;
    }

    public final UiText getTitle() {
        return this.title;
    }

    public final UiText getMessage() {
        return this.message;
    }

    public final boolean getClickable() {
        return this.clickable;
    }
}
