/*
 * Holds what a row's layout binds to, namely the title, the shared text flow and the mapped input
 * type, and is created by EditListItemModelProvider.
 */
package poi.sydatra.edit;

import app.text.UiText;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * 編集リスト項目のUIモデル
 */
public final class SydaTraEditListItemUiModel {

    public static final SydaTraEditListItemUiModel.UiModelFactory Companion = new SydaTraEditListItemUiModel.UiModelFactory();
    /**
     * A value type compared on title, text flow and inputType; the list diff in
     * SydaTraEditListItem relies on this equality.
     */
    public final UiText title;
    public final MutableStateFlow<String> text;
    public final int inputType;

    public SydaTraEditListItemUiModel(UiText title, MutableStateFlow<String> text, int inputType) {
        this.title = title;
        this.text = text;
        this.inputType = inputType;
    }

    @Override
    public final String toString() {
        return "SydaTraEditListItemUiModel(title=" + this.title + ", text=" + this.text + ", inputType=" + this.inputType + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the usual 31 multiplier, in the same order equals checks
        // them, so equal models hash alike.
        return (this.title.hashCode() * 31 + this.text.hashCode()) * 31 + Integer.hashCode(this.inputType);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first as a shortcut; then title and text are compared with
        // null-tolerant equals and inputType by value.
        if (this == other) {
            return true;
        } else if (!(other instanceof SydaTraEditListItemUiModel)) {
            return false;
        } else {
            SydaTraEditListItemUiModel that = (SydaTraEditListItemUiModel) other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return this.inputType == that.inputType;
            }
        }
    }

    /**
     * The factory has no members; the provider only checks that Companion is non-null before
     * building a model directly.
     */
    public static final class UiModelFactory {
    }
}
