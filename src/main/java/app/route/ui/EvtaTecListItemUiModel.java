/*
 * Immutable pair of display texts for one alarm row, compared by value so that list diffing can
 * tell whether a row's visible text changed.
 */
package app.route.ui;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecListItemUiModel {

    public static final Companion Companion = new Companion();
    public final UiText soundTimeAndStationName;
    public final UiText transferTime;

    public static final class Companion {
    }

    public EvtaTecListItemUiModel(UiText uiText, UiText uiText2) {
        this.soundTimeAndStationName = uiText;
        this.transferTime = uiText2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvtaTecListItemUiModel)) {
            return false;
        }
        EvtaTecListItemUiModel other2 = (EvtaTecListItemUiModel) other;
        return Intrinsics.areEqual(this.soundTimeAndStationName, other2.soundTimeAndStationName) && Intrinsics.areEqual(this.transferTime, other2.transferTime);
    }

    @Override
    public int hashCode() {
        // This dereferences both fields, whereas equals accepts nulls, so both texts must be
        // non-null whenever the model is hashed.
        return (this.soundTimeAndStationName.hashCode() * 31) + this.transferTime.hashCode();
    }

    @Override
    public String toString() {
        return "EvtaTecListItemUiModel(soundTimeAndStationName=" + this.soundTimeAndStationName + ", transferTime=" + this.transferTime + ")";
    }
}
