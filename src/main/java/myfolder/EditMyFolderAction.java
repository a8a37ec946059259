package myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditMyFolderAction extends Lambda implements Function1 {
    public final MyFolderTopViewModel.MyFolderTopEvent input;

    @Override 
    public final Object invoke(Object obj) {
        MyFolderDirections.Companion companion = (MyFolderDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // Only a ShowCreateMyFolderDialog event passes this cast; MyFolderStateHandler constructs
        // this action only for that event type.
        MyFolderEditInputArg.New inputArg = new MyFolderEditInputArg.New(((MyFolderTopViewModel.MyFolderTopEvent.ShowCreateMyFolderDialog) this.input).getCountryType());
        return new MyFolderDirections.ToPoiMyFolderEditDialogDirections(inputArg);
    }

    public EditMyFolderAction(MyFolderTopViewModel.MyFolderTopEvent myFolderTopEvent) {
        super(1);
        this.input = myFolderTopEvent;
    }
}
