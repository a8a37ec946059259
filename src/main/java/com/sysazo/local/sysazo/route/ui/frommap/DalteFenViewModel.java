/*
 * Backs the route-from-map screen by implementing RouteSearchTopViewModel and forwarding each
 * interface call to an injected delegate that holds the route state. On top of that it keeps a
 * membership-derived flag and an expanded flag for the via list. The constructor sets the
 * departure to the current location, then registers one observer forever on both the departure and
 * arrival inputs. onCleared removes that observer again. The fragment reaches the event flows, the
 * touch helper and onPoiSelected only through this class, so every change lands in the delegate.
 */
package com.sysazo.local.sysazo.route.ui.frommap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.beforeafter.RouteSummaryOneBeforeAfterParameter;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import app.di.ObserverDispatcher;
import app.result.MembershipPlan;
import app.route.parameter.RouteConnectionState;
import app.route.parameter.RouteTimeAndBasis;
import com.xwray.groupie.GroupAdapter;
import app.text.DrawableValue;
import app.usecase.MemberStateUseCase;

import dress.DressState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

import route.PoiUseModel;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import route.RouteViewModel;
import route.cache.FlagParcelable;
import route.top.RouteSearchPoiInputViewSetting;
import route.top.RouteSearchTopViewModel;

public final class DalteFenViewModel extends ViewModel implements RouteSearchTopViewModel {

    /**
     * Holds all route inputs and results. This class adds no state of its own to them, so reads
     * and writes made through it are really reads and writes on the delegate.
     */
    public final RouteSearchTopViewModel delegate;
    public final FlagParcelable cacheTag;
    /**
     * A single observer instance serves both inputs. The exact same reference must be kept so
     * onCleared can remove it.
     */
    public final ObserverDispatcher observer;
    /**
     * Each membership value is mapped to isPlusOrAbove. As a mapped MediatorLiveData, it only
     * follows the member state while searchState itself has an active observer.
     */
    public final MediatorLiveData searchState;
    // Whether the via list shows all points; collapsed, it shows the first three.
    public final MutableLiveData<Boolean> expandedState = new MutableLiveData<>(Boolean.FALSE);

