/*
 * Select-all toggle for the customer list-edit screen. Unless the selection state is loading, it
 * reads the flagged list in the view model's state flow and replaces it with a copy in which every
 * flag has the same value: false when all were set, true otherwise. The swap uses a
 * compare-and-set retry loop on the state flow.
 */
package app.sydatra.coroutines;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.ui.listitem.StatusViewModel;


import app.uiparam.FlaggedValue;


import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SydaTraCustomerListEditSelectAllAction extends Lambda<Unit> implements Function0<Unit> {

    public final SydaTraCustomerListEditFragment fragment;

    public SydaTraCustomerListEditSelectAllAction(SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment) {
        super(0);
        this.fragment = sydaTraCustomerListEditFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment = this.fragment;
        KProperty<Object>[] bindingProperties = SydaTraCustomerListEditFragment.bindingProperties;
        SydaTraCustomerListEditViewModel viewModel = sydaTraCustomerListEditFragment.getViewModel();
        StatusViewModel.Status status = viewModel.selectionState.status.getValue();
        // While the status is Loading the tap does nothing; any other status lets the toggle run.
        if (!(status instanceof StatusViewModel.Status.Loading)) {
            Iterable iterable = (Iterable) viewModel.stateFlow.getValue();
            // Unchecks every entry when all are checked, otherwise checks all of them.
            boolean allChecked = true;
            // An empty list leaves allChecked true; the copy is then also empty, so nothing
            // visible changes.
            for (FlaggedValue item : (Iterable<FlaggedValue>) iterable) {
                if (!item.flag) {
                    allChecked = false;
                    break;
                }
            }
            MutableStateFlow stateFlow = viewModel.stateFlow;
            Object sydaTraCustomers;
            List<FlaggedValue> updated;
            // Each pass rebuilds the list from the value it just read and writes it only if the
            // flow still holds that value. If another writer changed it in between, compareAndSet
            // fails and the loop retries with the fresh list.
            do {
                sydaTraCustomers = stateFlow.getValue();
                List<FlaggedValue> it = (List<FlaggedValue>) sydaTraCustomers;
                if (it != null) {
                    // The list's own size is used as the initial capacity.
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
                    for (FlaggedValue item : it) {
                        // New FlaggedValue objects keep the value and take the flag !allChecked:
                        // for example [true, false] gives allChecked false, so both become true,
                        // and [true, true] becomes [false, false].
                        FlaggedValue element = new FlaggedValue(item.value, !allChecked);
                        updated.add(element);
                    }
                } else {
                    updated = null;
                }
            } while (!stateFlow.compareAndSet(sydaTraCustomers, updated));
        }
        return Unit.INSTANCE;
    }
}
