/*
 * List transform used by ObserveCheckableValueAction to flip one entry's check state in the items
 * list.
 */
package app.lanrazo.historyedit;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;


public final class ToggleCheckedFunction extends Lambda implements Function1 {
    public final FlaggedValue<LanraZoHistoryListItem> checkableValue;

    public ToggleCheckedFunction(FlaggedValue<LanraZoHistoryListItem> checkableValue) {
        super(1);
        this.checkableValue = checkableValue;
    }

    /**
     * Copies the list and flips the flag of every entry whose value equals the checkable value.
     */
    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        // The result is a new list object, but its FlaggedValue elements are the same instances,
        // so the flips also show through the input list.
        List copied = CollectionsKt.toMutableList(list);
        for (FlaggedValue flaggedValue : (List<FlaggedValue>) copied) {
            // Matching uses equals on the wrapped values, so several entries with equal values all
            // flip.
            if (Objects.equals(flaggedValue.value, checkableValue.value)) {
                flaggedValue.flag ^= true;
            }
        }
        return copied;
    }
}
