/*
 * Value with six final fields describing what a custom appeal dialog shows: an image as a URL or a
 * resource id, a content description resource, action button text with a visibility flag, and
 * close button text. equals compares all six fields and hashCode mixes the same six, so equal
 * models hash alike.
 */
package app.di;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAppealDialogUiModel {
    public static final Companion Companion = new Companion();
    public final String imageUrl;
    public final Integer imageRes;
    public final int imageContentDescriptionRes;
    public final String actionButtonText;
    public final boolean showActionButton;
    public final UiText closeButtonText;

    public static final class Companion {
    }

    public CustomAppealDialogUiModel(String imageUrl, Integer imageRes, int imageContentDescriptionRes, String actionButtonText, boolean showActionButton, UiText closeButtonText) {
        this.imageUrl = imageUrl;
        this.imageRes = imageRes;
        this.imageContentDescriptionRes = imageContentDescriptionRes;
        this.actionButtonText = actionButtonText;
        this.showActionButton = showActionButton;
        this.closeButtonText = closeButtonText;
    }

    @Override
    public final int hashCode() {
        String imageUrl = this.imageUrl;
        int result = (imageUrl == null ? 0 : imageUrl.hashCode()) * 31;
        Integer imageRes = this.imageRes;
        int result1 = (result + (imageRes == null ? 0 : imageRes.hashCode())) * 31;
        int combined = (result1 + Integer.hashCode(imageContentDescriptionRes)) * 31;
        String actionButtonText = this.actionButtonText;
        int result2 = (combined + (actionButtonText != null ? actionButtonText.hashCode() : 0)) * 31;
        int showActionButton = this.showActionButton ? 1 : 0;
        // The conditional yields 1 for true and 0 for false, the same value that showActionButton
        // already holds.
        int result3 = (result2 + (showActionButton != 0 ? 1 : showActionButton)) * 31;
        // closeButtonText is not null-checked, so it must be set for hashCode to work. The
        // constructor does not enforce this.
        return this.closeButtonText.hashCode() + result3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAppealDialogUiModel)) {
            return false;
        }
        CustomAppealDialogUiModel the = (CustomAppealDialogUiModel) other;
        if (!Intrinsics.areEqual(this.imageUrl, the.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageRes, the.imageRes)) {
            return false;
        }
        if (this.imageContentDescriptionRes != the.imageContentDescriptionRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonText, the.actionButtonText)) {
            return false;
        }
        if (this.showActionButton != the.showActionButton) {
            return false;
        }
        // Checked last, after the cheaper field comparisons have had a chance to return false.
        if (!Intrinsics.areEqual(this.closeButtonText, the.closeButtonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String url = this.imageUrl;
        Integer res = this.imageRes;
        int descriptionRes = this.imageContentDescriptionRes;
        String buttonText = this.actionButtonText;
        boolean showButton = this.showActionButton;
        UiText uiText = this.closeButtonText;
        StringBuilder sb = new StringBuilder();
        sb.append("CustomAppealDialogUiModel(imageUrl=");
        sb.append(url);
        sb.append(", imageRes=");
        sb.append(res);
        sb.append(", imageContentDescriptionRes=");
        sb.append(descriptionRes);
        sb.append(", actionButtonText=");
        sb.append(buttonText);
        sb.append(", showActionButton=");
        sb.append(showButton);
        sb.append(", closeButtonText=");
        sb.append(uiText);
        sb.append(")");
        return sb.toString();
    }
}
