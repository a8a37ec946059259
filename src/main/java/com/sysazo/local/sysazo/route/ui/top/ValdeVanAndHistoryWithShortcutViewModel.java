/*
 * Serves a route search top screen that also shows shortcut buttons. Nearly every
 * RouteSearchTopViewModel call is forwarded to one delegate and the message calls to another; this
 * class itself only builds the shortcut buttons and defines the effects they emit. Membership from
 * MemberStateUseCase is mapped into an EnumMap holding one ButtonStateViewModel per LanraZoType,
 * each wired to a ShortcutClickAction that holds this ViewModel. A tap chooses a ViewModelEffect
 * and emits it on a coroutine in this ViewModel's scope, and a SharedFlow with no replay and no
 * buffer is stored under two fields.
 */
package com.sysazo.local.sysazo.route.ui.top;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.xwray.groupie.GroupAdapter;

import status.model.ButtonStateViewModel;

import route.cache.FlagParcelable;

import com.sysazo.local.sysazo.R;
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
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.coroutines.Continuation;


import dress.DressState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;


import java.util.EnumMap;
import java.util.List;

import app.ui.listitem.StatusViewModel;

import app.usecase.MemberStateUseCase;

import message.MessageDelegate;
import app.snackbar.SnackbarMessage;

import org.threeten.bp.LocalDateTime;

import app.lanrazo.MyPlaceType;


import route.PoiUseModel;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import route.RouteViewModel;

import route.top.LanraZoType;
import route.top.RouteSearchPoiInputViewSetting;
import route.top.RouteSearchTopViewModel;

import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;

import app.route.parameter.RouteConnectionState;
import app.route.parameter.RouteTimeAndBasis;

import app.repository.action.MyHomeOfficeUseCase;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both interfaces by delegation, so a new method on either interface needs a matching
 * forwarder here unless the interface supplies a default.
 */
public final class ValdeVanAndHistoryWithShortcutViewModel extends ViewModel implements RouteSearchTopViewModel, MessageDelegate {
    public final MyHomeOfficeUseCase repository;
    /**
     * Target of every RouteSearchTopViewModel method below; getters return the delegate's result
     * without wrapping it.
     */
    public final RouteSearchTopViewModel routeDelegate;
    /**
     * Separate from routeDelegate; the message calls never reach routeDelegate.
     */
    public final MessageDelegate messageDelegate;
    /**
     * Created once per ViewModel instance; startRouteSearch forwards the caller's cacheTag
     * argument, not this field.
     */
    public final FlagParcelable cacheTag;
    public final StatusViewModel searchState;
    public final MutableSharedFlow navigationEvents;
    public final MutableSharedFlow navigationEventsShared;
    public final LiveData shortcutItems;

