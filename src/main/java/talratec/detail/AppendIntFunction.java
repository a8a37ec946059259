package talratec.detail;

import kotlin.jvm.functions.Function1;

import i20.q_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Appends value to the list from q_2.Q1 and returns that list. A duplicate is appended again, so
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
        List $this$updateAndMoves = q_2.Q1($this$update);
        Integer list = (Integer) this.value;
        $this$updateAndMoves.add(list);
        return $this$updateAndMoves;
    }
}
