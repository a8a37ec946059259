/*
 * Handles sheet events from the daily folder view model. Only ShowSortSheet reacts: the fragment
 * navigates with a SortTypeNavigation built from the event. Every other SheetEvent is ignored.
 */
package app.sydatra.daily;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortActionHandler extends Lambda implements Function1 {

    public final SydaTraDailyFolderFragment this$0;

    @Override
    public final Object invoke(Object value) {
        SydaTraDailyFolderViewModel.SheetEvent it = (SydaTraDailyFolderViewModel.SheetEvent) value;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof SydaTraDailyFolderViewModel.SheetEvent.ShowSortSheet) {
            SydaTraDailyFolderFragment fragment = this.this$0;
            // The whole event is passed on. SortTypeNavigation casts it back to ShowSortSheet, and
            // the instanceof check above is what makes that cast hold.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new SortTypeNavigation(it), 1, null);
        }
        return Unit.INSTANCE;
    }

    public SortActionHandler(SydaTraDailyFolderFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
}
