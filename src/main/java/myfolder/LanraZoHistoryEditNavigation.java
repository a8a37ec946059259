/*
 * Builds the navigation target for the folder history edit screen from a captured
 * country-and-folder argument. It serves as the block of a navigate call on the directions
 * companion.
 */
package myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoHistoryEditNavigation extends Lambda implements Function1 {
    public final LanraZoHistoryEditInputArg.LanraZo spot;

    public LanraZoHistoryEditNavigation(LanraZoHistoryEditInputArg.LanraZo lanraZoInputArg$LanraZo0) {
        super(1);
        this.spot = lanraZoInputArg$LanraZo0;
    }

    @Override
    public final Object invoke(Object object0) {
        // The cast requires a MyFolderDirections.Companion receiver, and the captured argument is
        // checked as non-null before use.
        Intrinsics.checkNotNullParameter(((MyFolderDirections.Companion) object0), "$this$navigate");
        LanraZoHistoryEditInputArg.LanraZo lanraZoInputArg$LanraZo0 = this.spot;
        Intrinsics.checkNotNullParameter(lanraZoInputArg$LanraZo0, "input");
        return new MyFolderDirections.ToPoiLanraZoHistoryEditDirections(lanraZoInputArg$LanraZo0);
    }
}
