/*
 * A navigation builder callback. Given the companion receiver, it returns a ToPoiSearchTop
 * destination carrying the search input captured at construction.
 */
package app.mypage.homeandoffice;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PoiSearchNavigationAction extends Lambda implements Function1 {

    public final PoiSearchTopInputArg $arg;

    public PoiSearchNavigationAction(PoiSearchTopInputArg poiSearchTopInputArg) {
        super(1);
        this.$arg = poiSearchTopInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is checked only for null and then not used; the destination depends solely
        // on the captured argument.
        Intrinsics.checkNotNullParameter((HomeAndOfficeNavArgs.Companion) obj, "$this$navigate");
        PoiSearchTopInputArg input = this.$arg;
        Intrinsics.checkNotNullParameter(input, "input");
        return new HomeAndOfficeNavArgs.ToPoiSearchTop(input);
    }
}
