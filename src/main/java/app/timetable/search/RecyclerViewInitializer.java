/*
 * Hides the soft keyboard on the given recycler view when called with a value whose int part is 1;
 * any other value does nothing. Because intValue truncates, 1.9 also triggers it, and a null
 * number throws.
 */
package app.timetable.search;

import androidx.recyclerview.widget.RecyclerView;

import app.combine.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecyclerViewInitializer extends Lambda<Unit> implements Function1<Number, Unit> {
    public final RecyclerView recyclerView;

    public RecyclerViewInitializer(RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Unit invoke(Number number) {
        if (number.intValue() == 1) {
            RecyclerView it = this.recyclerView;
            Intrinsics.checkNotNullExpressionValue(it, "");
            ViewExtKt.hideKeyboard(it);
        }
        return Unit.INSTANCE;
    }
}
