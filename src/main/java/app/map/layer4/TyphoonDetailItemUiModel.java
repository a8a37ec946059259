/*
 * Value type for one typhoon detail row: a title string resource id and the text to show. Equality
 * and hash use both fields.
 */
package app.map.layer4;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class TyphoonDetailItemUiModel {
    public static final Companion Companion = new Companion();

    public final int titleRes;

    public final UiText value;

    public static final class Companion {
        public Companion() {
        }
    }

    public TyphoonDetailItemUiModel(int titleRes, UiText uiText) {
        this.titleRes = titleRes;
        this.value = uiText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TyphoonDetailItemUiModel)) {
            return false;
        }
        TyphoonDetailItemUiModel typhoonDetailItemUiModel = (TyphoonDetailItemUiModel) other;
        return this.titleRes == typhoonDetailItemUiModel.titleRes && Intrinsics.areEqual(this.value, typhoonDetailItemUiModel.value);
    }

    @Override
    public final int hashCode() {
        // Example: titleRes 2 and a value hash of 10 give 10 + 2 * 31 = 72. value is dereferenced,
        // so it must be non-null.
        return this.value.hashCode() + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        return "TyphoonDetailItemUiModel(titleRes=" + this.titleRes + ", value=" + this.value + ")";
    }
}
