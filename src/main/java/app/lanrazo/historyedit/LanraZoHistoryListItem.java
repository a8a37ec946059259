/*
 * Models the two kinds of rows the history edit list can show: a poi history entry and a folder
 * with its spot count. Both subclasses compare by value over all their fields, so rows built from
 * equal data are equal and share a hash code.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import kotlin.jvm.internal.Intrinsics;

public abstract class LanraZoHistoryListItem {
    public static final class PoiHistoryItem extends LanraZoHistoryListItem {
        public final HistoryPoi history;

        public PoiHistoryItem(HistoryPoi history) {
            super();
            // Only history is required here; a null fails at construction instead of later in
            // equals or hashCode.
            Intrinsics.checkNotNullParameter(history, "history");
            this.history = history;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof PoiHistoryItem)) {
                return false;
            }
            PoiHistoryItem other = (PoiHistoryItem)obj;
            if(!Intrinsics.areEqual(this.history, other.history)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.history.hashCode();
        }

        @Override
        public String toString() {
            return "PoiHistory(history=" + this.history + ')';
        }
    }

    public static final class FolderItem extends LanraZoHistoryListItem {
        /**
         * Unlike PoiHistoryItem, FolderItem checks no arguments, yet hashCode needs folderId and
         * folderName to be non-null.
         */
        public final String folderId;
        public final String folderName;
        public final int spotCount;

        public FolderItem(String folderId, String folderName, int spotCount) {
            this.folderId = folderId;
            this.folderName = folderName;
            this.spotCount = spotCount;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(!(obj instanceof FolderItem)) {
                return false;
            }
            FolderItem other = (FolderItem)obj;
            if(!Intrinsics.areEqual(this.folderId, other.folderId)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.folderName, other.folderName)) {
                return false;
            }
            return this.spotCount == other.spotCount ? true : false;
        }

        @Override
        public int hashCode() {
            // Combines fields as (folderId * 31 + folderName) * 31 + spotCount; for hashes 1 and 2
            // and spotCount 3 this gives (31 + 2) * 31 + 3 = 1026.
            return Integer.hashCode(this.spotCount) + (this.folderId.hashCode() * 0x1F + this.folderName.hashCode()) * 0x1F;
        }

        @Override
        public String toString() {
            // folderId goes through MyFolderId.formatValue, while folderName and spotCount are
            // printed raw.
            return "LanraZo(folderId=" + MyFolderId.formatValue(this.folderId) + ", folderName=" + this.folderName + ", spotCount=" + this.spotCount + ')';
        }
    }

}
