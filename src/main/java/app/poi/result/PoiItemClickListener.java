/*
 * Click listener for a PoiResultCardItem. A buttonIndex of 0 calls onSearchAgain, and every other
 * index calls onMoreClick with the clicked view.
 */
package app.poi.result;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PoiItemClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PoiResultCardItem owner;
    public PoiItemClickListener(PoiResultCardItem owner, final int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = owner;
    }
    @Override
    public final void onClick(final View view) {
        switch (buttonIndex) {
            case 0: {
                final PoiResultCardItem poiResultCardItem = this.owner;
                Intrinsics.checkNotNullParameter(poiResultCardItem, "this$0");
                poiResultCardItem.listener.onSearchAgain();
                break;
            }
            default: {
                final PoiResultCardItem poiResultCardItem2 = this.owner;
                Intrinsics.checkNotNullParameter(poiResultCardItem2, "this$0");
                // With a null view the default branch returns without calling the listener,
                // because onMoreClick is always given the view that fired the click.
                if (view != null) {
                    poiResultCardItem2.listener.onMoreClick(view);
                    return;
                }
            }
        }
    }
}
