/*
 * Immutable value that says whether a bookmark button shows an induction and which icon it uses.
 * It has value-based equality, so two models with the same flag and icon compare equal and hash
 * alike.
 */
package app.timetable.bookmarkhistory;

import app.text.DrawableValue;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableBookmarkButtonUiModel {
    public static final Companion Companion = new Companion();
    public final boolean showInduction;
    public final DrawableValue icon;

    public static final class Companion {}

    public TimetableBookmarkButtonUiModel(boolean showInduction, DrawableValue icon) {
        this.showInduction = showInduction;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableBookmarkButtonUiModel)) {
            return false;
        }
        TimetableBookmarkButtonUiModel that = (TimetableBookmarkButtonUiModel) other;
        if (this.showInduction != that.showInduction) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and compares with equals, so two null icons also count
        // as equal.
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag gives 1 or 0, then the icon hash is folded in with factor 31; for example, true
        // with an icon hash of 5 gives 1*31+5 = 36.
        int result = this.showInduction ? 1 : 0;
        result = result * 31 + this.icon.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TimetableBookmarkButtonUiModel(showInduction=" + this.showInduction + ", icon=" + this.icon + ")";
    }
}
