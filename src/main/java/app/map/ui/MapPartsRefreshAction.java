/*
 * When run, switches the house map layer through the map parts view model. MapPartsEventHandler
 * uses it as the OK action of the house layer change confirmation dialog.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapPartsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MapPartsRefreshAction extends Lambda implements Function0 {
    public final MapPartsFragment fragment;

    public MapPartsRefreshAction(MapPartsFragment mapPartsFragment) {
        super(0);
        this.fragment = mapPartsFragment;
    }

    @Override
    public final Object invoke() {
        MapPartsFragment mapPartsFragment = this.fragment;
        mapPartsFragment.getMapPartsViewModel().switchHouseMapLayer();
        return Unit.INSTANCE;
    }
}
