/*
 * Immutable value holding one webview grid item's image URL and selection state, with equality and
 * hashing over both fields.
 */
package dress.customsetting.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WebviewGridItemUiModel {
    public final String imageUrl;
    public final boolean isSelected;

    /**
     * imageUrl must be non-null; a null argument fails the check before any field is set.
     */
    public WebviewGridItemUiModel(String imageUrl, boolean isSelected) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.imageUrl = imageUrl;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebviewGridItemUiModel)) {
            return false;
        }
        WebviewGridItemUiModel webviewGridItemUiModel = (WebviewGridItemUiModel) obj;
        if (!Intrinsics.areEqual(imageUrl, webviewGridItemUiModel.imageUrl)) {
            return false;
        }
        return isSelected == webviewGridItemUiModel.isSelected;
    }

    @Override
    public int hashCode() {
        // Example: imageUrl "a" hashes to 97, giving 97 * 31 = 3007 when unselected and 3008 when
        // selected.
        int hashCode = imageUrl.hashCode();
        boolean z = isSelected;
        return (z ? 1 : 0) + (hashCode * 31);
    }

    public String toString() {
        return "DressCustomSettingWebviewGridItemUiModel(imageUrl=" + imageUrl + ", isSelected=" + isSelected + ")";
    }
}
