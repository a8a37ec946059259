/*
 * Acts on each event the date-time picker view model emits, using the dialog it was built with. An
 * apply event returns its route time and basis as the dialog's keyed fragment result, a close
 * event dismisses the dialog, and a first-tab event selects tab 0 of the dialog's tab bar.
 */
package app.route.datetime;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.route.ui.datetime.DateTimePickerDialog;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Routes view model events to the dialog. Any event other than ApplyEvent, CloseEvent or
 * SelectFirstTabEvent is ignored, and kotlin.Unit.INSTANCE is returned in every case.
 */
public final class DateEventHandler extends Lambda implements Function1 {
    /**
     * Dialog that every handled event acts on; it is set once in the constructor.
     */
    public final DateTimePickerDialog this$0;

    public DateEventHandler(DateTimePickerDialog dateTimePickerDialog) {
        super(1);
        this.this$0 = dateTimePickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        DateTimePickerViewModel.ViewModelEvent viewModelEvent = (DateTimePickerViewModel.ViewModelEvent) obj;
        // The cast on the line above runs first, so an argument of another type fails with
        // ClassCastException before this null check is reached.
        Intrinsics.checkNotNullParameter(viewModelEvent, "event");
        // ApplyEvent carries data and is matched by type; the other two events are singletons and
        // are matched by equality with their INSTANCE.
        if (viewModelEvent instanceof DateTimePickerViewModel.ViewModelEvent.ApplyEvent) {
            DateTimePickerDialog dateTimePickerDialog = this.this$0;
            // Sends the RouteTimeAndBasis carried by the event as the dialog's result, passing the
            // dialog itself both as the sender and as the first argument.
            FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(dateTimePickerDialog, dateTimePickerDialog, ((DateTimePickerViewModel.ViewModelEvent.ApplyEvent) viewModelEvent).routeTimeAndBasis, null, null, 6, null);
        } else if (Intrinsics.areEqual(viewModelEvent, DateTimePickerViewModel.ViewModelEvent.CloseEvent.INSTANCE)) {
            this.this$0.dismiss();
        } else if (Intrinsics.areEqual(viewModelEvent, DateTimePickerViewModel.ViewModelEvent.SelectFirstTabEvent.INSTANCE)) {
            DateTimePickerDialog dateTimePickerDialog2 = this.this$0;
            TabLayout.Tab tab = dateTimePickerDialog2.getBinding().tabs.getTabAt(0);
            // getTabAt returns null when the tab bar has no tab at index 0; nothing is selected
            // then.
            if (tab != null) {
                tab.select();
            }
        }
        return Unit.INSTANCE;
    }
}
