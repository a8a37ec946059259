/*
 * Builds a navigation action for the home-and-office map editor. The HomeAndOfficeEditMapArgs
 * companion is passed in as the receiver and must be non-null. The captured place type and
 * existing MyHomeOffice are wrapped in an input argument with the flag set to false, and a
 * ToHomeAndOfficeEditMapAction carrying it is returned.
 */
package app.memberType.nav;

import app.lanrazo.MyPlaceType;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAndOfficeEditLambda extends Lambda implements Function1 {
    public final MyHomeOffice $office;
    public final MyPlaceType $source;

    public HomeAndOfficeEditLambda(MyPlaceType myPlaceType, MyHomeOffice myHomeOffice) {
        super(1);
        this.$source = myPlaceType;
        this.$office = myHomeOffice;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HomeAndOfficeEditMapArgs.Companion) obj, "$this$navigateWithPopUpTo");
        HomeAndOfficeEditMapInputArg arg = new HomeAndOfficeEditMapInputArg(this.$source, this.$office, false);
        return new HomeAndOfficeEditMapArgs.ToHomeAndOfficeEditMapAction(arg);
    }
}
