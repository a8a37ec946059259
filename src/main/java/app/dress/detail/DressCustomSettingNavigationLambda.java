/*
 * Stateless navigation builder that returns action-only directions to the custom setting
 * destination, carrying no arguments.
 */
package app.dress.detail;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class DressCustomSettingNavigationLambda extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda captures nothing.
     */
    public static final DressCustomSettingNavigationLambda INSTANCE = new DressCustomSettingNavigationLambda();

    public DressCustomSettingNavigationLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object companion) {
        Intrinsics.checkNotNullParameter((DressDetailFragmentDirections.Companion) companion, "$this$navigate");
        // The Companion receiver is checked but otherwise unused.
        return new ActionOnlyNavDirections(R.id.to_dressCustomSetting);
    }

}
