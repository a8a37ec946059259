package maptop;

import checks.Checks;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import core.UnitValue;
import app.fragment.result.FragmentValueSender;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Opens the house map web page. The incoming event carries only a non-null Unit.
 */
public final class HouseMapHandler extends LambdaBase implements OneArgFunction {
    public final MapTopFragment fragment;

    public HouseMapHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Checks.checkParameter((UnitValue) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.navigate(fragment, fragment, null, HouseMapWebNavigation.INSTANCE, 1, null);
        return UnitValue.INSTANCE;
    }
}
