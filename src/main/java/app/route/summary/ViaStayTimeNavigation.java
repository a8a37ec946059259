/*
 * Navigation callback that returns a ToStayTimeSheet direction carrying the stored ViaStayTime.
 * The factory is only null-checked. A null stored value throws when the callback runs, not at
 * construction.
 */
package app.route.summary;

import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViaStayTimeNavigation extends Lambda implements Function1 {
    public final ViaStayTime viaStayTime;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) o, "$this$navigate");
        ViaStayTime viaStayTime = this.viaStayTime;
        Intrinsics.checkNotNullParameter(viaStayTime, "viaStayTime");
        return new RouteNavDirections.ToStayTimeSheet(viaStayTime);
    }

    public ViaStayTimeNavigation(ViaStayTime viaStayTime) {
        super(1);
        this.viaStayTime = viaStayTime;
    }
}
