/*
 * A no-argument callback for one bus line row in the stop list. When invoked, it asks the stop
 * list fragment to send a TimetableDetailNavigation built from the captured POI detail and bus
 * line item, then returns Unit.
 */
package app.poi.detail;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BusLinkDetailAction extends Lambda implements Function0 {
    public final BusStopListFragment fragment;
    public final PoiDetail detail;
    public final BusLinkItem item;

    public BusLinkDetailAction(BusStopListFragment busStopListFragment, PoiDetail poiDetail, BusLinkItem busLinkItem) {
        super(0);
        this.fragment = busStopListFragment;
        this.detail = poiDetail;
        this.item = busLinkItem;
    }

    @Override
    public final Object invoke() {
        BusStopListFragment busStopListFragment = this.fragment;
        // The fragment is passed as both the sender and the target fragment, and the null means no
        // navigation options are given.
        busStopListFragment.sendWithOptions(busStopListFragment, null, new TimetableDetailNavigation(this.detail, this.item, busStopListFragment));
        return Unit.INSTANCE;
    }
}
