package myfolder;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanraZoListNavigationAction extends Lambda implements Function1 {
    public final LanraZoListInputArg input;

    @Override 
    public final Object invoke(Object obj) {
        MyFolderDirections.Companion companion = (MyFolderDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        companion.getClass();
        // No cast is needed here because the argument was typed at construction, unlike the
        // event-based actions.
        return new MyFolderDirections.ToPoiLanraZoListDirections(this.input);
    }

    public LanraZoListNavigationAction(LanraZoListInputArg lanraZoListInputArg) {
        super(1);
        this.input = lanraZoListInputArg;
    }
}
