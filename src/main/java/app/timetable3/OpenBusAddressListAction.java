/*
 * A no-argument handler that makes the timetable top fragment navigate to the timetable address
 * list with BUS input, and then returns Unit.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenBusAddressListAction extends Lambda implements Function0 {
    public final TimetableTopFragment viewModel;

    public OpenBusAddressListAction(TimetableTopFragment timetableTopFragment) {
        super(0);
        this.viewModel = timetableTopFragment;
    }

    @Override
    public Object invoke() {
        // A new builder is created on each call, and it opens the list at the prefecture level.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.viewModel, this.viewModel, null, new PrefectureAddressListNavigation(TimetableAddressListInputType.BUS), 1, (Object) null);
        return Unit.INSTANCE;
    }
}
