package app.route.datetime;

import android.view.View;

import coroutines.d0_2;

/**
 * Wraps a view callback as a click listener. Both switch branches invoke the same callback, so the
 * id passed in never changes behaviour.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final s20.l_2 f$0;

    public ViewClickListener(s20.l_2 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                s20.l_2 function1 = this.f$0;
                d0_2.S(function1, "$tmp0");
                function1.invoke(view);
                return;
            default:
                s20.l_2 function12 = this.f$0;
                d0_2.S(function12, "$tmp0");
                function12.invoke(view);
                return;
        }
    }
}
