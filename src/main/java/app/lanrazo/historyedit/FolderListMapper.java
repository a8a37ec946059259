/*
 * Turns a list of MyFolder into FlaggedValue rows for the edit list, one per folder in input
 * order, each pairing a FolderItem with a selection flag. A folder is flagged only when the
 * captured spot has a selected id and that id equals the folder id; for folders "a" and "b" with
 * selected id "b" the result is [(a, false), (b, true)].
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderListMapper extends Lambda implements Function1 {
    public final LanraZoHistoryEditInputArg.LanraZo $spot;

    public FolderListMapper(LanraZoHistoryEditInputArg.LanraZo spot) {
        super(1);
        this.$spot = spot;
    }

    @Override
    public final Object invoke(Object value) {
        Iterable iterable = (List) value;
        Intrinsics.checkNotNullParameter(iterable, "list");
        LanraZoHistoryEditInputArg.LanraZo spot = this.$spot;
        // Presizes to the input size, or to 10 when the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for(MyFolder folder : (Iterable<MyFolder>) iterable) {
            List<LanraZo> spotList = folder.spotList;
            boolean selected = false;
            // A null spotList counts as zero spots rather than failing.
            LanraZoHistoryListItem item = new LanraZoHistoryListItem.FolderItem(folder.folderId, folder.folderName, spotList != null ? spotList.size() : 0);
            String selectedId = spot.getSelectedId() != null ? spot.getSelectedId().value : null;
            if(selectedId != null) {
                selected = Intrinsics.areEqual(folder.folderId, selectedId);
            }
            arrayList.add(new FlaggedValue(item, selected));
        }
        return arrayList;
    }
}
