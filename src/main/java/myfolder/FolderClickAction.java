/*
 * Handles a tap on a folder row of the folder top screen. When the fragment's input allows
 * editing, it opens that folder's spot list in list layout. Otherwise it flips the folder's id in
 * the view model's folder set and rebuilds the adapter items from the same result model. The
 * fragment, folder, result model and adapter are captured at construction, and the fragment's args
 * are read only when invoke runs, so they are taken as they stand at tap time.
 */
package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;

public final class FolderClickAction extends Lambda implements Function0 {
    public final GroupieAdapter listener;
    public final MyFolder folder;
    public final MyFolderTopFragment fragment;
    public final MyFolderTopResultUiModel uiModel;

    public FolderClickAction(MyFolderTopFragment myFolderTopFragment0, MyFolder myFolder0, MyFolderTopResultUiModel myFolderTopResultUiModel0, GroupieAdapter listener0) {
        super(0);
        this.fragment = myFolderTopFragment0;
        this.folder = myFolder0;
        this.uiModel = myFolderTopResultUiModel0;
        this.listener = listener0;
    }

    @Override
    public final Object invoke() {
        LanraZoListInputArg lanraZoListInputArg0;
        if (this.fragment.getArgs().getInput().getEnableEdit()) {
            MyFolder myFolder0 = this.folder;
            MyFolderTopResultUiModel myFolderTopResultUiModel0 = this.uiModel;
            MyFolderTopFragment myFolderTopFragment0 = this.fragment;
            myFolderTopFragment0.getClass();
            // Unlike OpenSpotListAction, which opens the same list in card layout, this path asks
            // for list layout. The folder id is wrapped as a MyFolderId and the country comes from
            // the captured result model.
            lanraZoListInputArg0 = new LanraZoListInputArg(new MyFolderId(myFolder0.folderId), myFolder0.folderName, myFolderTopFragment0.getArgs().getInput().getSearchType(), myFolderTopResultUiModel0.countryType, true, myFolderTopFragment0.getArgs().getInput().getCanShowMap(), PoiSearchResultLayoutMode.LIST);
            // The fragment is both the receiver and the sender of the request, and the options are
            // null.
            myFolderTopFragment0.sendWithOptions(myFolderTopFragment0, null, new LanraZoListNavigationAction(lanraZoListInputArg0));
        }
        else {
            MyFolderTopViewModel myFolderTopViewModel0 = this.fragment.getViewModel();
            String s = this.folder.folderId;
            myFolderTopViewModel0.getClass();
            // The membership test and the add or remove below each build a fresh MyFolderId, so
            // the toggle works only if MyFolderId compares by value.
            Intrinsics.checkNotNullParameter(s, "id");
            // Toggle the folder's membership in the view model's folder set.
            if (myFolderTopViewModel0.folders.contains(new MyFolderId(s))) {
                myFolderTopViewModel0.folders.remove(new MyFolderId(s));
            }
            else {
                myFolderTopViewModel0.folders.add(new MyFolderId(s));
            }
            // Rebuilding from the captured result model shows the new folder set in the rows
            // without waiting for a new result.
            MyFolderTopFragment.buildItems(this.fragment, this.uiModel, this.listener);
        }
        return Unit.INSTANCE;
    }
}
