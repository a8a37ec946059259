/*
 * Immutable value describing what a common dialog shows: an optional top image, title, title icon
 * and message, the text of three buttons, whether the dialog can be cancelled, which buttons
 * appear in a horizontal or a vertical layout, and two colors. The constructor stores all sixteen
 * fields as given. equals and hashCode cover every field, so two models built from the same values
 * compare equal and hash alike, which makes them usable as map keys or for checking whether a new
 * model differs from the current one.
 */
package app.commondialog;

import app.text.ColorValue;
import app.text.DrawableValue;

import kotlin.jvm.internal.Intrinsics;

public final class SysazoCommonDialogUiModel {
    public static final Companion Companion = new Companion();
    /**
     * This field and the six after it may be null; equals and hashCode treat null as an ordinary
     * value.
     */
    public final DrawableValue topImage;
    public final String title;
    public final DrawableValue titleIcon;
    public final String message;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final String neutralButtonText;
    /**
     * One of eight booleans; each takes part in equality and hashing like any other field.
     */
    public final boolean cancelable;
    /**
     * The horizontal and vertical flags are independent; nothing in this class stops a button from
     * being shown in both layouts or in neither.
     */
    public final boolean showHorizontalPositiveButton;
    public final boolean showHorizontalNegativeButton;
    public final boolean showHorizontalNeutralButton;
    public final boolean showVerticalPositiveButton;
    public final boolean showVerticalNegativeButton;
    public final boolean showVerticalNeutralButton;
    /**
     * Must be non-null, like textOnBaseColor, because hashCode calls hashCode on both colors
     * without a null check.
     */
    public final ColorValue baseColor;
    public final ColorValue textOnBaseColor;

    /**
     * Assigns every argument unchanged, with no validation.
     */
    public SysazoCommonDialogUiModel(DrawableValue topImage, String title, DrawableValue titleIcon, String message, String positiveButtonText, String negativeButtonText, String neutralButtonText, boolean cancelable, boolean showHorizontalPositiveButton, boolean showHorizontalNegativeButton, boolean showHorizontalNeutralButton, boolean showVerticalPositiveButton, boolean showVerticalNegativeButton, boolean showVerticalNeutralButton, ColorValue baseColor, ColorValue textOnBaseColor) {
        this.topImage = topImage;
        this.title = title;
        this.titleIcon = titleIcon;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.neutralButtonText = neutralButtonText;
        this.cancelable = cancelable;
        this.showHorizontalPositiveButton = showHorizontalPositiveButton;
        this.showHorizontalNegativeButton = showHorizontalNegativeButton;
        this.showHorizontalNeutralButton = showHorizontalNeutralButton;
        this.showVerticalPositiveButton = showVerticalPositiveButton;
        this.showVerticalNegativeButton = showVerticalNegativeButton;
        this.showVerticalNeutralButton = showVerticalNeutralButton;
        this.baseColor = baseColor;
        this.textOnBaseColor = textOnBaseColor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step adds the next field's hash (0 for null)
        // to the running total and multiplies by 31, letting int overflow wrap. Example: if only
        // title hashed to 2, the first two steps give 0 and 62, and each later step with a zero
        // contribution multiplies by 31 again.
        int result = (this.topImage == null ? 0 : this.topImage.hashCode()) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.titleIcon == null ? 0 : this.titleIcon.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.positiveButtonText == null ? 0 : this.positiveButtonText.hashCode())) * 31;
        result = (result + (this.negativeButtonText == null ? 0 : this.negativeButtonText.hashCode())) * 31;
        result = (result + (this.neutralButtonText == null ? 0 : this.neutralButtonText.hashCode())) * 31;
        // Booleans add 1 for true and 0 for false. Because 31 is odd, multiplying never turns a
        // nonzero difference into zero, so two models that differ only in one flag always hash
        // differently.
        result = (result + (this.cancelable ? 1 : 0)) * 31;
        result = (result + (this.showHorizontalPositiveButton ? 1 : 0)) * 31;
        result = (result + (this.showHorizontalNegativeButton ? 1 : 0)) * 31;
        result = (result + (this.showHorizontalNeutralButton ? 1 : 0)) * 31;
        result = (result + (this.showVerticalPositiveButton ? 1 : 0)) * 31;
        result = (result + (this.showVerticalNegativeButton ? 1 : 0)) * 31;
        result = (result + (this.showVerticalNeutralButton ? 1 : 0)) * 31;
        // The color hashes are added without null checks, and the final field is added without a
        // trailing multiply.
        result = (this.baseColor.hashCode() + result) * 31;
        return this.textOnBaseColor.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; string concatenation prints a null field as
        // null.
        String str = "SysazoCommonDialogUiModel(topImage=" + this.topImage + ", title=" + this.title + ", titleIcon=" + this.titleIcon + ", message=" + this.message + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ", neutralButtonText=" + this.neutralButtonText + ", cancelable=" + this.cancelable + ", showHorizontalPositiveButton=" + this.showHorizontalPositiveButton + ", showHorizontalNegativeButton=" + this.showHorizontalNegativeButton + ", showHorizontalNeutralButton=" + this.showHorizontalNeutralButton + ", showVerticalPositiveButton=" + this.showVerticalPositiveButton + ", showVerticalNegativeButton=" + this.showVerticalNegativeButton + ", showVerticalNeutralButton=" + this.showVerticalNeutralButton + ", baseColor=" + this.baseColor + ", textOnBaseColor=" + this.textOnBaseColor + ")";
        return str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SysazoCommonDialogUiModel)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, matching
        // the 0-for-null rule that hashCode uses.
        if (!Intrinsics.areEqual(this.topImage, ((SysazoCommonDialogUiModel) other).topImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((SysazoCommonDialogUiModel) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleIcon, ((SysazoCommonDialogUiModel) other).titleIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((SysazoCommonDialogUiModel) other).message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positiveButtonText, ((SysazoCommonDialogUiModel) other).positiveButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negativeButtonText, ((SysazoCommonDialogUiModel) other).negativeButtonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neutralButtonText, ((SysazoCommonDialogUiModel) other).neutralButtonText)) {
            return false;
        }
        // Booleans are compared directly with !=.
        if (this.cancelable != ((SysazoCommonDialogUiModel) other).cancelable) {
            return false;
        }
        if (this.showHorizontalPositiveButton != ((SysazoCommonDialogUiModel) other).showHorizontalPositiveButton) {
            return false;
        }
        if (this.showHorizontalNegativeButton != ((SysazoCommonDialogUiModel) other).showHorizontalNegativeButton) {
            return false;
        }
        if (this.showHorizontalNeutralButton != ((SysazoCommonDialogUiModel) other).showHorizontalNeutralButton) {
            return false;
        }
        if (this.showVerticalPositiveButton != ((SysazoCommonDialogUiModel) other).showVerticalPositiveButton) {
            return false;
        }
        if (this.showVerticalNegativeButton != ((SysazoCommonDialogUiModel) other).showVerticalNegativeButton) {
            return false;
        }
        if (this.showVerticalNeutralButton != ((SysazoCommonDialogUiModel) other).showVerticalNeutralButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseColor, ((SysazoCommonDialogUiModel) other).baseColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textOnBaseColor, ((SysazoCommonDialogUiModel) other).textOnBaseColor)) {
            return false;
        }
        // Reached only when all sixteen fields matched.
        return true;
    }

    public static final class Companion {}
}
