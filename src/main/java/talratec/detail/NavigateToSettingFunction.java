/*
 * Navigation lambda that only null-checks its receiver and returns a fixed direction with no
 * arguments, so the result is the same on every call.
 */
package talratec.detail;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every caller. The result is built from
 * to_talraTecSetting.
 */
public final class NavigateToSettingFunction extends Lambda implements Function1 {

    public static final NavigateToSettingFunction INSTANCE = new NavigateToSettingFunction();

    public NavigateToSettingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DirectionsCompanion. Another type fails the cast, and null fails
        // the check.
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.DirectionsCompanion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_talraTecSetting);
    }
}
