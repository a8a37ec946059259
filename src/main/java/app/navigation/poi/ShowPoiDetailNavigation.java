/*
 * Zero-argument callback that, when run, sends a NavigateToPoiDetail lambda for the captured Poi
 * through FragmentValueSender. It passes the fragment in both leading positions and returns Unit.
 */
package app.navigation.poi;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.detail.mountain.PoiMountainTrailDetailFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPoiDetailNavigation extends Lambda implements Function0 {

    public final PoiMountainTrailDetailFragment fragment;
    public final Poi poi;

    @Override
    public final Object invoke() {
        PoiMountainTrailDetailFragment poiMountainTrailDetailFragment = this.fragment;
        // A new navigation lambda is created on each run. It reads the fragment's search type only
        // when it is itself invoked, not when this callback is built.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(poiMountainTrailDetailFragment, poiMountainTrailDetailFragment, null, new NavigateToPoiDetail(this.poi, poiMountainTrailDetailFragment), 1, null);
        return Unit.INSTANCE;
    }

    public ShowPoiDetailNavigation(PoiMountainTrailDetailFragment fragment, Poi poi) {
        super(0);
        this.fragment = fragment;
        this.poi = poi;
    }
}
