/*
 * Immutable value that pairs a non-null name with an int resource id for a button's text. It has
 * value-based equals, hashCode and toString over both fields.
 */
package app.lanrazo.edit;

import kotlin.jvm.internal.Intrinsics;

public final class LanraZoCardItemUiModel {

    public static final Companion Companion = new Companion();

    public final String name;

    public final int buttonTextRes;

    /**
     * A null name is rejected at once, so hashCode can call name.hashCode() without a null check.
     */
    public LanraZoCardItemUiModel(String name, int i) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.buttonTextRes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoCardItemUiModel)) {
            return false;
        }
        LanraZoCardItemUiModel lanraZoCardItemUiModel = (LanraZoCardItemUiModel) obj;
        return Intrinsics.areEqual(this.name, lanraZoCardItemUiModel.name) && this.buttonTextRes == lanraZoCardItemUiModel.buttonTextRes;
    }

    @Override
    public final int hashCode() {
        // Example: for name "a" (hash 97) and buttonTextRes 5, this yields 5 + 97 * 31 = 3012.
        return Integer.hashCode(this.buttonTextRes) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LanraZoCardItemUiModel(name=" + this.name + ", buttonTextRes=" + this.buttonTextRes + ")";
    }

    public static final class Companion {
    }
}
