/*
 * A no-argument handler that makes the timetable top fragment navigate with the shared route list
 * builder. The fragment serves as both sender and target, and the handler returns Unit.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenDefaultRouteEditAction extends Lambda implements Function0 {
    public final TimetableTopFragment viewModel;

    public OpenDefaultRouteEditAction(TimetableTopFragment timetableTopFragment) {
        super(0);
        this.viewModel = timetableTopFragment;
    }

    @Override
    public Object invoke() {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.viewModel, this.viewModel, null, RouteListNavigation.instance, 1, (Object) null);
        return Unit.INSTANCE;
    }
}