    /**
     * memberStateUseCase is used only to build shortcutItems and is not stored.
     */
    public ValdeVanAndHistoryWithShortcutViewModel(
            final MyHomeOfficeUseCase repository,
            final RouteSearchTopViewModel routeDelegate,
            final MemberStateUseCase memberStateUseCase,
            final MessageDelegate messageDelegate
    ) {
        this.repository = repository;
        this.routeDelegate = routeDelegate;
        this.messageDelegate = messageDelegate;
        cacheTag = new FlagParcelable();
        this.searchState = new StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE);
        // Replay 0 and extra buffer 0 with SUSPEND means an emit waits until every current
        // subscriber has taken the value. With no subscriber the value is dropped at once, so
        // events sent before the screen collects are lost.
        this.navigationEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // The same instance, not a read-only view, so holders of either field can emit as well as
        // collect.
        this.navigationEventsShared = this.navigationEvents;
        // Rebuilt on every member-state change. Each change yields a new map with one button per
        // LanraZoType, so every button's flag and click handler follow the latest membership.
        this.shortcutItems = (LiveData) Transformations.map(
                memberStateUseCase.getMemberState(),
                membership -> {
                    // EnumMap iterates in ordinal order whatever the insertion order, so the map
                    // always lists the buttons in LanraZoType declaration order.
                    final LanraZoType[] types = LanraZoType.values();
                    final EnumMap<LanraZoType, ButtonStateViewModel> map = new EnumMap<>(LanraZoType.class);
                    for (final LanraZoType type : types) {
                        // Read inside the loop but from the same membership value, so every button
                        // in one map gets the same flag.
                        final boolean isFree = membership.isFree();
                        // Each button gets its label and a colorPrimary-tinted icon from the spot
                        // type, and isFree is passed both to the button and to its click action,
                        // so both follow the same membership.
                        map.put(
                                type,
                                new ButtonStateViewModel(
                                        new UiText.Resource(type.labelRes),
                                        DrawableValueResources.fromTintedResource(
                                                DrawableValue.Companion, R.attr.colorPrimary,
                                                type.iconRes
                                        ),
                                        null,
                                        false,
                                        isFree,
                                        new ShortcutClickAction(
                                                isFree,
                                                type,
                                                this
                                        ),
                                        12
                                )
                        );
                    }
                    // A new map on each emission; buttons and click actions from the previous map
                    // are not reused.
                    return map;
                }
        );
    }

    /**
     * From here on each override forwards unchanged to routeDelegate. The exceptions are
     * showMessage, dismissals, messages and dismissMessage, which go to
     * messageDelegate.
     */
    @Override
    public final Flow<Unit> getSearchRequestEvent() {
        // Flow getters hand back the delegate's flows, so collectors subscribe directly to the
        // delegate.
        return routeDelegate.getSearchRequestEvent();
    }

    @Override
    public final LiveData<RouteUseSection> getUseSection() {
        // LiveData getters likewise return the delegate's LiveData, so observers attach to it
        // rather than to anything held here.
        return routeDelegate.getUseSection();
    }

    @Override
    public final List<LiveData<StayTimeRoutePoiInput>> getViaInputs() {
        // Returns the delegate's list of via LiveData; its size and order come from the delegate.
        return routeDelegate.getViaInputs();
    }

    @Override
    public final LiveData<SelvoNexLoadingState> getLoadingState() {
        return routeDelegate.getLoadingState();
    }

    @Override
    public final void showMessage(SnackbarMessage message) {
        messageDelegate.showMessage(message);
    }

    @Override
    public final void selectVia(StayTimeRoutePoiInput input) {
        routeDelegate.selectVia(input);
    }

    @Override
    public final void setPoiInputs(RoutePoiInput startInput, RoutePoiInput goalInput, List<StayTimeRoutePoiInput> viaInputs) {
        // The three inputs go through as given, with no check made on start, goal or vias here.
        routeDelegate.setPoiInputs(startInput, goalInput, viaInputs);
    }

    @Override
    public final Object setUseSection(RouteUseSection section, Continuation<? super Unit> continuation) {
        // Kotlin suspend form: the Continuation is passed on, and the delegate's result, which may
        // be the suspension marker, is returned unchanged so the caller suspends or resumes with
        // it.
        return routeDelegate.setUseSection(section, continuation);
    }

    @Override
    public final LiveData<List<RouteUnUseSection>> getUnUseSections() {
        return routeDelegate.getUnUseSections();
    }

    @Override
    public final void updateNames(String startName, String goalName) {
        routeDelegate.updateNames(startName, goalName);
    }

    @Override
    public final void onNodeSelected(Poi.Node node) {
        routeDelegate.onNodeSelected(node);
    }

    @Override
    public final void reset() {
        routeDelegate.reset();
    }

    @Override
    public final ItemTouchHelper createTouchHelper(GroupAdapter adapter) {
        // The touch helper is built by the delegate for the given adapter; this class adds no
        // behaviour to it.
        return routeDelegate.createTouchHelper(adapter);
    }

    @Override
    public final Flow<RoutePoiType> getPoiSelectEvent() {
        return routeDelegate.getPoiSelectEvent();
    }

    @Override
    public final void setUnUseSections(List<RouteUnUseSection> sections) {
        routeDelegate.setUnUseSections(sections);
    }

    @Override
    public final Flow<Unit> dismissals() {
        // Message streams come from messageDelegate, so dismissals and messages are independent of
        // the route state.
        return messageDelegate.dismissals();
    }

    @Override
    public final LiveData<List<RouteViewModel>> getViaItems() {
        return routeDelegate.getViaItems();
    }

    @Override
    public final Object refreshRoute(Continuation<? super Unit> continuation) {
        // Same suspend pass-through as setUseSection.
        return routeDelegate.refreshRoute(continuation);
    }

    @Override
    public final void reload() {
        routeDelegate.reload();
    }

    @Override
    public final LiveData<LocalDateTime> getSearchDateTime() {
        return routeDelegate.getSearchDateTime();
    }

    @Override
    public final void searchOneBeforeAfter(RouteTimeAndBasis timeAndBasis, RouteSummaryOneBeforeAfterParameter parameter) {
        // Both arguments go to the delegate unchanged.
        routeDelegate.searchOneBeforeAfter(timeAndBasis, parameter);
    }

    @Override
    public final LiveData<DressState> getDressState() {
        return routeDelegate.getDressState();
    }

    @Override
    public final LiveData<DrawableValue> getIcon() {
        return routeDelegate.getIcon();
    }

    @Override
    public final RouteSearchPoiParameter createPoiSearchParameter(RoutePoiInput routePoiInput, Minutes minutes) {
        // Returns the delegate's parameter built from the POI input and minutes.
        return routeDelegate.createPoiSearchParameter(routePoiInput, minutes);
    }

    @Override
    public final void setCallback(RouteSearchPoiInputViewSetting setting) {
        routeDelegate.setCallback(setting);
    }

    @Override
    public final void resetSearchCondition() {
        routeDelegate.resetSearchCondition();
    }

    @Override
    public final Flow<RouteSearchInfo> getRouteSearchInfoFlow() {
        return routeDelegate.getRouteSearchInfoFlow();
    }

    @Override
    public final void cancelSearch() {
        // This class keeps no search state of its own, so nothing here is reset on cancel.
        routeDelegate.cancelSearch();
    }

    @Override
    public final LiveData<RoutePoiInput> getArrivalInput() {
        return routeDelegate.getArrivalInput();
    }

    @Override
    public final Flow<SnackbarMessage> messages() {
        return messageDelegate.messages();
    }

    @Override
    public final void setFlag(FlagParcelable tag) {
        // Sets the delegate's flag; the cacheTag field here is not changed.
        routeDelegate.setFlag(tag);
    }

    @Override
    public final void setArrival(RoutePoiInput input) {
        routeDelegate.setArrival(input);
    }

    @Override
    public final boolean isEditable() {
        return routeDelegate.isEditable();
    }

    @Override
    public final void startRouteSearch(ViewModel viewModel, RouteSearchMode searchMode, FlagParcelable cacheTag, boolean restore) {
        // The cacheTag parameter shadows the field of the same name, so the caller's tag, not this
        // ViewModel's own, is forwarded.
        routeDelegate.startRouteSearch(viewModel, searchMode, cacheTag, restore);
    }

    @Override
    public final void onConnectionStateChanged(RouteConnectionState option) {
        routeDelegate.onConnectionStateChanged(option);
    }

    @Override
    public final LiveData<Boolean> isSearchEnabled() {
        return routeDelegate.isSearchEnabled();
    }

    @Override
    public final LiveData<RouteTimeBasis> getRouteTimeBasis() {
        return routeDelegate.getRouteTimeBasis();
    }

    @Override
    public final void clearSearchResult() {
        routeDelegate.clearSearchResult();
    }

    @Override
    public final void setViaStayTime(ViaStayTime stayTime) {
        routeDelegate.setViaStayTime(stayTime);
    }

    @Override
    public final void setDressState(DressState dressType) {
        routeDelegate.setDressState(dressType);
    }

    @Override
    public final void removeAt(int index) {
        // No bounds check here; the index is interpreted by the delegate.
        routeDelegate.removeAt(index);
    }

    @Override
    public final void setRouteSectionPoints(List<RouteSection.PointSection> viaPointList) {
        routeDelegate.setRouteSectionPoints(viaPointList);
    }

    @Override
    public final void setDeparture(RoutePoiInput input) {
        routeDelegate.setDeparture(input);
    }

    @Override
    public final Flow<List<RouteUnUseSection>> getUnUseSectionsEvent() {
        return routeDelegate.getUnUseSectionsEvent();
    }

    @Override
    public final void addUseSection(RouteUseSection section) {
        routeDelegate.addUseSection(section);
    }

    @Override
    public final LiveData<RoutePoiInput> getDepartureInput() {
        return routeDelegate.getDepartureInput();
    }

    @Override
    public final LiveData<PoiUseModel> getDepartureUseModel() {
        return routeDelegate.getDepartureUseModel();
    }

    @Override
    public final Flow<Unit> getInputFinishedEvent() {
        return routeDelegate.getInputFinishedEvent();
    }

    @Override
    public final LiveData<SelvoNexContent> getRouteSummaryState() {
        return routeDelegate.getRouteSummaryState();
    }

    @Override
    public final Flow<RouteTimeAndBasis> getSearchRequestFlow() {
        return routeDelegate.getSearchRequestFlow();
    }

    @Override
    public final void dismissMessage() {
        messageDelegate.dismissMessage();
    }

    @Override
    public final Flow<RouteConnectionState> getSearchEventFlow() {
        return routeDelegate.getSearchEventFlow();
    }

    @Override
    public final Flow<ViaStayTime> getViaStayTimeEvent() {
        return routeDelegate.getViaStayTimeEvent();
    }

    @Override
    public final LiveData<PoiUseModel> getArrivalUseModel() {
        return routeDelegate.getArrivalUseModel();
    }

    @Override
    public final void setVias(List<StayTimeRoutePoiInput> inputs) {
        routeDelegate.setVias(inputs);
    }

    @Override
    public final void addVia(RoutePoiInput input) {
        routeDelegate.addVia(input);
    }

    @Override
    public final void clear() {
        routeDelegate.clear();
    }

    @Override
    public final void onPoiSelected(PoiSelectResult.RoutePoiSelectResult routePoiSelectResult) {
        routeDelegate.onPoiSelected(routePoiSelectResult);
    }

    @Override
    public final Flow<Unit> getNavigationFlow() {
        // The route navigation flow is the delegate's, separate from navigationEvents above.
        return routeDelegate.getNavigationFlow();
    }

    @Override
    public final void setInputs(RoutePoiInputs input) {
        routeDelegate.setInputs(input);
    }

    /**
     * Effects a shortcut tap can emit; ShortcutClickAction assigns ShowNoRegistrationDialog,
     * ShowInduction or Unspecified.INSTANCE to a variable of this type before emitting.
     */
    public interface ViewModelEffect {
        /**
         * Asks for the no-registration dialog of one place type; value equality means two taps on
         * the same spot produce equal effects.
         */
        final class ShowNoRegistrationDialog implements ViewModelEffect {
            public final MyPlaceType type;

            public ShowNoRegistrationDialog(
                    final MyPlaceType type
            ) {
                // Rejects null so that equals and hashCode can use type without null checks.
                Intrinsics.checkNotNullParameter(type, "type");
                this.type = type;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowNoRegistrationDialog)) {
                    return false;
                }
                ShowNoRegistrationDialog dialog = (ShowNoRegistrationDialog) other;
                // Enum constants are singletons, so identity comparison is value comparison here.
                return type == dialog.type;
            }

            @Override
            public final int hashCode() {
                // Based on the same field as equals, so equal effects share a hash code.
                return type.hashCode();
            }

            @Override
            public final String toString() {
                // Follows the name(field=value) form that the sibling effect uses too.
                return "ShowNoRegistrationDialog(type=" + type + ")";
            }
        }

        /**
         * Carries the web view input for the induction page that ShortcutClickAction builds when
         * the member flag is true.
         */
        final class ShowInduction implements ViewModelEffect {
            public final WebViewInputArg input;

            public ShowInduction(
                    final WebViewInputArg input
            ) {
                this.input = input;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowInduction)) {
                    return false;
                }
                ShowInduction induction = (ShowInduction) other;
                // Null-safe comparison through Intrinsics, delegating to WebViewInputArg.equals.
                if (!Intrinsics.areEqual(input, induction.input)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Uses the input's own hash, matching the equality test above.
                return input.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowInduction(input=" + input + ")";
            }
        }
    }
}
