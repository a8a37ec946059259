/*
 * A one-argument navigation lambda that turns the place type it was built with into a direction to
 * the home-and-office map edit screen.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;
import app.lanrazo.MyPlaceType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAndOfficeEditNavigationAction extends Lambda implements Function1 {

    public final MyPlaceType homeAndOffice;

    public HomeAndOfficeEditNavigationAction(MyPlaceType myPlaceType) {
        super(1);
        this.homeAndOffice = myPlaceType;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only cast and null-checked, so the result depends only on the stored
        // place type.
        Intrinsics.checkNotNullParameter((RouteTopNavDirections.Companion) obj, "$this$navigate");
        // The input arg gets the stored type, with null and false for its other two parameters.
        return new RouteTopNavDirections.ToHomeAndOfficeEditMap(new HomeAndOfficeEditMapInputArg(this.homeAndOffice, null, false));
    }
}
