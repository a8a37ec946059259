/*
 * Navigation directions to the original-route memo image dialog. Each value carries one image path
 * and pairs it with a fixed action id from R.id. Equality, hashing and toString depend on the path
 * alone.
 */
package app.originalroute;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteEditMemoImageDialogDirections {
    public static final Companion Companion = new Companion();

    public static final class ToOriginalRouteEditMemoImageDialog implements NavDirections {
        public final String imagePath;
        /**
         * Always R.id.to_originalRouteEditMemoImageDialog, set in the constructor. equals ignores
         * it because it is the same for every instance.
         */
        public final int actionId;

        public ToOriginalRouteEditMemoImageDialog(String imagePath) {
            this.imagePath = imagePath;
            this.actionId = R.id.to_originalRouteEditMemoImageDialog;
        }

        @Override
        public final Bundle getArguments() {
            // Only imagePath goes into the bundle, under the key "imagePath"; actionId is returned
            // separately by getActionId().
            Bundle bundle = new Bundle();
            bundle.putString("imagePath", imagePath);
            return bundle;
        }

        @Override
        public final String toString() {
            return "ToOriginalRouteEditMemoImageDialog(imagePath=" + imagePath + ")";
        }

        @Override
        public final int getActionId() {
            return actionId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToOriginalRouteEditMemoImageDialog)) {
                return false;
            }
            ToOriginalRouteEditMemoImageDialog that = (ToOriginalRouteEditMemoImageDialog) other;
            // areEqual treats two null paths as equal.
            if (!Intrinsics.areEqual(imagePath, that.imagePath)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This calls imagePath.hashCode() directly, so hashing needs a non-null path.
            return imagePath.hashCode();
        }
    }

    /**
     * An empty holder, reached through the static Companion field.
     */
    public static final class Companion {}
}
