/*
 * Routes clicks on a DailyVisitingItem's views to one of its callbacks, chosen by clickType: 0
 * runs onDetailClick, any other value passes the clicked view to onCardClick.
 */
package app.sydatra;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DailyVisitingClickListener implements View.OnClickListener {

    public final DailyVisitingItem owner;

    /**
     * DailyVisitingItem passes 0 for the card root and 1 for the decide button.
     */
    public final int clickType;

    public DailyVisitingClickListener(DailyVisitingItem dailyVisitingItem, int clickType) {
        this.clickType = clickType;
        this.owner = dailyVisitingItem;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                DailyVisitingItem item = this.owner;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onDetailClick.invoke();
                return;
            }
            // Any non-zero type lands here; the view is checked non-null before being forwarded.
            default: {
                DailyVisitingItem item = this.owner;
                Intrinsics.checkNotNullParameter(item, "this$0");
                Function1<View, Unit> onCardClick = item.onCardClick;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onCardClick.invoke(view);
            }
        }
    }
}
