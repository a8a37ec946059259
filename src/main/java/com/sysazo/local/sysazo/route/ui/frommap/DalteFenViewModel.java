package com.sysazo.local.sysazo.route.ui.frommap;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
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
import com.xwray.groupie.GroupieAdapter;
import app.text.DrawableValue;
import app.usecase.MemberStateUseCase;

import dress.DressState;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

import route.PoiUseModel;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import route.RouteViewModel;
import route.cache.FlagParcelable;
import route.top.RouteSearchTopAction;
import route.top.RouteSearchTopViewModel;

/**
 * Forwards every RouteSearchTopViewModel call to the injected delegate unchanged. The only state
 * added here is the membership flag and the observer attached to the delegate's start and input
 * LiveData.
 */
public final class DalteFenViewModel extends ViewModel implements RouteSearchTopViewModel {

    public final RouteSearchTopViewModel delegate;
    public final FlagParcelable cacheTag;
    public final ObserverDispatcher observer;
    public final MediatorLiveData searchState;

    public DalteFenViewModel(RouteSearchTopViewModel routeSearchTopViewModel, MemberStateUseCase memberStateUseCase) {
        this.delegate = routeSearchTopViewModel;
        this.cacheTag = new FlagParcelable();

        // One dispatcher instance is shared by both registrations below, so onCleared can remove
        // it by identity from each.
        this.observer = new ObserverDispatcher(this, 6);

        // Emits true when the member plan is Plus or above. Transformations.map is lazy: the
        // mapping runs only while searchState has an active observer, and the value stays unset
        // until the member state emits.
        this.searchState = (MediatorLiveData) Transformations
                .map(memberStateUseCase.getMemberState(),
                        new Function() {
                            @Override
                            public final Object apply(Object obj) {
                                return ((MembershipPlan) obj).isPlusOrAbove();
                            }
                        });
        // The departure starts out as the current location.
        removeInput(new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE));
        // observeForever has no lifecycle owner, so these registrations last until onCleared
        // removes them. Without that removal, the delegate's LiveData would keep calling the
        // observer after this view model is cleared.
        getStartInput().observeForever(this.observer);
        getInputLiveData().observeForever(this.observer);
    }

    @Override
    public final void addInput(RoutePoiInput routePoiInput) {
        delegate.addInput(routePoiInput);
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
    public final void clearSearch() {
        delegate.clearSearch();
    }

    @Override
    public final void clearSearchResult() {
        delegate.clearSearchResult();
    }

    @Override
    public final ItemTouchHelper createTouchHelper(GroupieAdapter customerListAdapterCallback) {
        return delegate.createTouchHelper(customerListAdapterCallback);
    }

    @Override
    public final RouteSearchPoiParameter createPoiSearchParameter(RoutePoiInput routePoiInput, Minutes minutes) {
        return delegate.createPoiSearchParameter(routePoiInput, minutes);
    }

    @Override
    public final Flow<Unit> getCompletionFlow() {
        return delegate.getCompletionFlow();
    }

    @Override
    public final LiveData<DressState> getDressStateLiveData() {
        return delegate.getDressStateLiveData();
    }

    @Override
    public final LiveData<LocalDateTime> getDateTimeLiveData() {
        return delegate.getDateTimeLiveData();
    }

    @Override
    public final LiveData<SelvoNexLoadingState> getErrorLiveData() {
        return delegate.getErrorLiveData();
    }

    @Override
    public final Flow<RouteSearchInfo> getRouteSearchInfoFlow() {
        return delegate.getRouteSearchInfoFlow();
    }

    @Override
    public final Flow<RouteTimeAndBasis> getSearchConditionFlow() {
        return delegate.getSearchConditionFlow();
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

    @Override
    public final List<LiveData<StayTimeRoutePoiInput>> getStayTimeInputs() {
        return delegate.getStayTimeInputs();
    }

    @Override
    public final void onSearchConditionChanged(RouteConnectionState routeConnectionState) {
        delegate.onSearchConditionChanged(routeConnectionState);
    }

    @Override
    public final void handleAction(RouteSearchTopAction action) {
        delegate.handleAction(action);
    }

    @Override
    public final LiveData<Boolean> isSearchEnabled() {
        return delegate.isSearchEnabled();
    }

    @Override
    public final LiveData<RoutePoiInput> getInputLiveData() {
        return delegate.getInputLiveData();
    }

    @Override
    public final Flow<Unit> getNavigationFlow() {
        return delegate.getNavigationFlow();
    }

    @Override
    public final LiveData<SelvoNexLoadingState> getStateLiveData() {
        return delegate.getStateLiveData();
    }

    @Override
    public final LiveData<RoutePoiInput> getStartInput() {
        return delegate.getStartInput();
    }

    @Override
    public final Flow<ViaStayTime> getViaStayTimeFlow() {
        return delegate.getViaStayTimeFlow();
    }

    @Override
    public final Flow<List<RouteUnUseSection>> getUnUseSectionFlow() {
        return delegate.getUnUseSectionFlow();
    }

    @Override
    public final Flow<RoutePoiType> getPoiTypeFlow() {
        return delegate.getPoiTypeFlow();
    }

    @Override
    public final LiveData<List<RouteViewModel>> getItemsLiveData() {
        return delegate.getItemsLiveData();
    }

    @Override
    public final LiveData<RouteUseSection> getUseSectionData() {
        return delegate.getUseSectionData();
    }

    @Override
    public final LiveData<DrawableValue> getMessageLiveData() {
        return delegate.getMessageLiveData();
    }

    @Override
    public final LiveData<PoiUseModel> getRouteInfoState() {
        return delegate.getRouteInfoState();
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
        delegate.onPoiSelected(routePoiSelectResult);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final void removeAt(int index) {
        delegate.removeAt(index);
    }

    @Override
    public final void removeInput(RoutePoiInput routePoiInput) {
        delegate.removeInput(routePoiInput);
    }

    /**
     * Suspend function in continuation form. The returned Object is either the finished result or
     * the coroutine suspension marker, and it must be passed back unchanged.
     */
    @Override
    public final Object refreshRoute(Continuation<? super Unit> continuation) {
        return delegate.refreshRoute(continuation);
    }

    @Override
    public final void replaceRoutePoints(RoutePoiInput first, RoutePoiInput second, List<StayTimeRoutePoiInput> stayTimeInputs) {
        delegate.replaceRoutePoints(first, second, stayTimeInputs);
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

    @Override
    public final void setRouteInfo(DressState dressType) {
        delegate.setRouteInfo(dressType);
    }

    @Override
    public final void setSectionPoints(List<RouteSection.PointSection> list) {
        delegate.setSectionPoints(list);
    }

    @Override
    public final void setStayTime(StayTimeRoutePoiInput stayTimeRoutePoiInput) {
        delegate.setStayTime(stayTimeRoutePoiInput);
    }

    @Override
    public final void setStayTimeInputs(List<StayTimeRoutePoiInput> list) {
        delegate.setStayTimeInputs(list);
    }

    @Override
    public final void setTransferMethodFilter(FlagParcelable flagParcelable) {
        delegate.setTransferMethodFilter(flagParcelable);
    }

    @Override
    public final void setUnUseSections(List<RouteUnUseSection> list) {
        delegate.setUnUseSections(list);
    }

    /**
     * Same continuation form as refreshRoute: the delegate's return value, including the
     * suspension marker, is passed through as is.
     */
    @Override
    public final Object setUseSection(RouteUseSection routeUseSection, Continuation<? super Unit> continuation) {
        return delegate.setUseSection(routeUseSection, continuation);
    }

    @Override
    public final void setViaStayTime(ViaStayTime viaStayTime) {
        delegate.setViaStayTime(viaStayTime);
    }

    @Override
    public final void startRouteSearch(ViewModel viewModel, RouteSearchMode searchMode, FlagParcelable tag, boolean flag) {
        delegate.startRouteSearch(viewModel, searchMode, tag, flag);
    }

    @Override
    public final void updateNames(String first, String second) {
        delegate.updateNames(first, second);
    }

    /**
     * Removal works only if the delegate returns the same LiveData instances here as it did at
     * construction. The observer must also be the same instance that was added.
     */
    @Override
    public final void onCleared() {
        getStartInput().removeObserver(this.observer);
        getInputLiveData().removeObserver(this.observer);
    }

    @Override
    public final void setInputs(RoutePoiInputs routePoiInputs) {
        delegate.setInputs(routePoiInputs);
    }

    @Override
    public final Flow<Unit> getUseSectionFlow() {
        return delegate.getUseSectionFlow();
    }
}
