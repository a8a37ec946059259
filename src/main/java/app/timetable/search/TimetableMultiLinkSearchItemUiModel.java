/*
 * Value model for a multi-link search list item, pairing a departure node name with an optional
 * input hint. Equality and hashing cover both fields.
 */
package app.timetable.search;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableMultiLinkSearchItemUiModel {

    public static final Companion Companion = new Companion();

    public final String departureNodeName;

    public final UiText torveRaInputHint;

    /**
     * Only departureNodeName is null-checked; torveRaInputHint may be null.
     */
    public TimetableMultiLinkSearchItemUiModel(String departureNodeName, UiText torveRaInputHint) {
        Intrinsics.checkNotNullParameter(departureNodeName, "departureNodeName");
        this.departureNodeName = departureNodeName;
        this.torveRaInputHint = torveRaInputHint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimetableMultiLinkSearchItemUiModel)) {
            return false;
        }
        TimetableMultiLinkSearchItemUiModel other = (TimetableMultiLinkSearchItemUiModel) o;
        // Intrinsics.areEqual is null-safe, so two null hints count as equal.
        if (!Intrinsics.areEqual(this.departureNodeName, other.departureNodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torveRaInputHint, other.torveRaInputHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the hint hash added, 0 for a null hint. For
        // example, with a null hint the result is 31 times the name's hash.
        int hash = this.departureNodeName.hashCode() * 31;
        UiText hint = this.torveRaInputHint;
        return hash + (hint == null ? 0 : hint.hashCode());
    }

    @Override
    public final String toString() {
        return "TimetableMultiLinkSearchItemUiModel(departureNodeName=" + this.departureNodeName + ", torveRaInputHint=" + this.torveRaInputHint + ")";
    }

    /**
     * Has no members; it only backs the static Companion field.
     */
    public static final class Companion {
    }
}
