/*
 * Value object that pairs the share and call button states. Equality, hashing and the text form
 * are all built from both fields, so two instances that hold equal states compare equal.
 */
package app.route.contents;

import kotlin.jvm.internal.Intrinsics;
import status.model.ButtonStateViewModel;

public final class DraveTiaDetailActionsItemUiModel {

    public static final Companion Companion = new Companion();

    public final ButtonStateViewModel shareButtonViewModel;
    public final ButtonStateViewModel callButtonViewModel;

    public DraveTiaDetailActionsItemUiModel(ButtonStateViewModel shareButtonViewModel, ButtonStateViewModel callButtonViewModel) {
        this.shareButtonViewModel = shareButtonViewModel;
        this.callButtonViewModel = callButtonViewModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraveTiaDetailActionsItemUiModel)) {
            return false;
        }
        DraveTiaDetailActionsItemUiModel other = (DraveTiaDetailActionsItemUiModel) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so each
        // button state is compared by value rather than by identity.
        if (!Intrinsics.areEqual(shareButtonViewModel, other.shareButtonViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(callButtonViewModel, other.callButtonViewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the share hash, plus the call hash. Unlike equals, this dereferences both
        // fields directly, so both must be non-null when the model is hashed.
        int result = shareButtonViewModel.hashCode() * 31;
        return callButtonViewModel.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DraveTiaDetailActionsItemUiModel(shareButtonViewModel=" + shareButtonViewModel + ", callButtonViewModel=" + callButtonViewModel + ")";
    }

    public static final class Companion {}
}
