/*
 * Sets every entry in the edit list to the opposite of the captured all-checked state. If all were
 * checked, each flag becomes false; otherwise each becomes true. The item state flow is swapped as
 * a whole, so observers see one new list rather than per-item changes.
 */
package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DressEditToggleSelection extends Lambda implements Function0 {
    public final DressEditFragment fragment;
    public final DressEditUiModel selectAllState;

    public DressEditToggleSelection(DressEditFragment dressEditFragment, DressEditUiModel dressEditUiModel) {
        super(0);
        this.fragment = dressEditFragment;
        this.selectAllState = dressEditUiModel;
    }

    @Override
    public final Object invoke() {
        final DressEditFragment dressEditFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = DressEditFragment.propertyRefs;
        DressEditViewModel editViewModel = dressEditFragment.getEditViewModel();
        // Uses the state captured when this callback was built, so the toggle is relative to what
        // the select-all row showed, not a fresh scan of the list.
        boolean newFlag = !this.selectAllState.allChecked;
        MutableStateFlow items = editViewModel.mutableItems;
        Object current;
        ArrayList updated;
        // retries until the state is replaced without a concurrent change
        do {
            current = items.getValue();
            List list = (List) current;
            if (list != null) {
                updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FlaggedValue flagged : (Iterable<FlaggedValue>) list) {
                    // Each new FlaggedValue keeps the same value object with only the flag
                    // changed, so the source list itself is never modified.
                    updated.add(new FlaggedValue(flagged.value, newFlag));
                }
            } else {
                updated = null;
            }
        } while (!items.compareAndSet(current, updated));
        return Unit.INSTANCE;
    }
}
