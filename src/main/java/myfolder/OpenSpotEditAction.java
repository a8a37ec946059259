/*
 * Navigates from the folder top fragment to the edit screen of one spot when invoked. The argument
 * is built at call time from the captured spot, folder and result model. It is wrapped in
 * LanraZoEditNavigation, which maps it to the destination. The fragment is both the sender and the
 * receiver of the send, and the options are null.
 */
package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.fragment.result.FragmentValueSender;

public final class OpenSpotEditAction extends Lambda implements Function0 {
    public final LanraZo spot;
    public final MyFolder folder;
    public final MyFolderTopResultUiModel uiModel;
    public final MyFolderTopFragment fragment;

    public OpenSpotEditAction(LanraZo lanraZo0, MyFolder myFolder0, MyFolderTopResultUiModel myFolderTopResultUiModel0, MyFolderTopFragment myFolderTopFragment0) {
        super(0);
        this.spot = lanraZo0;
        this.folder = myFolder0;
        this.uiModel = myFolderTopResultUiModel0;
        this.fragment = myFolderTopFragment0;
    }

    @Override
    public final Object invoke() {
        // Opens the edit screen for one spot. It passes the spot, its folder's id and name, and
        // the result model's country.
        LanraZoEditInputArg lanraZoEditInputArg0 = new LanraZoEditInputArg(this.spot, new MyFolderId(this.folder.folderId), this.folder.folderName, this.uiModel.countryType);
        // The null options and the default flag leave the send helper's other settings at their
        // defaults.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new LanraZoEditNavigation(lanraZoEditInputArg0), 1, null);
        return Unit.INSTANCE;
    }
}
