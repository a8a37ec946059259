package app.route.datetime;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a view callback as a click listener. Both switch branches invoke the same callback, so the
 * id passed in never changes behaviour.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Function1 f$0;

    public ViewClickListener(Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                Function1 function1 = this.f$0;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                return;
            default:
                Function1 function12 = this.f$0;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(view);
                return;
        }
    }
}
