package app.di;

import android.os.Bundle;

import navigation2.NavigationDirections;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import java.util.Objects;

public final class MapLayerSelectHandler extends t20.k_2
        implements s20.l_2 {
    public final MainActivity activity;

    public MapLayerSelectHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument carries no data for navigation; an empty Bundle is passed instead.
        d30.d0_2.S((h20.s_2) obj, "it");
        m1.m_2 navController = activity.navController;
        // A null navController ends in a throw rather than navigating.
        if (navController == null) {
            d30.d0_2.G0("navController");
            throw null;
        }
        Objects.requireNonNull(NavigationDirections.Companion);
        navController.n(R.id.action_global_to_mapLayerSelect, new Bundle(), null);
        return h20.s_2.a;
    }
}
