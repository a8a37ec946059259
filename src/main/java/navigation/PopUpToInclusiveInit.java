package navigation;

import core.UnitValue;
import coroutines.Checks;
import functions.SingleArgFunction;
import internal.LambdaBase;

/**
 * Sets the inclusive flag on the options it is given. It keeps no state, so one shared instance is
 * reused.
 */
public final class PopUpToInclusiveInit extends LambdaBase implements SingleArgFunction {
    public static final PopUpToInclusiveInit INSTANCE = new PopUpToInclusiveInit();

    public PopUpToInclusiveInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToOptions popUpTo = (PopUpToOptions) obj;
        Checks.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.inclusive = true;
        return UnitValue.INSTANCE;
    }
}
