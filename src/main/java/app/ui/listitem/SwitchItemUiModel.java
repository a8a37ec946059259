/*
 * Immutable value describing a switch row: its title, checked and enabled flags, optional subtext
 * and right-button text, a premium icon resource (0 for none) and whether the right button shows.
 * equals, hashCode and toString cover all seven fields, so two models built from the same inputs
 * compare equal. SwitchItem's content check relies on this.
 */
package app.ui.listitem;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchItemUiModel {

    /**
     * An empty holder class with one shared instance; it adds no behavior.
     */
    public static final Companion Companion = new Companion();

    public final UiText title;
    public final boolean isChecked;
    public final UiText subtext;
    public final boolean isEnabled;
    public final int premiumIconRes;
    public final UiText rightButtonText;
    /**
     * Set by SwitchModelInitializer to whether the owning item has an onClick.
     */
    public final boolean showRightButton;

    public static final class Companion {
    }

    public SwitchItemUiModel(UiText title,
                             boolean isChecked,
                             UiText subtext,
                             boolean isEnabled,
                             int premiumIconRes,
                             UiText rightButtonText,
                             boolean showRightButton) {
        this.title = title;
        this.isChecked = isChecked;
        this.subtext = subtext;
        this.isEnabled = isEnabled;
        this.premiumIconRes = premiumIconRes;
        this.rightButtonText = rightButtonText;
        this.showRightButton = showRightButton;
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order using a multiplier of 31; a null subtext or
        // rightButtonText adds 0. Example: with a title hash of 1, both flags false, null texts
        // and icon 0, the result is 31^6 = 887503681.
        int result = this.title.hashCode() * 31;
        result = (result + (this.isChecked ? 1 : 0)) * 31;
        result = (result + (this.subtext == null ? 0 : this.subtext.hashCode())) * 31;
        result = (result + (this.isEnabled ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.premiumIconRes)) * 31;
        result = (result + (this.rightButtonText != null ? this.rightButtonText.hashCode() : 0)) * 31;
        return result + (this.showRightButton ? 1 : 0);
    }

    @Override
    public String toString() {
        UiText title = this.title;
        boolean isChecked = this.isChecked;
        UiText subtext = this.subtext;
        boolean isEnabled = this.isEnabled;
        int i = this.premiumIconRes;
        UiText rightButtonText = this.rightButtonText;
        boolean showRightButton = this.showRightButton;
        // The label reads ListSwitchItemUiModel, not the class name.
        StringBuilder append = new StringBuilder().append("ListSwitchItemUiModel(title=").append(title)
                .append(", isChecked=").append(isChecked).append(", subtext=").append(subtext)
                .append(", isEnabled=").append(isEnabled).append(", premiumIconRes=").append(i)
                .append(", rightButtonText=").append(rightButtonText).append(", showRightButton=").append(showRightButton);
        return append.append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchItemUiModel)) return false;
        SwitchItemUiModel target = (SwitchItemUiModel) other;
        // The nullable texts are compared with null-tolerant checks; the flags and the icon id are
        // compared by value.
        if (!Intrinsics.areEqual(this.title, target.title)) return false;
        if (this.isChecked != target.isChecked) return false;
        if (!Intrinsics.areEqual(this.subtext, target.subtext)) return false;
        if (this.isEnabled != target.isEnabled) return false;
        if (this.premiumIconRes != target.premiumIconRes) return false;
        if (!Intrinsics.areEqual(this.rightButtonText, target.rightButtonText)) return false;
        return this.showRightButton == target.showRightButton;
    }

}
