/*
 * Flips the checked state of one dress item in the edit view model's item list.
 * DressEditListUpdater gives each row its own instance, holding the fragment and the row's flagged
 * item. Invoking it reads the view model's mutableItems flow, builds a new list with the matching
 * product id toggled, and writes it back with compareAndSet. Only the captured item's product id
 * is used, so the toggle acts on the current list and ignores the captured flag.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ToggleDressItemAction extends Lambda implements Function0 {
    public final DressEditFragment $fragment;
    public final FlaggedValue<DressManageItem> $checkable;

    @Override
    public final Object invoke() {
        DressEditFragment dressEditFragment = this.$fragment;
        KProperty<Object>[] kPropertyArr = DressEditFragment.propertyRefs;
        DressEditViewModel viewModel = dressEditFragment.getEditViewModel();
        String productId = this.$checkable.value.productId;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(productId, "productId");
        MutableStateFlow itemsFlow = viewModel.mutableItems;
        Object current;
        ArrayList updated;
        // Flip the check state of the matching item and retry until the flow accepts the new list.
        do {
            Object value;
            current = value = itemsFlow.getValue();
            Iterable iterable = (List) value;
            if (iterable != null) {
                // Every entry is copied into a new FlaggedValue. Entries whose product id matches
                // flip, and if several share the id, all of them flip. With no match, the list is
                // replaced by an equal copy. The initial capacity is the list size, or 10 if the
                // iterable is not a collection.
                updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FlaggedValue checkable : (Iterable<FlaggedValue>) iterable) {
                    boolean checked = Intrinsics.areEqual(((DressManageItem) checkable.value).productId, productId)
                            ? !checkable.flag : checkable.flag;
                    updated.add(new FlaggedValue(checkable.value, checked));
                }
            } else {
                // A null list stays null.
                updated = null;
            }
        } while (!itemsFlow.compareAndSet(current, updated));
        return Unit.INSTANCE;
    }

    public ToggleDressItemAction(DressEditFragment dressEditFragment, FlaggedValue<DressManageItem> flaggedValue) {
        super(0);
        this.$fragment = dressEditFragment;
        this.$checkable = flaggedValue;
    }
}
