/*
 * Receives the loaded holiday list, hands it to the date pager's adapter, and refreshes all pages
 * so labels are recoloured. If the pager has no adapter yet, or one of another type, the list is
 * dropped and not kept for later.
 */
package app.trafficinfo.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HolidaysUpdateHandler extends Lambda implements Function1 {
    public final TrafficInformationDateTimePickerDialog dialog;

    public HolidaysUpdateHandler(TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog) {
        super(1);
        this.dialog = trafficInformationDateTimePickerDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        TrafficInformationDateTimePickerDialog trafficInformationDateTimePickerDialog = this.dialog;
        TrafficInformationDateTimePickerDialog.Companion companion = TrafficInformationDateTimePickerDialog.Companion;
        RecyclerView.Adapter adapter = trafficInformationDateTimePickerDialog.getBinding().datePager.getAdapter();
        // The instanceof test also sends a null adapter down the no-op path.
        if (!(adapter instanceof HolidayDatePagerAdapter)) {
            adapter = null;
        }
        HolidayDatePagerAdapter holidayDatePagerAdapter = (HolidayDatePagerAdapter) adapter;
        if (holidayDatePagerAdapter != null) {
            holidayDatePagerAdapter.holidays = list;
            // A full refresh is used instead of per-item updates, since the new list can change
            // the colour of any page.
            holidayDatePagerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
