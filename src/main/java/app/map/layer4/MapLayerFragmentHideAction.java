/*
 * Zero-argument callback that resumes map layer event handling. It calls setEventPaused(false) on
 * the held fragment's view model and returns Unit.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapLayerFragmentHideAction extends Lambda implements Function0 {
    public final MapLayerFragment fragment;

    public MapLayerFragmentHideAction(MapLayerFragment mapLayerFragment) {
        super(0);
        this.fragment = mapLayerFragment;
    }

    @Override
    public final Object invoke() {
        MapLayerFragment mapLayerFragment = this.fragment;
        KProperty<Object>[] props = MapLayerFragment.bindingProperties;
        // Requires the fragment's view model to be reachable when the callback runs, since
        // getViewModel is called without a check.
        mapLayerFragment.getViewModel().setEventPaused(false);
        return Unit.INSTANCE;
    }
}
