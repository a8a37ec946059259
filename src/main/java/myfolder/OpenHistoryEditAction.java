/*
 * Navigates from the folder top fragment to history editing of one folder when invoked. The
 * argument is built at invoke time from the captured result model and folder. It is then handed to
 * LanraZoHistoryEditNavigation, which turns it into the destination.
 */
package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.fragment.result.FragmentValueSender;

public final class OpenHistoryEditAction extends Lambda implements Function0 {
    public final MyFolder folder;
    public final MyFolderTopFragment fragment;
    public final MyFolderTopResultUiModel uiModel;

    public OpenHistoryEditAction(MyFolderTopResultUiModel myFolderTopResultUiModel0, MyFolder myFolder0, MyFolderTopFragment myFolderTopFragment0) {
        super(0);
        this.uiModel = myFolderTopResultUiModel0;
        this.folder = myFolder0;
        this.fragment = myFolderTopFragment0;
    }

    @Override
    public final Object invoke() {
        // Opens history editing for this folder in the result model's country.
        LanraZoHistoryEditInputArg.LanraZo lanraZoInputArg$LanraZo0 = new LanraZoHistoryEditInputArg.LanraZo(this.uiModel.countryType, new MyFolderId(this.folder.folderId));
        // The fragment is passed twice, as the helper's receiver and as the sender, with null
        // options; the remaining settings are left at their defaults.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new LanraZoHistoryEditNavigation(lanraZoInputArg$LanraZo0), 1, null);
        return Unit.INSTANCE;
    }
}
