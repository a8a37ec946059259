/*
 * Navigation builder lambda that, given the PoiDetailNavigation receiver, produces a ToPoiDetail
 * destination for one Poi. It copies the search type from the fragment's navigation arguments so
 * the detail screen keeps the same search context. ShowPoiDetailNavigation creates it and sends it
 * through the fragment's value sender.
 */
package app.navigation.poi;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.detail.mountain.PoiMountainTrailDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavigateToPoiDetail extends Lambda implements Function1 {

    public final Poi poi;
    public final PoiMountainTrailDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PoiDetailNavigation.Companion) obj, "$this$navigate");
        PoiDetailInputArg.PoiDetailInputArgFactory poiDetailInputArgFactory = PoiDetailInputArg.Companion;
        Poi poi = this.poi;
        PoiMountainTrailDetailFragment poiMountainTrailDetailFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = PoiMountainTrailDetailFragment.delegatedProperties;
        // Only the poi and the search type are real inputs. The trailing int is the Kotlin
        // default-argument mask that makes the call substitute defaults for the null and false
        // placeholders.
        PoiDetailInputArg.PoiArg poiInput = PoiDetailInputArg.Companion.createPoiArg$default(poiDetailInputArgFactory, poi, poiMountainTrailDetailFragment.getArgs().searchType, null, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, 1048572);
        return new PoiDetailNavigation.ToPoiDetail(poiInput);
    }

    public NavigateToPoiDetail(Poi poi, PoiMountainTrailDetailFragment fragment) {
        super(1);
        this.poi = poi;
        this.fragment = fragment;
    }
}
