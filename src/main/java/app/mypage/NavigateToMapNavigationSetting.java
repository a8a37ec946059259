/*
 * Singleton function object that returns the global action to the map navigation settings, with
 * both input flags false; OpenMapNavigationSettingAction sends it.
 */
package app.mypage;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

public final class NavigateToMapNavigationSetting extends Lambda implements Function1 {
    public static final NavigateToMapNavigationSetting INSTANCE = new NavigateToMapNavigationSetting();

    public NavigateToMapNavigationSetting() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$navigate, "$this$navigate");
        // This direction comes from the global navigation directions, while most others here come
        // from NavigationActions.
        return new NavigationDirections.ActionGlobalToMapNavigationSetting(new MapNavigationSettingInputArg(false, false));
    }
}
