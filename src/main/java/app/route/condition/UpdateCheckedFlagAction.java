/*
 * Returns a copy of a map of FlaggedValue lists after setting the flag of one element, chosen by
 * key and index, to the captured value.
 */
package app.route.condition;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.uiparam.FlaggedValue;

import java.util.List;
import java.util.Map;

public final class UpdateCheckedFlagAction extends Lambda implements Function1 {
    public final /* synthetic */ String $key;
    public final /* synthetic */ int $index;
    public final /* synthetic */ boolean $value;

    public UpdateCheckedFlagAction(String key, int index, boolean value) {
        super(1);
        this.$key = key;
        this.$index = index;
        this.$value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Map map = (Map) o;
        Intrinsics.checkNotNullParameter(map, "$this$requireUpdate");
        Map mutableMap = MapsKt.toMutableMap(map);
        List list = (List) mutableMap.get(this.$key);
        // A missing key or a null element leaves every flag as it was; an index outside the list
        // makes list.get throw.
        FlaggedValue flaggedValue = list != null ? (FlaggedValue) list.get(this.$index) : null;
        if (flaggedValue != null) {
            // Example: key "a", index 1 and value true on {a → [x, y]} set y's flag; the input map
            // sees it too, since only the map was copied.
            flaggedValue.flag = this.$value;
        }
        return mutableMap;
    }
}
