/*
 * Value type that pairs an optional bitmap with a required loading status. Equality, hash and
 * string form use both fields.
 */
package app.map.layer4;

import android.graphics.Bitmap;

import app.ui.listitem.StatusViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TyphoonDetailImageUiModel {

    public final Bitmap image;

    public final StatusViewModel.Status status;

    public TyphoonDetailImageUiModel(Bitmap bitmap, StatusViewModel.Status status) {
        // Status must be non-null because hashCode dereferences it; the image may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.image = bitmap;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TyphoonDetailImageUiModel)) {
            return false;
        }
        TyphoonDetailImageUiModel typhoonDetailImageUiModel = (TyphoonDetailImageUiModel) other;
        return Intrinsics.areEqual(this.image, typhoonDetailImageUiModel.image) && Intrinsics.areEqual(this.status, typhoonDetailImageUiModel.status);
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = this.image;
        // For example, a null image and a status hash of 7 give 7 + 0 * 31 = 7.
        return this.status.hashCode() + ((bitmap == null ? 0 : bitmap.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TyphoonDetailImageUiModel(image=" + this.image + ", status=" + this.status + ")";
    }
}
