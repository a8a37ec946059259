/*
 * Supplies the navigation directions to the move record screen as a stateless singleton function.
 * With the MapSettingNavigation companion as its receiver, it returns ActionOnlyNavDirections for
 * the to_moveRecord action, which carries no arguments.
 */
package app.map.ui;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordNavigationAction extends Lambda implements Function1 {
    public static final MoveRecordNavigationAction INSTANCE = new MoveRecordNavigationAction();

    public MoveRecordNavigationAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver, or one of the wrong type, throws before any directions are built. The
        // receiver's value is not used after that.
        Intrinsics.checkNotNullParameter((MapSettingNavigation.MapSettingNavigationCompanion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_moveRecord);
    }
}
