/*
 * Zero-argument click callback that hands one fixed POI node to its owning fragment's
 * onPoiClicked, so each list row reports the node it was built for.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PoiClickAction extends Lambda implements Function0 {
    public final SearchAroundBaseFragment owner;
    public final Poi.Node node;

    public PoiClickAction(SearchAroundBaseFragment searchAroundBaseFragment, Poi.Node node) {
        super(0);
        this.owner = searchAroundBaseFragment;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        this.owner.onPoiClicked(this.node);
        return Unit.INSTANCE;
    }
}
