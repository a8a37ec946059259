/*
 * Builds the navigation target for the customer-edit screen. Invoked with the directions companion
 * as receiver, it reads the input argument from the ShowCustomerEdit event it was given and wraps
 * it in a new ToSydaTraCustomerEdit.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class SydaTraCustomerListEditNavigateAction extends Lambda<SydaTraCustomerEditDirections.ToSydaTraCustomerEdit>
        implements Function1<SydaTraCustomerEditDirections.Companion, SydaTraCustomerEditDirections.ToSydaTraCustomerEdit> {

    public final SydaTraCustomerListEditViewModel.ViewEvent event;

    public SydaTraCustomerListEditNavigateAction(SydaTraCustomerListEditViewModel.ViewEvent viewEvent) {
        super(1);
        this.event = viewEvent;
    }

    @Override
    public SydaTraCustomerEditDirections.ToSydaTraCustomerEdit invoke(SydaTraCustomerEditDirections.Companion navigate) {
        // A null receiver throws NullPointerException before the event is read.
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // Assumes the event is ShowCustomerEdit; any other type throws ClassCastException.
        // SydaTraCustomerListEditEventHandler only creates this for that type.
        SydaTraCustomerEditInputArg arg = ((SydaTraCustomerListEditViewModel.ViewEvent.ShowCustomerEdit) event).getInput();
        // A null input from the event fails here with NullPointerException before the directions
        // object is made.
        Intrinsics.checkNotNullParameter(arg, "input");
        return new SydaTraCustomerEditDirections.ToSydaTraCustomerEdit(arg);
    }
}
