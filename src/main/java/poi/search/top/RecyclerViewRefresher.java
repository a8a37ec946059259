/*
 * Observer of an integer value that hides the soft keyboard from the held RecyclerView when the
 * value is 1. Every other value is ignored.
 */
package poi.search.top;

import androidx.recyclerview.widget.RecyclerView;
import app.combine.ViewExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewRefresher extends Lambda implements Function1 {
    public final RecyclerView recyclerView;

    public RecyclerViewRefresher(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Number, or this cast throws ClassCastException.
        if (((Number) value).intValue() == 1) {
            RecyclerView recyclerView = this.recyclerView;
            // The empty message matters only if recyclerView were null, in which case this check
            // throws before hideKeyboard runs.
            Intrinsics.checkNotNullExpressionValue(recyclerView, "");
            ViewExtKt.hideKeyboard(recyclerView);
        }
        return Unit.INSTANCE;
    }
}
