/*
 * A no-argument callback that adds or removes one transport company's id in the area ride record
 * list's selection. On invoke it reads the list fragment's main view model and checks whether the
 * company id is already selected. It then applies a list update to the view model's selectedIds.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.util.LiveDataUtils;

public final class AreaRideRecordToggleAction extends Lambda<Unit> implements Function0<Unit> {
    public final AreaRideRecordListFragment fragment;
    public final TransportationCompany company;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AreaRideRecordListFragment areaRideRecordListFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = AreaRideRecordListFragment.properties;
        AreaRideRecordListViewModel areaRideRecordListViewModel = areaRideRecordListFragment.getMainViewModel();
        String id = this.company.getId();
        Objects.requireNonNull(areaRideRecordListViewModel);
        // A null id throws here, before the selection is read or changed.
        Intrinsics.checkNotNullParameter(id, "id");
        // Toggles the company's id in the selection
        if (areaRideRecordListViewModel.isIdSelected(id)) {
            // LiveDataUtils.update receives the remove or add function object, not a finished
            // list. The view model's isIdSelected decides which of the two is used.
            LiveDataUtils.update(areaRideRecordListViewModel.selectedIds, new RemoveStringFromList(id));
        } else {
            LiveDataUtils.update(areaRideRecordListViewModel.selectedIds, new AddStringToList(id));
        }
        return Unit.INSTANCE;
    }

    public AreaRideRecordToggleAction(AreaRideRecordListFragment areaRideRecordListFragment, TransportationCompany transportationCompany) {
        super(0);
        this.fragment = areaRideRecordListFragment;
        this.company = transportationCompany;
    }
}
