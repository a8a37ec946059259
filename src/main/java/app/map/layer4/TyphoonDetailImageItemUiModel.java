/*
 * Immutable UI state for a typhoon detail image row: an optional bitmap, whether to show it, a
 * loading status model and an optional comment. hasComment is derived from comment at
 * construction. It is left out of equals, hashCode and toString because it always follows from
 * comment.
 */
package app.map.layer4;

import android.graphics.Bitmap;

import app.ui.listitem.StatusViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TyphoonDetailImageItemUiModel {
    public static final Companion Companion = new Companion();

    public final Bitmap image;

    public final boolean showImage;

    public final StatusViewModel loadingUiModel;

    public final String comment;

    public final boolean hasComment;

    public static final class Companion {
        public Companion() {
        }
    }

    public TyphoonDetailImageItemUiModel(Bitmap bitmap, boolean showImage, StatusViewModel statusViewModel, String comment) {
        this.image = bitmap;
        this.showImage = showImage;
        this.loadingUiModel = statusViewModel;
        this.comment = comment;
        // A null comment gives false, while an empty string still gives true.
        this.hasComment = comment != null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TyphoonDetailImageItemUiModel)) {
            return false;
        }
        TyphoonDetailImageItemUiModel typhoonDetailImageItemUiModel = (TyphoonDetailImageItemUiModel) other;
        // Two models are equal when image, showImage, loadingUiModel and comment all match.
        return Intrinsics.areEqual(this.image, typhoonDetailImageItemUiModel.image) && this.showImage == typhoonDetailImageItemUiModel.showImage && Intrinsics.areEqual(this.loadingUiModel, typhoonDetailImageItemUiModel.loadingUiModel) && Intrinsics.areEqual(this.comment, typhoonDetailImageItemUiModel.comment);
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.image;
        // Combines the fields in declaration order, multiplying by 31 between steps. For example,
        // a null image, showImage true, a status hash of 5 and a null comment give ((0 + 1) * 31 +
        // 5) * 31 + 0 = 1116.
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        boolean showImage = this.showImage;
        int showImageHash = showImage ? 1 : 0;
        // loadingUiModel is dereferenced with no null check, so it must be non-null.
        int result = (this.loadingUiModel.hashCode() + ((hashCode + showImageHash) * 31)) * 31;
        String comment = this.comment;
        return result + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TyphoonDetailImageItemUiModel(image=" + this.image + ", showImage=" + this.showImage + ", loadingUiModel=" + this.loadingUiModel + ", comment=" + this.comment + ")";
    }
}
