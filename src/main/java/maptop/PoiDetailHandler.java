package maptop;

import checks.Checks;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import core.UnitValue;
import app.fragment.result.FragmentValueSender;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;
import app.maplayer.MapLongPressedLocation;

/**
 * Navigates to POI detail for each long-press location it receives; a null location fails the
 * parameter check first.
 */
public final class PoiDetailHandler extends LambdaBase implements OneArgFunction {
    public final MapTopFragment fragment;

    public PoiDetailHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        var it = (MapLongPressedLocation) t;
        Checks.checkParameter(it, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.navigate(fragment, fragment, null, new PoiDetailNavigation(it), 1, null);
        return UnitValue.INSTANCE;
    }
}
