/*
 * Navigation lambda that uses its receiver only for a null check and returns a direction to the
 * folder edit dialog carrying the stored new-folder input. Each call builds a fresh direction.
 */
package app.myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToNewFolder extends Lambda implements Function1 {
    public final MyFolderEditInputArg.New input;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$navigate");
        MyFolderEditInputArg.New input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new MyFolderEditNavigation.ToPoiMyFolderEditDialog(input);
    }

    public NavigateToNewFolder(MyFolderEditInputArg.New input) {
        super(1);
        this.input = input;
    }
}
