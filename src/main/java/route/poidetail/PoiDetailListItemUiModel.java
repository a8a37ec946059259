/*
 * Holds the value behind a POI detail row: a title, a text and an optional background color.
 * Equality, hash and string form cover all three fields, so PoiDetailListItem can diff rows by
 * comparing these models.
 */
package route.poidetail;

import app.text.ColorValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;


public final class PoiDetailListItemUiModel {
    public static final Companion Companion = new Companion();
    public final ColorValue backgroundColor;
    public final String text;
    public final UiText title;

    public PoiDetailListItemUiModel(UiText uiText, String str, ColorValue colorValue) {
        this.title = uiText;
        this.text = str;
        this.backgroundColor = colorValue;
    }

    public final int hashCode() {
        // Hash combination example: with a title hash of 1, a text hash of 2 and a null
        // background, the result is (1*31+2)*31+0 = 1023. Title and text must be non-null here.
        int combined = (this.title.hashCode() * 31 + this.text.hashCode()) * 31;
        ColorValue colorValue = this.backgroundColor;
        // A null background contributes 0 to the hash.
        return combined + (colorValue == null ? 0 : colorValue.hashCode());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiDetailListItemUiModel)) {
            return false;
        }
        PoiDetailListItemUiModel poiDetailListItemUiModel = (PoiDetailListItemUiModel) obj;
        if (!Intrinsics.areEqual(this.title, poiDetailListItemUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, poiDetailListItemUiModel.text)) {
            return false;
        }
        // areEqual is null-safe, so two models that both have no background still compare equal.
        if (!Intrinsics.areEqual(this.backgroundColor, poiDetailListItemUiModel.backgroundColor)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        UiText uiText = this.title;
        String str = this.text;
        ColorValue colorValue = this.backgroundColor;
        return "PoiDetailListItemUiModel(title=" + uiText + ", text=" + str + ", backgroundColor=" + colorValue + ")";
    }

    public static final class Companion {
    }
}
