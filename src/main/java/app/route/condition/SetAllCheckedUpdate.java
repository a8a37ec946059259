/*
 * Sets every entry's flag in a list of FlaggedValue to one value and returns the list.
 */
package app.route.condition;

import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class SetAllCheckedUpdate extends Lambda implements Function1 {
    public final boolean $checked;

    public SetAllCheckedUpdate(boolean checked) {
        super(1);
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "$this$requireUpdate");
        // The list is copied but its elements are not, so the flags change on the same
        // FlaggedValue objects the input list holds. An empty input gives an empty copy.
        List updated = CollectionsKt.toMutableList(list);
        boolean checked = this.$checked;
        Iterator iterator = updated.iterator();
        while (iterator.hasNext()) {
            ((FlaggedValue) iterator.next()).flag = checked;
        }
        return updated;
    }
}
