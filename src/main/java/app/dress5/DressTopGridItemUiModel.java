/*
 * Holds the display values for one dress grid cell: the badge drawable id, the image URL, the
 * name, and whether a custom label is shown. It is a value type. equals, hashCode and toString
 * compare and print all four fields, so two models built from the same item are equal.
 */
package app.dress5;

import kotlin.jvm.internal.Intrinsics;

public final class DressTopGridItemUiModel {
    public static final Companion Companion = new Companion();
    /**
     * Drawable resource id. The grid item passes 0 when the item is neither new nor premium.
     */
    public final int badgeIconRes;
    public final String imageUrl;
    public final String dressName;
    public final boolean showCustomLabel;

    public DressTopGridItemUiModel(final int badgeIconRes, final String imageUrl, final String dressName, final boolean showCustomLabel) {
        // Both strings must be non-null. A null image URL or name throws at construction, so the
        // source item's purchaseImageUrl and name must be set.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(dressName, "dressName");
        this.badgeIconRes = badgeIconRes;
        this.imageUrl = imageUrl;
        this.dressName = dressName;
        this.showCustomLabel = showCustomLabel;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Integer.hashCode(this.badgeIconRes);
        final int hashCode2 = this.imageUrl.hashCode();
        final int hashCode3 = this.dressName.hashCode();
        final int hashCode4 = this.showCustomLabel ? 1 : 0;
        // Combines the fields in declaration order, multiplying by 31 at each step.
        // showCustomLabel adds 1 when true and 0 when false.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4;
    }

    @Override
    public final String toString() {
        final int badgeIconRes = this.badgeIconRes;
        final String imageUrl = this.imageUrl;
        final String dressName = this.dressName;
        final boolean showCustomLabel = this.showCustomLabel;
        final StringBuilder sb = new StringBuilder();
        sb.append("DressTopGridItemUiModel(badgeIconRes=");
        sb.append(badgeIconRes);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", dressName=");
        sb.append(dressName);
        sb.append(", showCustomLabel=");
        sb.append(showCustomLabel);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        boolean b = true;
        if (this == other) {
            return b;
        }
        if (other instanceof DressTopGridItemUiModel) {
            final DressTopGridItemUiModel uiModel = (DressTopGridItemUiModel)other;
            // The fields are compared in the same order, and showCustomLabel decides the result
            // only once the first three match.
            if (this.badgeIconRes == uiModel.badgeIconRes && Intrinsics.areEqual((Object)this.imageUrl, (Object)uiModel.imageUrl) && Intrinsics.areEqual((Object)this.dressName, (Object)uiModel.dressName)) {
                if (this.showCustomLabel != uiModel.showCustomLabel) {
                    b = false;
                }
                return b;
            }
        }
        return false;
    }

    public static final class Companion {
    }
}
