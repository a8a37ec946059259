/*
 * Filters the un-use section list. It copies the current list, removes every entry that
 * UnUseSectionFilter, built from viaCode and nextCode, accepts, and returns the rest.
 */
package route.top;

import java.util.ArrayList;
import java.util.List;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViaRemoveByCodesFunction extends Lambda implements Function1 {
    public final String viaCode;
    public final String nextCode;

    @Override
    public final Object invoke(Object o) {
        List sections = (List) o;
        // The list must already be set; a null current value throws IllegalArgumentException.
        if (sections == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        List remaining = CollectionsKt.toMutableList((Collection) sections);
        UnUseSectionFilter filter = new UnUseSectionFilter(viaCode, nextCode);
        ArrayList remainingList = (ArrayList) remaining;
        remainingList.removeIf(filter);
        // An emptied list becomes null, so callers see null instead of an empty list.
        return remainingList.isEmpty() ? null : remaining;
    }

    public ViaRemoveByCodesFunction(String viaCode, String nextCode) {
        super(1);
        this.viaCode = viaCode;
        this.nextCode = nextCode;
    }
}
