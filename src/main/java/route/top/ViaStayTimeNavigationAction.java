/*
 * Builds the direction to the stay time sheet for the via stay time captured at construction.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViaStayTimeNavigationAction extends Lambda implements Function1 {

    public final ViaStayTime viaStayTime;

    public ViaStayTimeNavigationAction(ViaStayTime stayTime) {
        super(1);
        this.viaStayTime = stayTime;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only cast and null-checked; it is not used to build the direction.
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) obj, "$this$navigate");
        ViaStayTime stayTime = this.viaStayTime;
        // A null stay time fails here with an exception naming viaStayTime, before any direction
        // is made.
        Intrinsics.checkNotNullParameter(stayTime, "viaStayTime");
        return new NavigationDirections.ToStayTimeSheet(stayTime);
    }
}
