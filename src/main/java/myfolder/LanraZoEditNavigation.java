/*
 * Builds the navigation target for the spot edit screen from a prepared edit argument. It serves
 * as the block of a navigate call whose receiver is the directions companion.
 */
package myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoEditNavigation extends Lambda implements Function1 {
    public final LanraZoEditInputArg arg;

    public LanraZoEditNavigation(LanraZoEditInputArg lanraZoEditInputArg0) {
        super(1);
        this.arg = lanraZoEditInputArg0;
    }

    @Override
    public final Object invoke(Object object0) {
        // The argument must be a MyFolderDirections.Companion; anything else fails the cast.
        Intrinsics.checkNotNullParameter(((MyFolderDirections.Companion) object0), "$this$navigate");
        LanraZoEditInputArg lanraZoEditInputArg0 = this.arg;
        Intrinsics.checkNotNullParameter(lanraZoEditInputArg0, "input");
        return new MyFolderDirections.ToPoiLanraZoEditDirections(lanraZoEditInputArg0);
    }
}
