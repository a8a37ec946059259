package maptop;

import checks.Checks;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Builds the direction to the POI search top screen from the captured input.
 */
public final class PoiSearchTopNavigation extends LambdaBase implements OneArgFunction {
    public final PoiSearchTopInputArg input;

    public PoiSearchTopNavigation(PoiSearchTopInputArg $input) {
        super(1);
        this.input = $input;
    }

    @Override
    public final Object invoke(Object t) {
        // The receiver must be the directions companion; any other type fails the cast.
        Checks.checkParameter((MapTopDirections.Companion) t, "$this$navigate");
        PoiSearchTopInputArg input = this.input;
        Checks.checkParameter(input, "input");
        return new MapTopDirections.ToPoiSearchTop(input);
    }
}
