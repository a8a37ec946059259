/*
 * Stateless singleton that maps the NavigationDirections.Companion receiver to the
 * to_dressCustomSetting action with no arguments.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToDressCustomSettingNavAction extends Lambda implements Function1 {

    public static final ToDressCustomSettingNavAction INSTANCE = new ToDressCustomSettingNavAction();

    public ToDressCustomSettingNavAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The receiver is cast and null-checked but otherwise unused. A receiver of another type
        // throws ClassCastException.
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) o, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_dressCustomSetting);
    }
}
