/*
 * Runs one of the two secondary callbacks of an OriginalRouteTransportItem; the item's bind
 * creates one listener per view with type 0 or 1.
 */
package transportation.originalroute.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the two secondary actions of a transport item.
 */
public final class OriginalRouteClickListener implements View.OnClickListener {
    public final int type;
    public final OriginalRouteTransportItem owner;

    public OriginalRouteClickListener(OriginalRouteTransportItem owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 runs onFirstClick; any other value, not only 1, runs onSecondClick.
        switch (type) {
            case 0: {
                OriginalRouteTransportItem item = owner;
                // Throws if the owner is null, before the callback runs.
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onFirstClick.invoke();
                break;
            }
            default: {
                OriginalRouteTransportItem item = owner;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onSecondClick.invoke();
                break;
            }
        }
    }
}
