/*
 * Maps a captured popup event to the folder-selection screen by wrapping its folderInput in a
 * PoiMyFolderSelectAction.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiRegistrationFolderSelectNavigation extends Lambda implements Function1 {

    public final PoiDetailViewModel.PoiDetailEvent $navigationState;

    public PoiRegistrationFolderSelectNavigation(PoiDetailViewModel.PoiDetailEvent poiDetailEvent) {
        super(1);
        this.$navigationState = poiDetailEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) obj, "$this$navigate");
        // The event must be a ShowPoiRegistrationPopup, the same type PoiDetailRouteNavigation
        // reads customerEditInput from, so one popup event can feed either navigation. Any other
        // type fails with ClassCastException.
        MyFolderSelectInputArg myFolderSelectInputArg = ((PoiDetailViewModel.PoiDetailEvent.ShowPoiRegistrationPopup) $navigationState).folderInput;
        Intrinsics.checkNotNullParameter(myFolderSelectInputArg, "input");
        return new PoiDetailFragmentDirections.PoiMyFolderSelectAction(myFolderSelectInputArg);
    }

}
