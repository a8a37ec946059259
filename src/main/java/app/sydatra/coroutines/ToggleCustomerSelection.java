/*
 * Callback bound to one row of the customer list edit screen that inverts that customer's
 * selection flag in the view model's state flow. It does nothing while the selection state is
 * loading. Otherwise it rewrites the list in a compare-and-set loop, so changes made by other
 * writers in between are not lost.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;

import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCustomerSelection extends Lambda implements Function0 {

    public final SydaTraCustomerListEditFragment fragment;
    public final FlaggedValue<SydaTraCustomerSummary> summaryItem;

    @Override
    public final Unit invoke() {
        SydaTraCustomerListEditFragment fragment2 = fragment;
        KProperty<Object>[] bindingProperties = SydaTraCustomerListEditFragment.bindingProperties;
        SydaTraCustomerListEditViewModel viewModel = fragment2.getViewModel();
        // Only the key is taken from the captured item. Its flag may be stale, so the flag to
        // invert is read from the current list inside the loop.
        String key = summaryItem.value.key;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(key, "key");
        StatusViewModel.Status status = viewModel.selectionState.status.getValue();
        // 処理中でなければ、対象の顧客の選択状態を反転する
        if (!(status instanceof StatusViewModel.Status.Loading)) {
            // Each pass reads the current list and builds a new one from it. If compareAndSet then
            // finds the flow has changed, the pass repeats from the newer value.
            MutableStateFlow customerItems = viewModel.stateFlow;
            Object current;
            ArrayList updated;
            do {
                Object value;
                current = value = customerItems.getValue();
                List items = (List) value;
                // A null list stays null, and compareAndSet then just writes null again.
                if (items != null) {
                    // The capacity is presized to the list's length, with 10 as the fallback when
                    // the size is unknown.
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (FlaggedValue item : (Iterable<FlaggedValue>) items) {
                        // Every item with a matching key is flipped, and all others are reused
                        // unchanged. For example, [(A,false),(B,true)] with key B becomes
                        // [(A,false),(B,false)].
                        if (SydaTraCustomerKey.equals_impl0(((SydaTraCustomerSummary) item.value).key, key)) {
                            item = new FlaggedValue<>(item.value, !item.flag);
                        }
                        updated.add(item);
                    }
                } else {
                    updated = null;
                }
            } while (!customerItems.compareAndSet(current, updated));
        }
        return Unit.INSTANCE;
    }

    public ToggleCustomerSelection(SydaTraCustomerListEditFragment fragment2, FlaggedValue<SydaTraCustomerSummary> flaggedValue) {
        super(0);
        this.fragment = fragment2;
        this.summaryItem = flaggedValue;
    }
}
