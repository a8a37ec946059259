/*
 * Zero-argument callback that runs UtilsKt.hasBackStackEntries on the held map layer fragment and
 * returns Unit, whatever that call produces.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapLayerFragmentTrigger extends Lambda implements Function0 {
    public final MapLayerFragment fragment;

    public MapLayerFragmentTrigger(MapLayerFragment mapLayerFragment) {
        super(0);
        this.fragment = mapLayerFragment;
    }

    @Override
    public final Object invoke() {
        UtilsKt.hasBackStackEntries(this.fragment);
        return Unit.INSTANCE;
    }
}
