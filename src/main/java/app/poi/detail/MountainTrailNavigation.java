/*
 * Produces the navigation to a mountain trail's detail screen. Given the directions companion, it
 * reads the current search type from the PoiDetailViewModel reached through the captured fragment
 * and pairs it with the captured route in a PoiMountainTrailDetailAction.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MountainTrailNavigation extends Lambda implements Function1 {

    public final PoiDetailMountainTrailFragment $viewModelHolder;
    public final MountainTrailRoute $mountainTrailRoute;

    public MountainTrailNavigation(PoiDetailMountainTrailFragment poiDetailMountainTrailFragment, MountainTrailRoute mountainTrailRoute) {
        super(1);
        this.$viewModelHolder = poiDetailMountainTrailFragment;
        this.$mountainTrailRoute = mountainTrailRoute;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) obj, "$this$navigate");
        // The view model is read when invoke runs, not when this object is built, so the search
        // type is whatever the input argument holds at navigation time. Resolving the view model
        // goes through the fragment's parent.
        PoiSearchType poiSearchType = ((PoiDetailViewModel) $viewModelHolder.viewModel.getValue()).inputArg.getSearchType();
        MountainTrailRoute mountainTrailRoute = $mountainTrailRoute;
        Intrinsics.checkNotNullParameter(poiSearchType, "searchType");
        Intrinsics.checkNotNullParameter(mountainTrailRoute, "mountainTrailRoute");
        return new PoiDetailFragmentDirections.PoiMountainTrailDetailAction(poiSearchType, mountainTrailRoute);
    }

}
