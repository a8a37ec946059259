/*
 * Immutable state for the clip-list open button: whether it is shown, plus the badge text, which
 * must not be null. equals compares both fields, and toString lists both.
 */
package app.ui.solmeza;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

public final class SolmeZaListOpenButtonUiModel {

    /**
     * Empty companion; the combiner calls requireNonNull on it before it builds a model.
     */
    public static final Companion Companion = new Companion();
    public final UiText badgeText;
    public final boolean showButton;

    public SolmeZaListOpenButtonUiModel(boolean showButton, UiText badgeText) {
        Intrinsics.checkNotNullParameter(badgeText, "badgeText");
        this.showButton = showButton;
        this.badgeText = badgeText;
    }

    public static final class Companion {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolmeZaListOpenButtonUiModel)) {
            return false;
        }
        SolmeZaListOpenButtonUiModel solmeZaListOpenButtonUiModel = (SolmeZaListOpenButtonUiModel) other;
        if (this.showButton != solmeZaListOpenButtonUiModel.showButton) {
            return false;
        }
        return Intrinsics.areEqual(this.badgeText, solmeZaListOpenButtonUiModel.badgeText);
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 when true and 0 when false to the badge text's hash, so models that are
        // equal always get equal hashes.
        return this.badgeText.hashCode() + ((this.showButton ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "SolmeZaListOpenButtonUiModel(showButton=" + this.showButton + ", badgeText=" + this.badgeText + ")";
    }
}
