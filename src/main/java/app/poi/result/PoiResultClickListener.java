/*
 * Click listener for a PoiResultListItem that forwards to the item's actions. A buttonIndex of 0
 * calls onSearchAgain, and any other index calls onNewPoiRequestClick. PoiResultListItem attaches
 * index 0 to its root layout and index 1 to its action button.
 */
package app.poi.result;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PoiResultClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PoiResultListItem owner;

    @Override
    public final void onClick(View it) {
        switch (buttonIndex) {
            case 0: {
                final PoiResultListItem this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.actions.onSearchAgain();
                return;
            }
            default: {
                final PoiResultListItem this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.actions.onNewPoiRequestClick();
                return;
            }
        }
    }

    public PoiResultClickListener(PoiResultListItem owner, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = owner;
    }
}
