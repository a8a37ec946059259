/*
 * Click listener that forwards a click to one of the owner's no-argument callbacks, chosen by the
 * kind given at construction. The clicked view itself is never read.
 */
package talratec.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for three views of TalraTecDetailItem. kind 0 runs line, 1 runs
 * detour, and any other value runs expand.
 */
public final class TabClickListener implements View.OnClickListener {

    /**
     * Fixed for the listener's lifetime. Negative values and values above 1 all take the default
     * branch.
     */
    public final int kind;

    public final TalraTecDetailItem owner;

    public TabClickListener(TalraTecDetailItem talraTecDetailItem, int n11) {
        this.kind = n11;
        this.owner = talraTecDetailItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TalraTecDetailItem talraTecDetailItem = this.owner;
                // checkNotNullParameter throws NullPointerException if owner is null, before any
                // callback runs.
                Intrinsics.checkNotNullParameter(talraTecDetailItem, "this$0");
                talraTecDetailItem.onLineClick.invoke();
                return;
            case 1:
                TalraTecDetailItem talraTecDetailItem2 = this.owner;
                Intrinsics.checkNotNullParameter(talraTecDetailItem2, "this$0");
                talraTecDetailItem2.onDetourClick.invoke();
                return;
            default:
                TalraTecDetailItem talraTecDetailItem3 = this.owner;
                Intrinsics.checkNotNullParameter(talraTecDetailItem3, "this$0");
                talraTecDetailItem3.onExpandClick.invoke();
                return;
        }
    }
}
