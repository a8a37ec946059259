/*
 * Builds the navigation direction to the customer sort sheet, starting from the current sort type
 * carried by a ShowSortSheet event.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import maptop.MapTopFragmentDirections;

public final class SortTypeNavigation extends Lambda implements Function1 {
    public final SydaTraDailyFolderViewModel.SheetEvent $action;

    @Override
    public final Object invoke(Object $this$navigate) {
        // The receiver is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        // The cast assumes $action is a ShowSortSheet. SortActionHandler creates this object only
        // after that check; any other event would make the cast throw.
        SydaTraDailyFolderCustomerSortType sortType = ((SydaTraDailyFolderViewModel.SheetEvent.ShowSortSheet) this.$action).getCurrentSortType();
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        return new MapTopFragmentDirections.ToSydaTraDailyFolderCustomerSortSheet(sortType);
    }

    public SortTypeNavigation(SydaTraDailyFolderViewModel.SheetEvent sheetEvent) {
        super(1);
        this.$action = sheetEvent;
    }
}
