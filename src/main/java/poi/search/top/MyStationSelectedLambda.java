/*
 * Zero-argument function object that holds one fragment and one station from construction, so
 * every invoke forwards that same station to onStationSelected and returns Unit.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Row tap of one my-station entry: hands that station to the screen's onStationSelected.
 */
public final class MyStationSelectedLambda extends Lambda implements Function0 {

    public final SearchMyStationFragment fragment;
    public final MyStation station;

    public MyStationSelectedLambda(SearchMyStationFragment fragment, MyStation station) {
        // Arity 0 matches Function0, because the station is fixed here rather than passed when the
        // row is tapped.
        super(0);
        this.fragment = fragment;
        this.station = station;
    }

    @Override
    public final Object invoke() {
        fragment.onStationSelected(station);
        return Unit.INSTANCE;
    }
}
