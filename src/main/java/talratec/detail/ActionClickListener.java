/*
 * Click listener shared by views of TalraTecDetailItem. The kind fixed at construction picks the
 * callback: 0 runs onSectionClick, 1 runs onRouteClick only while the item is not expanded, and
 * any other value runs onRouteClick unconditionally.
 */
package talratec.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;

    public final TalraTecDetailItem owner;

    public ActionClickListener(TalraTecDetailItem talraTecDetailItem, int n11) {
        this.kind = n11;
        this.owner = talraTecDetailItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TalraTecDetailItem talraTecDetailItem = this.owner;
                // Throws NullPointerException before any callback if the listener was built with a
                // null owner.
                Intrinsics.checkNotNullParameter(talraTecDetailItem, "this$0");
                talraTecDetailItem.onSectionClick.invoke();
                return;
            case 1:
                TalraTecDetailItem talraTecDetailItem2 = this.owner;
                Intrinsics.checkNotNullParameter(talraTecDetailItem2, "this$0");
                // When the item is expanded, a kind-1 click does nothing.
                if (!talraTecDetailItem2.expanded) {
                    talraTecDetailItem2.onRouteClick.invoke();
                    return;
                }
                return;
            default:
                TalraTecDetailItem talraTecDetailItem3 = this.owner;
                Intrinsics.checkNotNullParameter(talraTecDetailItem3, "this$0");
                talraTecDetailItem3.onRouteClick.invoke();
                return;
        }
    }
}
