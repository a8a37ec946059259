/*
 * Function object that builds the POI detail navigation action for one gateway node, mixing the
 * gateway's own data with settings already held by the owning fragment's view model.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPoiDetailAction extends Lambda implements Function1 {
    public final Gateway $node;
    public final StationExitFragment this$0;

    public NavigateToPoiDetailAction(Gateway gateway, StationExitFragment owner) {
        super(1);
        this.$node = gateway;
        this.this$0 = owner;
    }

    @Override
    public final Object invoke(Object value) {
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) value;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        // Builds a fresh location argument from the gateway's name and location. It copies the
        // search type and quick-route button type from the input argument of the fragment's view
        // model, fills the other slots with null or false, and passes the final int unchanged to
        // the $default variant.
        return navigationActionFactory.toPoiDetail(PoiDetailInputArg.Companion.createLocationArg$default(PoiDetailInputArg.Companion, this.$node.getName(), this.$node.getLocation(),
                ((PoiDetailViewModel) this.this$0.viewModel.getValue()).inputArg.getSearchType(), null,
                ((PoiDetailViewModel) this.this$0.viewModel.getValue()).inputArg.getQuickRouteButtonType(), null,
                false, null, 904));
    }
}
