/*
 * Callback run when a railway link is chosen in the link-select fragment. With showInline set, it
 * only calls UtilsKt.hasBackStackEntries on the fragment. Otherwise it wraps the railway in a
 * RailwayHolder and sends it as a fragment result through FragmentKeyedSender. It returns Unit
 * either way.
 */
package app.timetable.ui;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway;
import com.sysazo.local.sysazo.poi.ui.detail.timetable.PoiDetailTimetableLinkSelectFragment;

import app.fragment.result.FragmentKeyedSender;
import app.route.RailwayHolder;
import app.util.UtilsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class RailwayLinkNavigation extends Lambda implements Function0 {
    public final boolean showInline;
    public final PoiDetailTimetableLinkSelectFragment fragment;
    public final Railway railway;

    public RailwayLinkNavigation(boolean showInline, PoiDetailTimetableLinkSelectFragment fragment, Railway railway) {
        super(0);
        this.showInline = showInline;
        this.fragment = fragment;
        this.railway = railway;
    }

    @Override
    public final Object invoke() {
        if (this.showInline) {
            UtilsKt.hasBackStackEntries(this.fragment);
        } else {
            RailwayHolder holder = new RailwayHolder(this.railway);
            PoiDetailTimetableLinkSelectFragment current = this.fragment;
            // The fragment fills both leading positions. The nulls, the false and the trailing
            // arguments let the $default helper resolve the parameters not given here.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(current, current, holder, null, false, null, 14, null);
        }

        return Unit.INSTANCE;
    }
}
