/*
 * Click listener that a PoiResultCardItem can attach to more than one view, with buttonIndex
 * choosing the callback. Index 0 forwards to onPoiClick, and every other value, not only 1,
 * forwards to onNewPoiRequestClick. The clicked view is not used.
 */
package app.poi.result;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PoiCardClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PoiResultCardItem owner;

    public PoiCardClickListener(PoiResultCardItem owner, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0: {
                PoiResultCardItem this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listener.onPoiClick();
                return;
            }
            default: {
                PoiResultCardItem this$02 = owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.listener.onNewPoiRequestClick();
                return;
            }
        }
    }
}
