/*
 * Callback that opens the map layer selection screen through the activity's NavHostController,
 * using the global action with an empty Bundle. Its argument must be a Unit and is not otherwise
 * used.
 */
package app.di;

import androidx.navigation.NavHostController;
import android.os.Bundle;

import navigation2.NavigationDirections;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapLayerSelectHandler extends Lambda
        implements Function1 {
    public final MainActivity activity;

    public MapLayerSelectHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        NavHostController navController = activity.navController;
        // navController is a late-initialised field; reading it before it is set throws
        // UninitializedPropertyAccessException instead of navigating.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            // Never reached, because the call above always throws.
            throw null;
        }
        Objects.requireNonNull(NavigationDirections.Companion);
        navController.navigate(R.id.action_global_to_mapLayerSelect, new Bundle(), null);
        return Unit.INSTANCE;
    }
}
