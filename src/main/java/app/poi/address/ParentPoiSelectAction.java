/*
 * A Kotlin no-argument action that emits a ClickParentEvent for the held POI on the fragment's
 * view model. AddressListEventHandler maps that event to showPoi with false.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import kotlin.Unit;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ParentPoiSelectAction extends Lambda implements Function0 {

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
        KProperty<Object>[] properties = BaseAddressListFragment.delegatedProperties;

        AddressListViewModel viewModel = fragment.getViewModel();
        BasePoi parentPoi = this.poi;
        // Both the view model and the POI must be non-null; if either is null, an exception is
        // thrown before the event is emitted.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(parentPoi, "parentPoi");
        viewModel.emitEvent(new AddressListViewModel.AddressListEvent.ClickParentEvent(parentPoi));
        return Unit.INSTANCE;
    }
}
