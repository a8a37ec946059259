/*
 * Pushes each holiday list received for the dialog into its date pager adapter and rebinds every
 * page, so the holiday coloring follows the new list. When the pager has no adapter, or one of
 * another type, the list is dropped.
 */
package app.route.datetime;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class HolidayListHandler extends Lambda implements Function1 {
    public final DateTimePickerDialog this$0;

    public HolidayListHandler(DateTimePickerDialog dateTimePickerDialog) {
        super(1);
        this.this$0 = dateTimePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        DateTimePickerDialog dateTimePickerDialog = this.this$0;
        // The adapter is looked up through the binding on each call, so a list that arrives before
        // the pager has a DatePagerAdapter is not kept for later.
        RecyclerView.Adapter adapter = dateTimePickerDialog.getBinding().pager.getAdapter();
        DatePagerAdapter datePagerAdapter = null;
        if (adapter instanceof DatePagerAdapter) {
            datePagerAdapter = (DatePagerAdapter) adapter;
        }
        if (datePagerAdapter != null) {
            datePagerAdapter.holidays = list;
            // Needed because the adapter reads holidays only while binding; pages already on
            // screen would keep their old colors otherwise.
            datePagerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
