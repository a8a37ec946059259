/*
 * Immutable holder of one edit row's data: a title, the LiveData that holds the field's text, and
 * a maximum text length. Equality and hashing combine all three fields.
 */
package app.lanrazo.edit;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class LanraZoEditListItemUiModel {

    public final UiText title;
    public final MutableLiveData<String> value;
    public final int maxTextLength;

    public LanraZoEditListItemUiModel(UiText title, MutableLiveData<String> value, int maxTextLength) {
        // Both references must be non-null, which hashCode relies on when it calls their hashCode
        // without checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
        this.maxTextLength = maxTextLength;
    }

    @Override
    public final String toString() {
        UiText uiText = this.title;
        MutableLiveData<String> liveData = this.value;
        int maxLength = this.maxTextLength;
        // Builds the text from the fields' own toString, so the LiveData appears as an object, not
        // as its current text.
        return "LanraZoEditListItemUiModel(title=" + uiText + ", value=" + liveData + ", maxTextLength=" + maxLength + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoEditListItemUiModel)) {
            return false;
        }
        LanraZoEditListItemUiModel lanraZoEditListItemUiModel = (LanraZoEditListItemUiModel) obj;
        // The LiveData is compared with equals as an object, not by the string it holds, and the
        // length must match exactly.
        return Intrinsics.areEqual(this.title, lanraZoEditListItemUiModel.title) && Intrinsics.areEqual(this.value, lanraZoEditListItemUiModel.value) && this.maxTextLength == lanraZoEditListItemUiModel.maxTextLength;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31: title hash 2, value hash 3 and maxTextLength 10 give
        // (3 + 2*31)*31 = 2015, plus 10 = 2025.
        int itemRepresentationHashCode = (this.value.hashCode() + (this.title.hashCode() * 31)) * 31;
        return Integer.hashCode(this.maxTextLength) + itemRepresentationHashCode;
    }
}
