/*
 * Holds the display values of one direction row: its text, an optional right icon and a background
 * color. Value equality over all three fields lets DirectionListItem detect unchanged rows when
 * the list is diffed.
 */
package app.timetable.search;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class DirectionItemUiModel {
    public static final Companion Companion = new Companion();
    public final UiText directionText;
    /**
     * Null when the row shows no icon; equals and hashCode both accept null here.
     */
    public final DrawableValue rightIcon;
    public final ColorValue backgroundColor;


    public DirectionItemUiModel(UiText directionText, DrawableValue rightIcon, ColorValue backgroundColor) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.directionText = directionText;
        this.rightIcon = rightIcon;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final String toString() {
        UiText simple = this.directionText;
        DrawableValue tab = this.rightIcon;
        ColorValue synchronousResult = this.backgroundColor;
        return "TimetableDirectionListItemUiModel(directionText=" + simple + ", rightIcon=" + tab + ", backgroundColor=" + synchronousResult + ')';
    }

    @Override
    public final int hashCode() {
        int code = this.directionText.hashCode() * 31;
        DrawableValue tab = this.rightIcon;
        // Combines the three hashes as ((text*31)+icon)*31+background, using 0 for a missing icon.
        // For example, text hash 1, no icon and background hash 2 give (31+0)*31+2 = 963.
        return this.backgroundColor.hashCode() + ((code + (tab == null ? 0 : tab.hashCode())) * 31);
    }

    @Override
    public final boolean equals(Object simple) {
        if (this == simple) {
            return true;
        }
        if (!(simple instanceof DirectionItemUiModel)) {
            return false;
        }
        DirectionItemUiModel other = (DirectionItemUiModel) simple;
        if (!Intrinsics.areEqual(this.directionText, other.directionText) || !Intrinsics.areEqual(this.rightIcon, other.rightIcon)) {
            return false;
        }
        return Intrinsics.areEqual(this.backgroundColor, other.backgroundColor);
    }

    public static final class Companion {
    }
}
