/*
 * Adapts a Kotlin one-argument function to a view click listener, passing the clicked view to it.
 * Both branches of the $r8$classId switch invoke the function in the same way.
 */
package app.route.datetime;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * Function called on each click; it is given at construction and never replaced.
     */
    public final Function1 f$0;

    public ViewClickListener(Function1 onClick, int kind) {
        this.$r8$classId = kind;
        this.f$0 = onClick;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                Function1 clickAction = this.f$0;
                Intrinsics.checkNotNullParameter(clickAction, "$tmp0");
                clickAction.invoke(view);
                return;
            default:
                Function1 defaultClickAction = this.f$0;
                Intrinsics.checkNotNullParameter(defaultClickAction, "$tmp0");
                defaultClickAction.invoke(view);
                return;
        }
    }
}
