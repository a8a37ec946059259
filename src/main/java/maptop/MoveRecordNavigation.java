package maptop;

import checks.Checks;
import functions.OneArgFunction;
import jvmsupport.LambdaBase;
import navigation.NavigationAction;

/**
 * Stateless shared instance that returns a plain action to the move-record destination.
 */
public final class MoveRecordNavigation extends LambdaBase implements OneArgFunction {
    public static final MoveRecordNavigation INSTANCE = new MoveRecordNavigation();

    public MoveRecordNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Checks.checkParameter((MapTopDirections.Companion) t, "$this$navigate");
        return new NavigationAction(com.sysazo.local.sysazo.R.id.to_moveRecord);
    }
}
