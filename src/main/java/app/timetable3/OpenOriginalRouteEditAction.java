/*
 * A one-argument handler that takes a route position as any Number. It makes the timetable top
 * fragment navigate to the edit screen for that entry of the held route model.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenOriginalRouteEditAction extends Lambda implements Function1 {
    public final TimetableTopFragment viewModel;
    public final TopOriginalDraveTiaUiModel routeViewModel;

    public OpenOriginalRouteEditAction(TimetableTopFragment timetableTopFragment, TopOriginalDraveTiaUiModel topOriginalDraveTiaUiModel) {
        super(1);
        this.viewModel = timetableTopFragment;
        this.routeViewModel = topOriginalDraveTiaUiModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Only the position is captured here. The route entry itself is looked up later, when the
        // navigation builder runs.
        int index = ((Number) obj).intValue();
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.viewModel, this.viewModel, null, new OriginalRouteEditNavigation(this.routeViewModel, index), 1, (Object) null);
        return Unit.INSTANCE;
    }
}
