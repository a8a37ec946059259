/*
 * Click callback for one area row: flips that area's membership in the view model's selectedAreas,
 * then pushes the new state to isLoading and filteredAreaDataLiveData. The toggle must come before
 * both updates so they see its result.
 */
package app.selvonex.areaedit;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class ToggleAreaSelectionAction extends Lambda implements Function0 {
    public final SelvoNexAreaData area;
    public final SelvoNexAreaEditFragment fragment;

    public ToggleAreaSelectionAction(SelvoNexAreaEditFragment selvoNexAreaEditFragment, SelvoNexAreaData selvoNexAreaData) {
        super(0);
        this.fragment = selvoNexAreaEditFragment;
        this.area = selvoNexAreaData;
    }

    @Override
    public Object invoke() {
        SelvoNexAreaEditFragment selvoNexAreaEditFragment = fragment;
        KProperty<Object>[] delegatedProperties = SelvoNexAreaEditFragment.delegatedProperties;
        SelvoNexAreaEditViewModel viewModel = selvoNexAreaEditFragment.getViewModel();
        SelvoNexAreaData selvoNexAreaData = area;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(selvoNexAreaData, "area");
        // Adds the area if absent and removes it if present, so a second tap undoes the first.
        // Matching depends on SelvoNexAreaData equality.
        if (!viewModel.selectedAreas.contains(selvoNexAreaData)) {
            viewModel.selectedAreas.add(selvoNexAreaData);
        } else {
            viewModel.selectedAreas.remove(selvoNexAreaData);
        }
        // isLoading is true while at least one area is selected: selecting a first area sets it
        // true, and deselecting that same area empties the set and sets it false.
        viewModel.isLoading.setValue(!viewModel.selectedAreas.isEmpty());
        // Publishes selectedAreas as the filtered list, so it reflects the chosen areas after this
        // toggle.
        viewModel.filteredAreaDataLiveData.setValue(viewModel.selectedAreas);
        return Unit.INSTANCE;
    }
}
