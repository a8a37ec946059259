/*
 * Singleton function that returns an action-only direction to the to_talraTecSetting destination.
 * It first checks that its HomeAndOfficeEditMapArgs companion argument is non-null.
 */
package app.memberType.nav;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrainServiceSettingNavLambda extends Lambda implements Function1 {
    public static final TrainServiceSettingNavLambda INSTANCE = new TrainServiceSettingNavLambda();

    public TrainServiceSettingNavLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HomeAndOfficeEditMapArgs.Companion) obj, "$this$navigateWithPopUpTo");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_talraTecSetting);
    }
}
