package maptop;

import checks.Checks;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import core.UnitValue;
import app.fragment.result.FragmentValueSender;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Handles the back event by navigating to the route screen. The incoming value must be a non-null
 * Unit.
 */
public final class PopBackHandler extends LambdaBase implements OneArgFunction {
    public final MapTopFragment fragment;

    public PopBackHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Checks.checkParameter((UnitValue) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.navigate(fragment, fragment, null, PopBackNavigation.INSTANCE, 1, null);
        return UnitValue.INSTANCE;
    }
}
