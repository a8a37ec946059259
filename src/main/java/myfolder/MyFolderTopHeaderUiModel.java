/*
 * Immutable pair of button labels, one for the country choice and one for the sort choice, with
 * value equality over both.
 */
package myfolder;

import kotlin.jvm.internal.Intrinsics;

import app.text.UiText;

public final class MyFolderTopHeaderUiModel {
    public static final class Companion {
    }

    public static final Companion Companion;
    public final UiText countryButtonText;
    public final UiText sortButtonText;

    static {
        Companion = new Companion();
    }

    public MyFolderTopHeaderUiModel(UiText uiText0, UiText uiText1) {
        this.countryButtonText = uiText0;
        this.sortButtonText = uiText1;
    }

    @Override
    public boolean equals(Object object0) {
        if (this != object0) {
            // Both labels must match for equality, and the same instance returns true at once.
            return object0 instanceof MyFolderTopHeaderUiModel && Intrinsics.areEqual(this.countryButtonText, ((MyFolderTopHeaderUiModel) object0).countryButtonText) && Intrinsics.areEqual(this.sortButtonText, ((MyFolderTopHeaderUiModel) object0).sortButtonText);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the sort hash plus 31 times the country hash. For example, a country hash of
        // 2 and a sort hash of 3 give 3 + 62 = 65. Both texts must be non-null.
        return this.sortButtonText.hashCode() + this.countryButtonText.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "MyFolderTopHeaderUiModel(countryButtonText=" + this.countryButtonText + ", sortButtonText=" + this.sortButtonText + ")";
    }
}
