/*
 * Builds the navigation directions to the timetable direction list for the station at
 * targetPosition in the stop list. It is invoked with the TimetableNavDirections companion as
 * receiver and returns a ToTimetableDirectionList wrapping a TimetableDirectionListInputArg. When
 * the station lies after the departure, the view model allows extending its original route, and
 * AppUtils.hasManyTransports is false for the route being created, that route is rewritten so its
 * final transport and point end at this station. Otherwise the current route list is passed
 * unchanged.
 */
package sydelia;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import node.BasePoiNode;
import node.BasePoiNodeImpl;

import org.threeten.bp.ZonedDateTime;

import app.util3.AppUtils;

public final class NavigateToTimetableAction extends Lambda implements Function1 {
    public final SydeLiaFragment fragment;
    public final StopLocationResult.Station station;
    public final int targetPosition;
    public final SydeLiaListUiModel listUiModel;

    public NavigateToTimetableAction(SydeLiaFragment sydeLiaFragment, StopLocationResult.Station station, SydeLiaListUiModel sydeLiaListUiModel, int i) {
        super(1);
        this.fragment = sydeLiaFragment;
        this.station = station;
        this.listUiModel = sydeLiaListUiModel;
        this.targetPosition = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        SydeLiaFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = SydeLiaFragment.delegatedProperties;
        SydeLiaViewModel viewModel = this$0.getViewModel();
        StopLocationResult.Station station = this.station;
        int departurePosition = this.listUiModel.departurePosition;
        int i = this.targetPosition;
        Intrinsics.checkNotNullParameter(station, "station");
        // z is true only for a station strictly after the departure position. The departure
        // itself, or any earlier stop, gives false.
        if (i > departurePosition) {
            z = true;
        } else {
            z = false;
        }
        // The timetable opens at the station's arrival time, or at its departure time when the
        // arrival time is null.
        ZonedDateTime stationTime = station.arrivalTime;
        if (stationTime == null) {
            stationTime = station.departureTime;
        }
        // The station is wrapped as a POI node carrying only its code and name.
        BasePoiNodeImpl basePoiNodeImpl = BasePoiNode.NodeFactory.createDefault(BasePoiNode.Companion, station.stationCode, station.name, null, null, null, 60);
        List originalRouteSections;
        // The rewrite needs at least two sections, with a PointSection last and a Transport just
        // before it. Otherwise an IllegalArgumentException reports the failed cast and the actual
        // class, or "null".
        if (z && viewModel.inputArg.getCanAddOriginalRouteSection() && !AppUtils.hasManyTransports((List) viewModel.getCreatingRouteState().getValue())) {
            // The route being created ends with a transport followed by its arrival point; both are replaced
            Object lastElement = CollectionsKt.last((List) viewModel.getCreatingRouteState().getValue());
            OriginalRouteSection.PointSection pointSection = (OriginalRouteSection.PointSection) (!(lastElement instanceof OriginalRouteSection.PointSection) ? null : lastElement);
            String className = "null";
            if (pointSection == null) {
                if (lastElement != null) {
                    String qualifiedName = Reflection.getOrCreateKotlinClass(lastElement.getClass()).getQualifiedName();
                    if (qualifiedName != null) {
                        className = qualifiedName;
                    }
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                throw new IllegalArgumentException(message);
            }
            Object previousSection = ((List) viewModel.getCreatingRouteState().getValue()).get(((List) viewModel.getCreatingRouteState().getValue()).size() - 2);
            OriginalRouteSection.MoveSection.Transport transport = (OriginalRouteSection.MoveSection.Transport) (!(previousSection instanceof OriginalRouteSection.MoveSection.Transport) ? null : previousSection);
            if (transport == null) {
                if (previousSection != null) {
                    String qualifiedName = Reflection.getOrCreateKotlinClass(previousSection.getClass()).getQualifiedName();
                    if (qualifiedName != null) {
                        className = qualifiedName;
                    }
                }
                String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Transport.class)).toString();
                throw new IllegalArgumentException(message);
            }
            // The Transport copy receives i - departurePosition, so departure 2 and target 5 give
            // 3. The two old sections are dropped and the copies are appended in the same order.
            List withTransport = CollectionsKt.plus(CollectionsKt.dropLast((List) viewModel.getCreatingRouteState().getValue(), 2), OriginalRouteSection.MoveSection.Transport.copy(transport, null, i - departurePosition, 16777215));
            String stationName = station.name;
            // The point copy takes the station's arrival time, name and code, so the rewritten
            // route ends at this station.
            originalRouteSections = CollectionsKt.plus(withTransport, OriginalRouteSection.PointSection.copy(pointSection, null, station.arrivalTime, null, null, stationName, station.stationCode, 1883));
        } else {
            // Each getValue reads the current route state. Without the rewrite, that list is
            // passed on as it is.
            originalRouteSections = (List) viewModel.getCreatingRouteState().getValue();
        }
        // The flag after the route list repeats the rewrite condition without the transport-count
        // check. It stays true for a later station even when the route already has many
        // transports.
        TimetableDirectionListInputArg inputArg = new TimetableDirectionListInputArg(basePoiNodeImpl, null, true, null, stationTime, true, true, originalRouteSections, z && viewModel.inputArg.getCanAddOriginalRouteSection(), viewModel.inputArg.getOriginalRouteName(), viewModel.inputArg.getOriginalRouteKey());
        return new TimetableNavDirections.ToTimetableDirectionList(inputArg);
    }
}
