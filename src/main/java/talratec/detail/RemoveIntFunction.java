/*
 * Removes one Integer value from a copy of the list and returns the copy. ToggleItemFunction uses
 * it to deselect an index.
 */
package talratec.detail;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class RemoveIntFunction extends Lambda implements Function1 {

    public final int value;

    public RemoveIntFunction(int n11) {
        super(1);
        this.value = n11;
    }

    @Override
    public final Object invoke(Object obj) {
        List $this$update = (List) obj;
        Intrinsics.checkNotNullExpressionValue($this$update, "");
        List $this$updateAndMoves = CollectionsKt.toMutableList($this$update);
        // Boxing to Integer makes remove(Object) run, which deletes the first element equal to
        // value rather than the element at that position. Example: value 2 on [5, 2, 2] gives [5,
        // 2]. An absent value leaves the copy unchanged.
        Integer list = (Integer) this.value;
        $this$updateAndMoves.remove(list);
        return $this$updateAndMoves;
    }
}
