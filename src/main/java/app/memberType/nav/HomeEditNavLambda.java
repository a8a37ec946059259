/*
 * Builds a navigation direction for the home-and-office map editor when no office exists yet.
 * After checking the HomeAndOfficeEditMapArgs companion receiver, it wraps the captured place type
 * with a null office and false.
 */
package app.memberType.nav;

import app.lanrazo.MyPlaceType;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class HomeEditNavLambda extends Lambda implements Function1 {
    public final MyPlaceType $source;

    public HomeEditNavLambda(MyPlaceType myPlaceType) {
        super(1);
        this.$source = myPlaceType;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HomeAndOfficeEditMapArgs.Companion) obj, "$this$navigateWithPopUpTo");
        // The null office distinguishes this input from the one HomeAndOfficeEditLambda builds
        // with an existing office.
        HomeAndOfficeEditMapInputArg arg = new HomeAndOfficeEditMapInputArg(this.$source, null, false);
        Objects.requireNonNull(NavigationDirections.Companion);
        return new NavigationDirections.ActionLinkToHomeAndOfficeEditMap(arg);
    }
}
