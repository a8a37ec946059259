/*
 * Callback that hides the soft keyboard from the held RecyclerView when it receives the number 1
 * and ignores every other value.
 */
package poi.search.top;

import androidx.recyclerview.widget.RecyclerView;

import app.combine.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewVisibilityLambda extends Lambda implements Function1 {
    public final RecyclerView recyclerView;

    public RecyclerViewVisibilityLambda(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object state) {
        // Only the value 1 triggers hiding. Any other number just returns Unit.
        if (((Number) state).intValue() == 1) {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "");
            ViewExtKt.hideKeyboard(recyclerView);
        }
        return Unit.INSTANCE;
    }
}
