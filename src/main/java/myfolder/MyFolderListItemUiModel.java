/*
 * Immutable display values for one folder row: the name text, the count text, the trailing arrow
 * icon and the edit flag. MyFolderListItem.hasSameContentAs relies on value equality over all four
 * fields to skip rebinding rows that have not changed.
 */
package myfolder;

import app.core.EnumHelpers;


import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class MyFolderListItemUiModel {
    public static final class Companion {
    }

    public static final Companion Companion;
    public final UiText countText;
    public final boolean isEditable;
    public final DrawableValue rightIcon;
    public final UiText name;

    static {
        Companion = new Companion();
    }

    public MyFolderListItemUiModel(UiText name, UiText countText, DrawableValue rightIcon, boolean isEditable) {
        this.name = name;
        this.countText = countText;
        this.rightIcon = rightIcon;
        this.isEditable = isEditable;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two models are equal only when all four fields match, so a difference in the edit
            // flag alone is enough to rebind a row.
            return other instanceof MyFolderListItemUiModel && Intrinsics.areEqual(this.name, ((MyFolderListItemUiModel) other).name) && Intrinsics.areEqual(this.countText, ((MyFolderListItemUiModel) other).countText) && Intrinsics.areEqual(this.rightIcon, ((MyFolderListItemUiModel) other).rightIcon) && this.isEditable == ((MyFolderListItemUiModel) other).isEditable;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds countText into name's hash with multiplier 31, then adds rightIcon and
        // the edit flag the same way. The name and rightIcon must be non-null, or hashCode throws.
        int v = EnumHelpers.combineHash(this.countText, this.name.hashCode() * 0x1F, 0x1F);
        int iconHash = (this.rightIcon.hashCode() + v) * 0x1F;
        return iconHash + (this.isEditable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("MyFolderListItemUiModel(name=").append(this.name).append(", countText=").append(this.countText).append(", rightIcon=");
        builder.append(this.rightIcon);
        builder.append(", isEditable=");
        builder.append(this.isEditable);
        builder.append(")");
        return builder.toString();
    }
}
