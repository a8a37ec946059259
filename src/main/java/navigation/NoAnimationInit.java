package navigation;

import core.UnitValue;
import coroutines.Checks;
import functions.SingleArgFunction;
import internal.LambdaBase;

/**
 * Sets both the enter and exit animation to 0. It keeps no state, so one shared instance serves
 * every call.
 */
public final class NoAnimationInit extends LambdaBase implements SingleArgFunction {
    public static final NoAnimationInit INSTANCE = new NoAnimationInit();

    public NoAnimationInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RouteOrderSettingItem anim = (RouteOrderSettingItem) obj;
        Checks.checkNotNullParameter(anim, "$this$anim");
        anim.enter = 0;
        anim.exit = 0;
        return UnitValue.INSTANCE;
    }
}
