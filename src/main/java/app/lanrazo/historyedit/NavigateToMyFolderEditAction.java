/*
 * Produces the directions to the folder edit dialog for a prepared Edit input and ignores its
 * invoke argument; NavigateToCheckedFolderEditAction supplies the input.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigateToMyFolderEditAction extends Lambda implements Function1 {
    public final MyFolderEditInputArg.Edit input;

    public NavigateToMyFolderEditAction(MyFolderEditInputArg.Edit input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object o) {
        return new MyFolderEditDirections.ToPoiMyFolderEditDialog(input);
    }
}
