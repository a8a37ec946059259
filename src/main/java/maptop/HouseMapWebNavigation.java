package maptop;

import checks.Checks;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

/**
 * Stateless shared instance. Opens the house map page in a web view, tagged with the "mapTop"
 * origin.
 */
public final class HouseMapWebNavigation extends LambdaBase implements OneArgFunction {
    public static final HouseMapWebNavigation INSTANCE = new HouseMapWebNavigation();

    public HouseMapWebNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        var directions = (MapTopDirections.Companion) t;
        Checks.checkParameter(directions, "$this$navigate");
        return MapTopDirections.Companion.toWebView(directions,
                new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "mapTop"), null, null, null, false, false, 254));
    }
}
