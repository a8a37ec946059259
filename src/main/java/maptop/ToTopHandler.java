package maptop;

import checks.Checks;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import core.UnitValue;
import app.fragment.result.FragmentValueSender;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;

/**
 * Sends the user to the top screen. The event carries only Unit, which must be non-null.
 */
public final class ToTopHandler extends LambdaBase implements OneArgFunction {
    public final MapTopFragment fragment;

    public ToTopHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Checks.checkParameter((UnitValue) t, "it");
        MapTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.navigate(fragment, fragment, null, ToTopNavigation.INSTANCE, 1, null);
        return UnitValue.INSTANCE;
    }
}
