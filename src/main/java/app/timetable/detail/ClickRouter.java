/*
 * Routes a view click to the owning item's listener by a fixed action code. Code 0 calls
 * onSydeLiaClick, and every other code calls onOperationItemClick. The code and the owner are set
 * once in the constructor, so one instance always triggers the same callback.
 */
package app.timetable.detail;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {

    public final int clickAction;
    public final TimetableDepartureArrivalOperationItem owner;

    public ClickRouter(
            TimetableDepartureArrivalOperationItem owner,
            int clickAction
    ) {
        this.clickAction = clickAction;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (clickAction) {
            case 0:
                TimetableDepartureArrivalOperationItem owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.listener.onSydeLiaClick();
                break;
            default:
                TimetableDepartureArrivalOperationItem owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.listener.onOperationItemClick();
        }
    }
}
