/*
 * Contract for the route point input area: it exposes the departure, arrival and via inputs, use
 * and unused sections, loading, dress state and icon as LiveData for observation, and one-off
 * signals such as input finished, POI selection, search requests and stay-time picks as Flow.
 * Mutators take new inputs or selections, and two members, setUseSection and refreshRoute, are
 * suspend functions that must be called from a coroutine.
 */
package route.top;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;
import com.xwray.groupie.GroupAdapter;

import java.util.List;

import route.PoiUseModel;
import route.SelvoNexLoadingState;
import route.RouteViewModel;
import app.text.DrawableValue;
import dress.DressState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RoutePoiInputHost {
    /**
     * The companion is a singleton with no members, so it carries no state.
     */
    RoutePoiInputHostCompanion Companion = RoutePoiInputHostCompanion.INSTANCE;

    Flow<Unit> getInputFinishedEvent();

    LiveData<RouteUseSection> getUseSection();

    /**
     * One LiveData per via slot, as a list rather than a single LiveData of a list.
     */
    List<LiveData<StayTimeRoutePoiInput>> getViaInputs();

    LiveData<SelvoNexLoadingState> getLoadingState();

    void selectVia(StayTimeRoutePoiInput stayTimeRoutePoiInput);

    /**
     * Takes departure, arrival and the via list together in one call.
     */
    void setPoiInputs(RoutePoiInput departure, RoutePoiInput arrival, List<StayTimeRoutePoiInput> vias);

    Object setUseSection(RouteUseSection routeUseSection, Continuation<? super Unit> continuation);

    LiveData<List<RouteUnUseSection>> getUnUseSections();

    void updateNames(String str, String str2);

    void onNodeSelected(Poi.Node node);

    /**
     * Returns an ItemTouchHelper tied to the given adapter, the kind of helper RoutePoiViaItem
     * rows hold.
     */
    ItemTouchHelper createTouchHelper(GroupAdapter adapter);

    Flow<RoutePoiType> getPoiSelectEvent();

    void setUnUseSections(List<RouteUnUseSection> list);

    /**
     * Via rows as RouteViewModel instances, the type RoutePoiViaItem binds to its layout.
     */
    LiveData<List<RouteViewModel>> getViaItems();

    Object refreshRoute(Continuation<? super Unit> continuation);

    LiveData<DressState> getDressState();

    LiveData<DrawableValue> getIcon();

    void setCallback(RouteSearchPoiInputViewSetting routeSearchPoiInputViewSetting);

    void reset();

    LiveData<RoutePoiInput> getArrivalInput();

    void setArrival(RoutePoiInput routePoiInput);

    boolean isEditable();

    void setViaStayTime(ViaStayTime viaStayTime);

    void setDressState(DressState dressState);

    void removeAt(int position);

    void setRouteSectionPoints(List<RouteSection.PointSection> list);

    void setDeparture(RoutePoiInput routePoiInput);

    /**
     * Flow counterpart of getUnUseSections, for changes delivered as events rather than as held
     * state.
     */
    Flow<List<RouteUnUseSection>> getUnUseSectionsEvent();

    void addUseSection(RouteUseSection routeUseSection);

    LiveData<RoutePoiInput> getDepartureInput();

    LiveData<PoiUseModel> getDepartureUseModel();

    Flow<Unit> getSearchRequestEvent();

    Flow<ViaStayTime> getViaStayTimeEvent();

    LiveData<PoiUseModel> getArrivalUseModel();

    void setVias(List<StayTimeRoutePoiInput> list);

    void addVia(RoutePoiInput routePoiInput);

    void clear();

    /**
     * Receives a POI selection result of the route variant, the same type RoutePoiSelectHandler
     * casts its input to.
     */
    void onPoiSelected(PoiSelectResult.RoutePoiSelectResult routePoiSelectResult);

    void setInputs(RoutePoiInputs routePoiInputs);

    final class RoutePoiInputHostCompanion {
        public static final RoutePoiInputHostCompanion INSTANCE = new RoutePoiInputHostCompanion();
    }
}
