package talratec.detail;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Appends value to the list from CollectionsKt.toMutableList and returns that list. A duplicate is appended again, so
 * ToggleItemFunction calls this only for unselected indexes.
 */
public final class AppendIntFunction extends Lambda implements Function1 {

    public final int value;

    public AppendIntFunction(int n11) {
        super(1);
        this.value = n11;
    }

    @Override
    public final Object invoke(Object obj) {
        List $this$update = (List) obj;
        Intrinsics.checkNotNullExpressionValue($this$update, "");
        List $this$updateAndMoves = CollectionsKt.toMutableList($this$update);
        Integer list = (Integer) this.value;
        $this$updateAndMoves.add(list);
        return $this$updateAndMoves;
    }
}
