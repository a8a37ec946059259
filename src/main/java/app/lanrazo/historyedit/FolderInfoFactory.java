/*
 * Builds the display model for one folder row when invoked. Checked state, name and id come from
 * the edit item, the count comes from the constructor, and the count is turned into display text.
 * The row is flagged as editable only when its id is not a default folder id.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;

import app.text.UiText;

import kotlin.jvm.functions.Function0;


import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FolderInfoFactory extends Lambda implements Function0 {
    public final MyFolderEditItem editState;
    public final int folderCount;

    @Override
    public final Object invoke() {
        MyFolderEditItemUiModel.Companion companion = MyFolderEditItemUiModel.Companion;
        MyFolderEditItem editState = this.editState;
        boolean isChecked = editState.isChecked;
        String folderName = editState.folderName;
        int folderCount = this.folderCount;
        String folderId = editState.folderId;
        Objects.requireNonNull(companion);
        // A null folder name or id throws here, before any text is built.
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        // Counts above 99 are shown with the over-max label instead of the number.
        UiText countText = folderCount > 99
                ? new UiText.Resource(com.sysazo.local.sysazo.R.string.route_my_spot_folder_over_max)
                : UiText.Companion.raw(String.valueOf(folderCount));
        return new MyFolderEditItemUiModel(isChecked, !MyFolderId.isDefaultFolder(folderId), folderName, countText);
    }

    public FolderInfoFactory(MyFolderEditItem editState, int folderCount) {
        super(0);
        this.editState = editState;
        this.folderCount = folderCount;
    }
}
