/*
 * A no-argument click handler that asks the given timetable top fragment to navigate with the
 * shared air web view builder. The same fragment serves as both sender and target, and the handler
 * returns Unit.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenAirWebAction extends Lambda implements Function0 {
    public final TimetableTopFragment viewModel;

    public OpenAirWebAction(TimetableTopFragment timetableTopFragment) {
        super(0);
        this.viewModel = timetableTopFragment;
    }

    @Override
    public Object invoke() {
        TimetableTopFragment timetableTopFragment = this.viewModel;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.viewModel, timetableTopFragment, null, AirWebViewNavigation.instance, 1, (Object) null);
        return Unit.INSTANCE;
    }
}
