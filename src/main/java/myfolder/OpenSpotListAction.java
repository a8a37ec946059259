/*
 * Opens a folder's spot list in card layout when invoked. The list argument combines the captured
 * folder's id and name, the country from the result model, and the search type and can-show-map
 * flag read from the fragment's current args. It is sent through the send helper, wrapped in
 * LanraZoListNavigation.
 */
package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;

import app.fragment.result.FragmentValueSender;

public final class OpenSpotListAction extends Lambda implements Function0 {
    public final MyFolder folder;
    public final MyFolderTopFragment fragment;
    public final MyFolderTopResultUiModel uiModel;

    public OpenSpotListAction(MyFolder myFolder0, MyFolderTopFragment myFolderTopFragment0, MyFolderTopResultUiModel myFolderTopResultUiModel0) {
        super(0);
        this.folder = myFolder0;
        this.fragment = myFolderTopFragment0;
        this.uiModel = myFolderTopResultUiModel0;
    }

    @Override
    public final Object invoke() {
        MyFolder myFolder0 = this.folder;
        // This path always asks for card layout, while FolderClickAction's edit branch opens the
        // same list in list layout.
        LanraZoListInputArg lanraZoListInputArg0 = new LanraZoListInputArg(new MyFolderId(myFolder0.folderId), myFolder0.folderName, this.fragment.getArgs().getInput().getSearchType(), this.uiModel.countryType, true, this.fragment.getArgs().getInput().getCanShowMap(), PoiSearchResultLayoutMode.CARD);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new LanraZoListNavigation(lanraZoListInputArg0), 1, null);
        return Unit.INSTANCE;
    }
}
