/*
 * Maps the navigation-directions factory to the home-and-office edit map destination for one place
 * type; it is the builder HomeOfficeEditLauncher hands to the fragment sender.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import app.lanrazo.MyPlaceType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeOfficeEditNavigation extends Lambda implements Function1 {
    public final MyPlaceType type;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) obj, "$this$navigate");
        // The receiver is only null-checked; the destination depends on the captured type alone.
        HomeAndOfficeEditMapInputArg homeAndOfficeEditMapInputArg = new HomeAndOfficeEditMapInputArg(this.type, null, false);
        return new NavigationDirections.ToHomeAndOfficeEditMap(homeAndOfficeEditMapInputArg);
    }

    public HomeOfficeEditNavigation(MyPlaceType myPlaceType) {
        super(1);
        this.type = myPlaceType;
    }
}
