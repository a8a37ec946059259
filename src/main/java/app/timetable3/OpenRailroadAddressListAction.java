/*
 * Part of the timetable top screen's set of navigation handlers, each pairing the fragment with
 * one direction builder.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Opens the timetable address list with RAILROAD input, starting at the prefecture level like the
 * bus action.
 */
public final class OpenRailroadAddressListAction extends Lambda implements Function0 {
    public final TimetableTopFragment viewModel;

    public OpenRailroadAddressListAction(TimetableTopFragment timetableTopFragment) {
        super(0);
        this.viewModel = timetableTopFragment;
    }

    @Override
    public Object invoke() {
        // A fresh builder carrying RAILROAD input is made on each call, so nothing from an earlier
        // navigation is reused.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.viewModel, this.viewModel, null, new AddressListNavigation(TimetableAddressListInputType.RAILROAD), 1, (Object) null);
        return Unit.INSTANCE;
    }
}
