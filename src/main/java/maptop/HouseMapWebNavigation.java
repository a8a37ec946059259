/*
 * A stateless navigation lambda, shared through INSTANCE, that turns the map top directions
 * companion into a web view destination for a HOUSE_MAP induction page tagged with the source
 * "mapTop".
 */
package maptop;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

public final class HouseMapWebNavigation extends Lambda implements Function1 {
    public static final HouseMapWebNavigation INSTANCE = new HouseMapWebNavigation();

    public HouseMapWebNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        var directions = (MapTopFragmentDirections.Companion) t;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        // The page argument carries only the induction page; every other field is passed as null
        // or false.
        return directions.toWebView(
                new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "mapTop"), null, null, null, false, false, 254));
    }
}
