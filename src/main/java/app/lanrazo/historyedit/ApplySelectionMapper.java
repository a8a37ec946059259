/*
 * Copies a list of FlaggedValue entries into a new list of the same size and order, keeping each
 * value but setting every flag to the checked value given at construction.
 */
package app.lanrazo.historyedit;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ApplySelectionMapper extends Lambda implements Function1 {
    public final boolean checked;

    @Override
    public final Object invoke(Object o) {
        Iterable iterable = (List) o;
        Object result;
        if (iterable != null) {
            boolean checked = this.checked;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            result = list;
            for (FlaggedValue flaggedValue : (Iterable<FlaggedValue>) iterable) {
                list.add(new FlaggedValue(flaggedValue.value, checked));
            }
        } else {
            result = null;
        }
        // A null input yields an empty list instead of null, so the result is never null; a
        // non-null input is never changed in place.
        return result == null ? kotlin.collections.CollectionsKt.emptyList() : result;
    }

    public ApplySelectionMapper(boolean checked) {
        super(1);
        this.checked = checked;
    }
}
