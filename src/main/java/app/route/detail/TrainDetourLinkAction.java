/*
 * A tap action that opens train service detail for its links on the route detail page and then
 * logs the top-detour tap event.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class TrainDetourLinkAction extends Lambda implements Function0 {

    public final RouteDetailPageFragment presenter;
    public final List<TalraTec.SingleLink> singleLinks;

    public TrainDetourLinkAction(RouteDetailPageFragment routeDetailPageFragment, List<TalraTec.SingleLink> singleLinks) {
        super(0);
        this.presenter = routeDetailPageFragment;
        this.singleLinks = singleLinks;
    }

    @Override
    public final Object invoke() {
        List<TalraTec.SingleLink> links = singleLinks;
        // Null links fail with IllegalArgumentException before anything opens or is logged; an
        // empty list passes through.
        if (links == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        RouteDetailPageFragment.openTrainServiceDetail(presenter, links);
        // Logged only after the detail screen has been asked to open.
        presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapTopDetour.INSTANCE);
        return Unit.INSTANCE;
    }
}