    public DalteFenViewModel(RouteSearchTopViewModel routeSearchTopViewModel, MemberStateUseCase memberStateUseCase) {
        this.delegate = routeSearchTopViewModel;
        this.cacheTag = new FlagParcelable();

        // The dispatcher is built with this view model as its first argument.
        this.observer = new ObserverDispatcher(this, 6);

        this.searchState = (MediatorLiveData) Transformations
                .map(memberStateUseCase.getMemberState(),
                        new Function1<MembershipPlan, Boolean>() {
                            @Override
                            public final Boolean invoke(MembershipPlan obj) {
                                return obj.isPlusOrAbove();
                            }
                        });
        // The departure starts out as the current location.
        setDeparture(new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE));
        // observeForever is not tied to a lifecycle, so both registrations stay until onCleared
        // removes them. They run after setDeparture, so if the delegate has already stored the
        // current-location input, the observer receives it at once on registration.
        getDepartureInput().observeForever(this.observer);
        getArrivalInput().observeForever(this.observer);
    }

    @Override
    public final void addVia(RoutePoiInput routePoiInput) {
        delegate.addVia(routePoiInput);
    }

    @Override
    public final void addUseSection(RouteUseSection routeUseSection) {
        delegate.addUseSection(routeUseSection);
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final void cancelSearch() {
        delegate.cancelSearch();
    }

    @Override
    public final void clearSearchResult() {
        delegate.clearSearchResult();
    }

    @Override
    public final ItemTouchHelper createTouchHelper(GroupAdapter customerListAdapterCallback) {
        // The returned helper acts on the adapter the caller supplies. The fragment attaches it to
        // the same list that shows that adapter.
        return delegate.createTouchHelper(customerListAdapterCallback);
    }

    @Override
    public final RouteSearchPoiParameter createPoiSearchParameter(RoutePoiInput routePoiInput, Minutes minutes) {
        return delegate.createPoiSearchParameter(routePoiInput, minutes);
    }

    @Override
    public final Flow<Unit> getInputFinishedEvent() {
        return delegate.getInputFinishedEvent();
    }

    @Override
    public final LiveData<DressState> getDressState() {
        return delegate.getDressState();
    }

    @Override
    public final LiveData<LocalDateTime> getSearchDateTime() {
        return delegate.getSearchDateTime();
    }

    @Override
    public final LiveData<SelvoNexLoadingState> getLoadingState() {
        return delegate.getLoadingState();
    }

    @Override
    public final Flow<RouteSearchInfo> getRouteSearchInfoFlow() {
        return delegate.getRouteSearchInfoFlow();
    }

    @Override
    public final Flow<RouteTimeAndBasis> getSearchRequestFlow() {
        return delegate.getSearchRequestFlow();
    }

    @Override
    public final Flow<RouteConnectionState> getSearchEventFlow() {
        return delegate.getSearchEventFlow();
    }

    @Override
    public final LiveData<SelvoNexContent> getRouteSummaryState() {
        return delegate.getRouteSummaryState();
    }

    @Override
    public final LiveData<RouteTimeBasis> getRouteTimeBasis() {
        return delegate.getRouteTimeBasis();
    }

    /**
     * Each via is a separate LiveData, in the order the delegate keeps them.
     */
    @Override
    public final List<LiveData<StayTimeRoutePoiInput>> getViaInputs() {
        return delegate.getViaInputs();
    }

    @Override
    public final void onConnectionStateChanged(RouteConnectionState routeConnectionState) {
        delegate.onConnectionStateChanged(routeConnectionState);
    }

    @Override
    public final void setCallback(RouteSearchPoiInputViewSetting action) {
        delegate.setCallback(action);
    }

    @Override
    public final LiveData<Boolean> isSearchEnabled() {
        return delegate.isSearchEnabled();
    }

    @Override
    public final LiveData<RoutePoiInput> getArrivalInput() {
        return delegate.getArrivalInput();
    }

    @Override
    public final Flow<Unit> getNavigationFlow() {
        return delegate.getNavigationFlow();
    }

    @Override
    public final LiveData<PoiUseModel> getArrivalUseModel() {
        return delegate.getArrivalUseModel();
    }

    @Override
    public final LiveData<RoutePoiInput> getDepartureInput() {
        return delegate.getDepartureInput();
    }

    @Override
    public final Flow<ViaStayTime> getViaStayTimeEvent() {
        return delegate.getViaStayTimeEvent();
    }

    @Override
    public final Flow<List<RouteUnUseSection>> getUnUseSectionsEvent() {
        return delegate.getUnUseSectionsEvent();
    }

    @Override
    public final Flow<RoutePoiType> getPoiSelectEvent() {
        return delegate.getPoiSelectEvent();
    }

    @Override
    public final LiveData<List<RouteViewModel>> getViaItems() {
        return delegate.getViaItems();
    }

    @Override
    public final LiveData<RouteUseSection> getUseSection() {
        return delegate.getUseSection();
    }

    @Override
    public final LiveData<DrawableValue> getIcon() {
        return delegate.getIcon();
    }

    @Override
    public final LiveData<PoiUseModel> getDepartureUseModel() {
        return delegate.getDepartureUseModel();
    }

    @Override
    public final LiveData<List<RouteUnUseSection>> getUnUseSections() {
        return delegate.getUnUseSections();
    }

    @Override
    public final boolean isEditable() {
        return delegate.isEditable();
    }

    @Override
    public final void onNodeSelected(Poi.Node node) {
        delegate.onNodeSelected(node);
    }

    @Override
    public final void onPoiSelected(PoiSelectResult.RoutePoiSelectResult routePoiSelectResult) {
        // Called by the fragment with the POI result from its navigation arguments, on each view
        // creation.
        delegate.onPoiSelected(routePoiSelectResult);
    }

    @Override
    public final void reload() {
        delegate.reload();
    }

    @Override
    public final void removeAt(int index) {
        delegate.removeAt(index);
    }

    @Override
    public final void setDeparture(RoutePoiInput routePoiInput) {
        delegate.setDeparture(routePoiInput);
    }

    @Override
    public final Object refreshRoute(Continuation<? super Unit> continuation) {
        // Suspend function in its JVM form: the Continuation parameter and Object return follow
        // the Kotlin coroutine convention. Passing the delegate's return value straight back lets
        // a suspension reach the caller unchanged.
        return delegate.refreshRoute(continuation);
    }

    @Override
    public final void setPoiInputs(RoutePoiInput first, RoutePoiInput second, List<StayTimeRoutePoiInput> stayTimeInputs) {
        delegate.setPoiInputs(first, second, stayTimeInputs);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    @Override
    public final void resetSearchCondition() {
        delegate.resetSearchCondition();
    }

    @Override
    public final void searchOneBeforeAfter(RouteTimeAndBasis routeTimeAndBasis, RouteSummaryOneBeforeAfterParameter routeSummaryOneBeforeAfterParameter) {
        delegate.searchOneBeforeAfter(routeTimeAndBasis, routeSummaryOneBeforeAfterParameter);
    }

    @Override
    public final void setArrival(RoutePoiInput routePoiInput) {
        delegate.setArrival(routePoiInput);
    }

    /**
     * The POI picked on the map is the arrival; null clears it.
     */
    public final void setSelectedPoi(RoutePoiInput routePoiInput) {
        // This goes through this class's setArrival to the delegate's arrival input, which the
        // observer registered in the constructor watches.
        setArrival(routePoiInput);
    }

    @Override
    public final void setDressState(DressState dressType) {
        delegate.setDressState(dressType);
    }

    @Override
    public final void setRouteSectionPoints(List<RouteSection.PointSection> list) {
        delegate.setRouteSectionPoints(list);
    }

    @Override
    public final void selectVia(StayTimeRoutePoiInput stayTimeRoutePoiInput) {
        delegate.selectVia(stayTimeRoutePoiInput);
    }

    @Override
    public final void setVias(List<StayTimeRoutePoiInput> list) {
        delegate.setVias(list);
    }

    @Override
    public final void setFlag(FlagParcelable flagParcelable) {
        delegate.setFlag(flagParcelable);
    }

    @Override
    public final void setUnUseSections(List<RouteUnUseSection> list) {
        delegate.setUnUseSections(list);
    }

    @Override
    public final Object setUseSection(RouteUseSection routeUseSection, Continuation<? super Unit> continuation) {
        // Another suspend call in JVM form; the delegate's result, including a suspension marker,
        // is returned as is.
        return delegate.setUseSection(routeUseSection, continuation);
    }

    @Override
    public final void setViaStayTime(ViaStayTime viaStayTime) {
        delegate.setViaStayTime(viaStayTime);
    }

    @Override
    public final void startRouteSearch(ViewModel viewModel, RouteSearchMode searchMode, FlagParcelable tag, boolean flag) {
        // The view model argument is passed on as given, so the delegate receives whatever the
        // caller supplies, not necessarily this instance.
        delegate.startRouteSearch(viewModel, searchMode, tag, flag);
    }

    @Override
    public final void updateNames(String first, String second) {
        delegate.updateNames(first, second);
    }

    @Override
    public final void onCleared() {
        // Removes the observer from the departure and arrival LiveData returned now. This only
        // undoes the constructor's registrations if the delegate returns the same LiveData
        // instances as it did then.
        getDepartureInput().removeObserver(this.observer);
        getArrivalInput().removeObserver(this.observer);
    }

    @Override
    public final void setInputs(RoutePoiInputs routePoiInputs) {
        // Sets departure, arrival and vias together through the delegate. The departure and
        // arrival observer sees any change to those two inputs.
        delegate.setInputs(routePoiInputs);
    }

    @Override
    public final Flow<Unit> getSearchRequestEvent() {
        return delegate.getSearchRequestEvent();
    }
}
