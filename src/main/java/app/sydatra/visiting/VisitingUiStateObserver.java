/*
 * Handles one-shot events from the date-time picker sheet's view model, dispatching on the event
 * type. Done sends the chosen date-time out as a fragment result. Dismissed navigates up out of
 * the sheet. SetupHolidayList passes the holidays to the pager's DatePagerAdapter and rebinds it.
 * Any other event falls through and is ignored.
 */
package app.sydatra.visiting;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.result.FragmentKeyedSender;
import androidx.navigation.fragment.FragmentKt;
import app.route.datetime.DatePagerAdapter;

import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragment;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class VisitingUiStateObserver extends Lambda implements Function1 {
    public final SydaTraVisitingDateTimePickerSheetFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SydaTraVisitingDateTimePickerSheetViewModel.Event event = (SydaTraVisitingDateTimePickerSheetViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        SydaTraVisitingDateTimePickerSheetFragment sydaTraVisitingDateTimePickerSheetFragment = this.fragment;
        KProperty<Object>[] properties = SydaTraVisitingDateTimePickerSheetFragment.delegatedProperties;
        Objects.requireNonNull(sydaTraVisitingDateTimePickerSheetFragment);
        if (event instanceof SydaTraVisitingDateTimePickerSheetViewModel.Event.Done) {
            // Sends getResultDateTime through FragmentKeyedSender, with this fragment as both
            // sender arguments and the remaining options left at their defaults.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(sydaTraVisitingDateTimePickerSheetFragment, sydaTraVisitingDateTimePickerSheetFragment, ((SydaTraVisitingDateTimePickerSheetViewModel.Event.Done) event).getResultDateTime(), null, false, null, 14, null);
        } else {
            // Dismissed is a singleton, so it is matched by equality instead of instanceof.
            if (Intrinsics.areEqual(event, SydaTraVisitingDateTimePickerSheetViewModel.Event.Dismissed.INSTANCE)) {
                FragmentKt.findNavController(sydaTraVisitingDateTimePickerSheetFragment).navigateUp();
            } else if (event instanceof SydaTraVisitingDateTimePickerSheetViewModel.Event.SetupHolidayList) {
                RecyclerView.Adapter adapter = sydaTraVisitingDateTimePickerSheetFragment.getBinding().pager.getAdapter();
                // If the pager holds another adapter type or none, the holiday list is dropped
                // without error.
                DatePagerAdapter datePagerAdapter = adapter instanceof DatePagerAdapter ? (DatePagerAdapter) adapter : null;
                if (datePagerAdapter != null) {
                    List<HolidayResponse> list = ((SydaTraVisitingDateTimePickerSheetViewModel.Event.SetupHolidayList) event).getHolidayList();
                    Intrinsics.checkNotNullParameter(list, "holidayList");
                    datePagerAdapter.holidays = list;
                    // The new list can affect any bound page, so every page is rebound rather than
                    // a single item.
                    datePagerAdapter.notifyDataSetChanged();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public VisitingUiStateObserver(SydaTraVisitingDateTimePickerSheetFragment sydaTraVisitingDateTimePickerSheetFragment) {
        super(1);
        this.fragment = sydaTraVisitingDateTimePickerSheetFragment;
    }
}
