/*
 * Builds the navigation target for a folder's spot list from a prepared list argument. It serves
 * as the block of a navigate call on the directions companion.
 */
package myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoListNavigation extends Lambda implements Function1 {
    public final LanraZoListInputArg arg;

    public LanraZoListNavigation(LanraZoListInputArg lanraZoListInputArg0) {
        super(1);
        this.arg = lanraZoListInputArg0;
    }

    @Override
    public final Object invoke(Object object0) {
        // Any receiver other than MyFolderDirections.Companion fails this cast before the argument
        // is checked.
        Intrinsics.checkNotNullParameter(((MyFolderDirections.Companion) object0), "$this$navigate");
        LanraZoListInputArg lanraZoListInputArg0 = this.arg;
        Intrinsics.checkNotNullParameter(lanraZoListInputArg0, "input");
        return new MyFolderDirections.ToPoiLanraZoListDirections(lanraZoListInputArg0);
    }
}
