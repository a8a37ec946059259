/*
 * Forwards a view click to one of two callbacks on the owning operation item's listener, chosen by
 * an integer action code fixed at construction.
 */
package app.timetable.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final TimetableOperationItem owner;

    public ClickActionListener(TimetableOperationItem timetableOperationItem, int action) {
        this.action = action;
        this.owner = timetableOperationItem;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 calls onSydeLiaClick; every other value, not only 1, falls through to
        // onOperationItemClick.
        switch (this.action) {
            case 0: {
                TimetableOperationItem item = this.owner;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.listener.onSydeLiaClick();
                return;
            }
            default: {
                TimetableOperationItem item = this.owner;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.listener.onOperationItemClick();
                return;
            }
        }
    }
}
