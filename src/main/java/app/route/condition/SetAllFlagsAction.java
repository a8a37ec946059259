/*
 * Returns a copy of a map of FlaggedValue lists in which the flag of every element is set to the
 * captured value.
 */
package app.route.condition;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.uiparam.FlaggedValue;

import java.util.Iterator;
import java.util.Map;

public final class SetAllFlagsAction extends Lambda implements Function1 {
    public final /* synthetic */ boolean $value;

    public SetAllFlagsAction(boolean value) {
        super(1);
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Map map = (Map) o;
        Intrinsics.checkNotNullParameter(map, "$this$requireUpdate");
        // Only the map is copied; the lists and FlaggedValue objects are shared, so the input map
        // sees the new flags too.
        Map mutableMap = MapsKt.toMutableMap(map);
        boolean value = this.$value;
        Iterator it = mutableMap.entrySet().iterator();
        while (it.hasNext()) {
            // Example: {a → [x(false), y(true)]} with value false sets both x and y to false.
            Iterator valueIterator = ((Iterable) ((Map.Entry) it.next()).getValue()).iterator();
            while (valueIterator.hasNext()) {
                ((FlaggedValue) valueIterator.next()).flag = value;
            }
        }
        return mutableMap;
    }
}
