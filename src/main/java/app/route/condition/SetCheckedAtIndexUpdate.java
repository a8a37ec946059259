/*
 * Sets the flag of the FlaggedValue at one index and returns a copy of the list.
 */
package app.route.condition;

import app.uiparam.FlaggedValue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SetCheckedAtIndexUpdate extends Lambda implements Function1 {
    public final boolean $checked;
    public final int $index;

    public SetCheckedAtIndexUpdate(int index, boolean checked) {
        super(1);
        this.$index = index;
        this.$checked = checked;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "$this$requireUpdate");
        List updated = CollectionsKt.toMutableList(list);
        // Only the list is copied, so the element at the index is changed in place and the input
        // list sees the change too. An index outside 0 to size - 1 throws
        // IndexOutOfBoundsException from get.
        int index = this.$index;
        boolean checked = this.$checked;
        ((FlaggedValue) updated.get(index)).flag = checked;
        return updated;
    }
}
