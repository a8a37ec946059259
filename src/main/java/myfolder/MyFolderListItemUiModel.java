package myfolder;

import app.core.EnumHelpers;


import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Display state of one folder row: name, count text, arrow icon and edit flag. Equality covers all
 * four fields, and folder rows compare through it.
 */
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

    public MyFolderListItemUiModel(UiText uiText0, UiText uiText1, DrawableValue drawableValue0, boolean z) {
        this.name = uiText0;
        this.countText = uiText1;
        this.rightIcon = drawableValue0;
        this.isEditable = z;
    }

    @Override
    public boolean equals(Object object0) {
        if (this != object0) {
            return object0 instanceof MyFolderListItemUiModel && Intrinsics.areEqual(this.name, ((MyFolderListItemUiModel) object0).name) && Intrinsics.areEqual(this.countText, ((MyFolderListItemUiModel) object0).countText) && Intrinsics.areEqual(this.rightIcon, ((MyFolderListItemUiModel) object0).rightIcon) && this.isEditable == ((MyFolderListItemUiModel) object0).isEditable;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds in the same four fields that equals compares, multiplying by 31 (0x1F) at
        // each step. isEditable adds 1 or 0 at the end.
        int v = EnumHelpers.combineHash(this.countText, this.name.hashCode() * 0x1F, 0x1F);
        int v1 = (this.rightIcon.hashCode() + v) * 0x1F;
        return v1 + (this.isEditable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder0 = new StringBuilder().append("MyFolderListItemUiModel(name=").append(this.name).append(", countText=").append(this.countText).append(", rightIcon=");
        stringBuilder0.append(this.rightIcon);
        stringBuilder0.append(", isEditable=");
        stringBuilder0.append(this.isEditable);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }
}
