/*
 * Passes SearchMyStationViewModel events to its host fragment. A ShowInduction event opens a web
 * view with the event's input, and every other event type is ignored.
 */
package poi.search.top;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchMyStationHandler extends Lambda implements Function1 {
    public final SearchMyStationFragment host;

    public SearchMyStationHandler(SearchMyStationFragment $host) {
        super(1);
        this.host = $host;
    }

    @Override
    public final Object invoke(Object t) {
        var it = (SearchMyStationViewModel.Event) t;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof SearchMyStationViewModel.Event.ShowInduction) {
            this.host.openWebView(((SearchMyStationViewModel.Event.ShowInduction) it).getInput());
        }

        return Unit.INSTANCE;
    }
}
