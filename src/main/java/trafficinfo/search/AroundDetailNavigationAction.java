/*
 * Opens the traffic information detail screen for one road area chosen from the around-search
 * result list. AroundDetailNavigationAction is a zero-argument callback that holds the result
 * fragment and the selected TrafficSearchArea. When it is invoked, it gathers four values: the
 * road name from the area, the road type from the fragment's argument, and the location and
 * traffic type from the view model. It packs them into a TrafficInformationDetail and sends a
 * DetailDirectionsBuilder through the fragment's sendWithOptions. The builder answers with a
 * ToTrafficInformationDetail direction carrying that detail.
 */
package trafficinfo.search;

import androidx.navigation.NavDirections;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.sysazo.local.sysazo.network.request.RequestHeader;
import text.search.BindingAdapters;

public final class AroundDetailNavigationAction extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficAroundSearchResultFragment fragment;
    public final TrafficSearchArea area;

    /**
     * Holds the finished detail, so building the direction needs only the companion receiver.
     */
    public static final class DetailDirectionsBuilder extends Lambda<NavDirections> implements Function1<TrafficInformationNavDirections.Companion, NavDirections> {

        public final TrafficInformationDetail detailInfo;

        public DetailDirectionsBuilder(TrafficInformationDetail trafficInformationDetail) {
            super(1);
            this.detailInfo = trafficInformationDetail;
        }

        @Override
        public final NavDirections invoke(TrafficInformationNavDirections.Companion companion) {
            return build(companion);
        }

        public final NavDirections build(TrafficInformationNavDirections.Companion companion) {
            Intrinsics.checkNotNullParameter(companion, "$this$navigate");
            TrafficInformationDetail trafficInformationDetail = this.detailInfo;
            Intrinsics.checkNotNullParameter(trafficInformationDetail, "detailInfo");
            return new TrafficInformationNavDirections.ToTrafficInformationDetail(trafficInformationDetail);
        }
    }

    public AroundDetailNavigationAction(TrafficAroundSearchResultFragment trafficAroundSearchResultFragment, TrafficSearchArea trafficSearchArea) {
        super(0);
        this.fragment = trafficAroundSearchResultFragment;
        this.area = trafficSearchArea;
    }

    @Override
    public final Unit invoke() {
        navigateToDetail();
        return Unit.INSTANCE;
    }

    public final void navigateToDetail() {
        // The view model comes from the fragment's lazy delegate, so it is the same instance whose
        // trafficInfo the fragment's list observes.
        TrafficInformationAroundSearchResultViewModel viewModel = (TrafficInformationAroundSearchResultViewModel) this.fragment.viewModel$delegate.getValue();
        String roadName = this.area.name;
        RoadType roadType = this.fragment.getRoadType();
        Objects.requireNonNull(viewModel);
        // A null area name or a null road type throws here, before the detail is built, and
        // nothing is sent.
        Intrinsics.checkNotNullParameter(roadName, "roadName");
        Intrinsics.checkNotNullParameter(roadType, "roadType");
        NTGeoLocation location = viewModel.getLocation();
        // The current trafficType value must be set; requireValue throws when it is null.
        RequestHeader requestHeader = BindingAdapters.requireValue(viewModel.getTrafficType());
        // Only road type, road name, traffic type and location are filled in; the second, fourth
        // and sixth constructor slots are left null.
        final TrafficInformationDetail detailInfo = new TrafficInformationDetail(roadType, null, roadName, null, requestHeader, null, location);
        TrafficAroundSearchResultFragment trafficAroundSearchResultFragment = this.fragment;
        // Goes through the fragment's own override, which calls sendIfAllowed, and passes no
        // NavOptions.
        trafficAroundSearchResultFragment.sendWithOptions(trafficAroundSearchResultFragment, null, new DetailDirectionsBuilder(detailInfo));
    }
}
