/*
 * Wraps a RecyclerView and hides the soft keyboard from that view when invoke is given the value
 * 1.
 */
package app.timetable.nav;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;



import app.combine.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecyclerViewScrollReset extends Lambda implements Function1 {
    public final RecyclerView recyclerView;

    // Hides the keyboard when the received scroll state is 1.
    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Number; any value other than 1 returns without touching the
        // keyboard.
        if (((Number)o).intValue() == 1) {
            final RecyclerView recyclerView = this.recyclerView;
            // Throws if the captured view is null, before any keyboard call is made.
            Intrinsics.checkNotNullExpressionValue((Object)recyclerView, "");
            ViewExtKt.hideKeyboard(recyclerView);
        }
        return Unit.INSTANCE;
    }

    public RecyclerViewScrollReset(final RecyclerView recyclerView) {
        super(1);
        this.recyclerView = recyclerView;
    }
}
