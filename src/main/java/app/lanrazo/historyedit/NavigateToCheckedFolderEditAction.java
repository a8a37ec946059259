/*
 * Starts editing one checked folder. It reads the screen's navigation input, requires it to be the
 * LanraZo variant, builds a MyFolderEditInputArg.Edit from that input's country type and the
 * folder's id and name, and sends NavigateToMyFolderEditAction through FragmentValueSender. The
 * navigation directions are produced later, when that action is invoked.
 */
package app.lanrazo.historyedit;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class NavigateToCheckedFolderEditAction extends Lambda implements Function0 {
    public final LanraZoHistoryEditFragment fragment;
    public final LanraZoHistoryListItem.FolderItem checkedFolder;

    public NavigateToCheckedFolderEditAction(LanraZoHistoryEditFragment fragment,
            LanraZoHistoryListItem.FolderItem checkedFolder) {
        super(0);
        this.fragment = fragment;
        this.checkedFolder = checkedFolder;
    }

    @Override
    public final Object invoke() {
        LanraZoHistoryEditInputArg inputArg = fragment.getInputArg().input;
        // Any input other than LanraZo becomes null here and leads to the exception below.
        LanraZoHistoryEditInputArg.LanraZo spot = (LanraZoHistoryEditInputArg.LanraZo) (!(inputArg instanceof LanraZoHistoryEditInputArg.LanraZo)
                ? null : inputArg);
        if (spot == null) {
            // For the error message, the actual input class is named through Kotlin reflection;
            // "null" is used when the input is null or when its class has no qualified name, as
            // with local or anonymous classes.
            String className;
            if (inputArg == null
                    || (className = ((ClassReference) Reflection.getOrCreateKotlinClass(inputArg.getClass())).getQualifiedName()) == null) {
                className = "null";
            }
            String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(LanraZoHistoryEditInputArg.LanraZo.class);
            // Editing a checked folder is only supported when the screen was opened with LanraZo
            // input.
            throw new IllegalArgumentException(message.toString());
        }
        LanraZoCountryType countryType = spot.getCountryType();
        // The raw folderId string is wrapped in MyFolderId, and the name is passed unchanged.
        MyFolderEditInputArg.Edit input = new MyFolderEditInputArg.Edit(countryType, new MyFolderId(checkedFolder.folderId),
                checkedFolder.folderName);
        // Navigation goes through the same sender helper the history event handler uses, here
        // carrying the edit-dialog action.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                new NavigateToMyFolderEditAction(input), 1, null);
        return Unit.INSTANCE;
    }
}
