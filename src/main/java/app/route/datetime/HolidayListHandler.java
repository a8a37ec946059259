package app.route.datetime;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;

import coroutines.d0_2;

import java.util.List;

/**
 * Pushes a newly received holiday list into the date pager so day colours update. If the adapter
 * is not a DatePagerAdapter, for example when none is set yet, the list is dropped.
 */
public final class HolidayListHandler extends t20.k_2 implements s20.l_2 {
    public final DateTimePickerDialog this$0;

    public HolidayListHandler(DateTimePickerDialog dateTimePickerDialog) {
        super(1);
        this.this$0 = dateTimePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        d0_2.S(list, "it");
        DateTimePickerDialog dateTimePickerDialog = this.this$0;
        z20.j_2<Object>[] kPropertyArr = DateTimePickerDialog.propertyDelegates;
        RecyclerView.e_2 adapter = dateTimePickerDialog.getBinding().recyclerView.getAdapter();
        DatePagerAdapter datePagerAdapter = null;
        if (adapter instanceof DatePagerAdapter) {
            datePagerAdapter = (DatePagerAdapter) adapter;
        }
        if (datePagerAdapter != null) {
            datePagerAdapter.holidays = list;
            // A full refresh is used because any bound day may change colour.
            datePagerAdapter.notifyDataSetChanged();
        }
        return h20.s_2.a;
    }
}
