/*
 * Builds the navigation target for choosing a folder while an entry is being edited. Given the
 * navigation companion, it wraps the entry's current folder id and the fragment's input country
 * type into an edit-folder argument and returns the direction to the folder-select screen.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoEditFolderNavAction extends Lambda implements Function1 {
    public final LanraZoEditInfo listState;
    public final LanraZoEditFragment fragment;

    public LanraZoEditFolderNavAction(LanraZoEditInfo lanraZoEditInfo, LanraZoEditFragment lanraZoEditFragment) {
        super(1);
        this.listState = lanraZoEditInfo;
        this.fragment = lanraZoEditFragment;
    }

    public final Object invoke(Object obj) {
        PoiNavDirections.Companion companion = (PoiNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The country type comes from the fragment's argument view model, not from listState, so
        // that view model must be available when this runs.
        MyFolderSelectInputArg.EditFolder editFolder = new MyFolderSelectInputArg.EditFolder(this.listState.folderId, LanraZoEditFragment.getArgsViewModel(this.fragment).input.getCountryType());
        return new PoiNavDirections.ToPoiMyFolderSelect(editFolder);
    }
}
