/*
 * Immutable display state for one walk-speed choice: whether a check icon shows, the background
 * colour, an icon, an optional description and the action to run on click. equals and hashCode
 * cover all five fields, including the click action. hashCode tolerates null only for description.
 */
package app.route.initialsettings;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WalkSpeedItemUiModel {

    public static final Companion Companion = new Companion();
    public final ColorValue backgroundColor;
    public final UiText description;
    /**
     * Compared with its own equals, so two items holding different function objects are unequal,
     * even when they behave alike, unless that function class defines equality.
     */
    public final Function0<Unit> clickAction;
    public final DrawableValue icon;
    public final boolean showCheckIcon;

    public WalkSpeedItemUiModel(boolean showCheckIcon, ColorValue backgroundColor, DrawableValue icon, UiText uiText, Function0<Unit> clickAction) {
        this.showCheckIcon = showCheckIcon;
        this.backgroundColor = backgroundColor;
        this.icon = icon;
        this.description = uiText;
        this.clickAction = clickAction;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int descriptionHash;
        // Builds ((check*31 + backgroundColor)*31 + icon)*31, with check as 1 or 0; for example, a
        // checked item starts from 31 + backgroundColor's hash.
        int hash = (this.icon.hashCode() + (((this.showCheckIcon ? 1 : 0) * 31 + this.backgroundColor.hashCode()) * 31)) * 31;
        UiText uiText = this.description;
        if (uiText == null) {
            // A missing description adds 0, matching the null-safe equality check below.
            descriptionHash = 0;
        } else {
            descriptionHash = uiText.hashCode();
        }
        // Finishes as (partial + descriptionHash)*31 + clickAction's hash.
        return this.clickAction.hashCode() + ((hash + descriptionHash) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkSpeedItemUiModel)) {
            return false;
        }
        WalkSpeedItemUiModel walkSpeedItemUiModel = (WalkSpeedItemUiModel) obj;
        if (this.showCheckIcon != walkSpeedItemUiModel.showCheckIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, walkSpeedItemUiModel.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, walkSpeedItemUiModel.icon)) {
            return false;
        }
        // areEqual treats two null descriptions as equal.
        if (!Intrinsics.areEqual(this.description, walkSpeedItemUiModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickAction, walkSpeedItemUiModel.clickAction)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean showCheckIcon = this.showCheckIcon;
        ColorValue colorValue = this.backgroundColor;
        DrawableValue drawableValue = this.icon;
        UiText uiText = this.description;
        Function0<Unit> function0 = this.clickAction;
        StringBuilder builder = new StringBuilder("InitialSettingsWalkSpeedItemViewModel(showCheckIcon=");
        builder.append(showCheckIcon);
        builder.append(", backgroundColor=");
        builder.append(colorValue);
        builder.append(", icon=");
        builder.append(drawableValue);
        builder.append(", description=");
        builder.append(uiText);
        builder.append(", clickAction=");
        builder.append(function0);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
    }
}
