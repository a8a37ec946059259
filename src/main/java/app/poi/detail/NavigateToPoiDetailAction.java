package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

/**
 * Opens POI detail for the gateway's name and location. It reuses the search type and quick-route
 * button type of the current view model's inputArg.
 */
public final class NavigateToPoiDetailAction extends t20.k_2 implements s20.l_2 {
    public final Gateway $node;
    public final PoiDetailViewModelOwner this$0;

    public NavigateToPoiDetailAction(Gateway gateway, PoiDetailViewModelOwner owner) {
        super(1);
        this.$node = gateway;
        this.this$0 = owner;
    }

    @Override
    public final Object invoke(Object value) {
        NavDirections.NavigationActionFactory navigationActionFactory = (NavDirections.NavigationActionFactory) value;
        d30.d0_2.S(navigationActionFactory, "$this$navigate");
        // Both view-model reads go through the same owner's delegate.
        return navigationActionFactory.toPoiDetail(PoiDetailInputArg.Companion.createLocationArg(PoiDetailInputArg.Companion, this.$node.getName(), this.$node.getLocation(),
                ((PoiDetailViewModel) this.this$0.viewModel$delegate.getValue()).inputArg.getSearchType(), null,
                ((PoiDetailViewModel) this.this$0.viewModel$delegate.getValue()).inputArg.getQuickRouteButtonType(), null,
                false, null, 904));
    }
}
