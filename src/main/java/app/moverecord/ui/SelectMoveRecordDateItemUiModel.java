/*
 * Immutable row model for one selectable move record date: the date, a save icon, the date text
 * and its color, and an expired-date text. equals, hashCode and toString each cover all five
 * fields in declaration order.
 */
package app.moverecord.ui;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

public final class SelectMoveRecordDateItemUiModel {
    public static final Companion Companion = new Companion();
    public final LocalDate targetDate;
    public final DrawableValue saveIcon;
    public final UiText targetDateText;
    public final ColorValue dateColor;
    public final UiText expiredDateText;

    /**
     * No argument is null-checked, yet hashCode dereferences all five fields, so hashing requires
     * every field to be non-null.
     */
    public SelectMoveRecordDateItemUiModel(LocalDate localDate, DrawableValue saveIcon, UiText targetDateText, ColorValue dateColor, UiText expiredDateText) {
        this.targetDate = localDate;
        this.saveIcon = saveIcon;
        this.targetDateText = targetDateText;
        this.dateColor = dateColor;
        this.expiredDateText = expiredDateText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMoveRecordDateItemUiModel)) {
            return false;
        }
        SelectMoveRecordDateItemUiModel other = (SelectMoveRecordDateItemUiModel) obj;
        // Fields are compared null-safely in declaration order, returning false at the first
        // differing field.
        if (!Intrinsics.areEqual(this.targetDate, other.targetDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveIcon, other.saveIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetDateText, other.targetDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateColor, other.dateColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.expiredDateText, other.expiredDateText);
    }

    @Override
    public final int hashCode() {
        // Folds as (((date*31+icon)*31+text)*31+color)*31+expired, with int wraparound. If every
        // field hashes to 1, the result is 954305.
        int hashCode = this.targetDate.hashCode() * 31;
        int hashCode2 = (this.saveIcon.hashCode() + hashCode) * 31;
        int combined = (hashCode2 + this.targetDateText.hashCode()) * 31;
        int combined2 = (combined + this.dateColor.hashCode()) * 31;
        return this.expiredDateText.hashCode() + combined2;
    }

    @Override
    public final String toString() {
        LocalDate localDate = this.targetDate;
        DrawableValue saveIcon = this.saveIcon;
        UiText targetDateText = this.targetDateText;
        ColorValue dateColor = this.dateColor;
        UiText expiredDateText = this.expiredDateText;
        // Prints the fields in declaration order as name=value pairs inside
        // SelectMoveRecordDateItemUiModel(...).
        StringBuilder builder = new StringBuilder("SelectMoveRecordDateItemUiModel(targetDate=");
        builder.append(localDate);
        builder.append(", saveIcon=");
        builder.append(saveIcon);
        builder.append(", targetDateText=");
        builder.append(targetDateText);
        builder.append(", dateColor=");
        builder.append(dateColor);
        builder.append(", expiredDateText=");
        builder.append(expiredDateText);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
    }
}
