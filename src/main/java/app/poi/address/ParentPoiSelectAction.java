package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import coroutines.d0_2;

import java.util.Objects;

/**
 * Callback that reports a parent POI click as a ClickParentEvent, which the handler shows with
 * drill-down allowed.
 */
public final class ParentPoiSelectAction extends t20.k_2 implements s20.a_2 {

    public final BaseAddressListFragment fragment;
    public final BasePoi poi;

    public ParentPoiSelectAction(BaseAddressListFragment fragment, BasePoi poi) {
        super(0);
        this.fragment = fragment;
        this.poi = poi;
    }

    @Override
    public final Object invoke() {
        BaseAddressListFragment fragment = this.fragment;
        z20.j_2<Object>[] properties = BaseAddressListFragment.delegatedProperties;

        AddressListViewModel viewModel = fragment.getViewModel();
        BasePoi parentPoi = this.poi;
        Objects.requireNonNull(viewModel);
        // The view model must exist and parentPoi must be non-null before the event is emitted.
        d0_2.S(parentPoi, "parentPoi");
        viewModel.emitEvent(new AddressListViewModel.AddressListEvent.ClickParentEvent(parentPoi));
        return h20.s_2.a;
    }
}
