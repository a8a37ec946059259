/*
 * Callback that navigates to the map navigation setting screen and passes the received
 * MapNavigationSettingInputArg through the global direction. The argument is cast and null-checked
 * before the nav controller is read.
 */
package app.di;

import androidx.navigation.NavHostController;
import navigation2.NavigationDirections;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapNavigationSettingHandler extends Lambda
        implements Function1 {
    public final MainActivity activity;

    public MapNavigationSettingHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MapNavigationSettingInputArg mapNavigationSettingInputArg =
                (MapNavigationSettingInputArg) obj;
        // A null argument throws here, before the nav controller is touched.
        Intrinsics.checkNotNullParameter(mapNavigationSettingInputArg, "inputArgShowMapPointAboutMap");
        NavHostController navController = activity.navController;
        // Throws UninitializedPropertyAccessException if navController has not been assigned yet,
        // and no navigation happens.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        Objects.requireNonNull(NavigationDirections.Companion);
        navController.navigate(new NavigationDirections.ActionGlobalToMapNavigationSetting(mapNavigationSettingInputArg));
        return Unit.INSTANCE;
    }
}
