/*
 * Immutable holder of a non-null folder name for data binding, with equals, hashCode and toString
 * all derived from that single field.
 */
package app.lanrazo.edit;

import kotlin.jvm.internal.Intrinsics;

public final class LanraZoEditFolderItemUiModel {
    public final String folderName;

    public LanraZoEditFolderItemUiModel(String folderName) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.folderName = folderName;
    }

    @Override
    public final String toString() {
        return "LanraZoEditFolderItemUiModel(folderName=" + this.folderName + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanraZoEditFolderItemUiModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.folderName, ((LanraZoEditFolderItemUiModel) obj).folderName);
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as the folder name string itself, consistent with equals comparing
        // only folderName.
        return this.folderName.hashCode();
    }
}
