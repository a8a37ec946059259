/*
 * Value holder for one popup menu entry: a title, an optional icon and the action to run when it
 * is picked, with equality, hashing and text form over all three fields.
 */
package app.combine;

import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuItem {
    public final UiText title;
    public final DrawableValue icon;
    public final Function0 clickAction;

    public PopupMenuItem(UiText title, DrawableValue icon, Function0 clickAction) {
        super();
        // Only clickAction is checked for null; icon may be null and is handled as such in
        // hashCode and equals.
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.title = title;
        this.icon = icon;
        this.clickAction = clickAction;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (title*31 + icon)*31 + action, with a null icon counting as 0;
        // e.g. hashes 2, null and 5 give (2*31 + 0)*31 + 5 = 1927.
        int hash = this.title.hashCode();
        int result = hash * 31;
        DrawableValue icon = this.icon;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        hash = this.clickAction.hashCode();
        int total = result + hash;
        return total;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopupMenuItem) {
                PopupMenuItem item = (PopupMenuItem)other;
                // clickAction takes part in equality, so two items with the same title and icon
                // differ unless their action objects are equal by the action's own equals.
                if (Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.icon, item.icon) && Intrinsics.areEqual(this.clickAction, item.clickAction)){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        UiText title = this.title;
        DrawableValue icon = this.icon;
        Function0 clickAction = this.clickAction;
        return "PopupMenuItem(title=" + title + ", icon=" + icon + ", clickAction=" + clickAction + ")";
    }
}
