package com.sysazo.local.sysazo.route.ui.top;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.recyclerview.widget.p;

import com.xwray.groupie.GroupieAdapter;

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


import dress.DressType;

import drawable.DrawableResolver;

import flow.DataFlow;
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


import routestate.PoiInputViewState;
import routestate.RouteTopState;
import routestate.SearchTimeViewState;
import routestate.ViaPointItem;

import route.top.LanraZoType;
import route.top.RouteSearchPoiInputViewSetting;
import route.top.RouteSearchTopViewModel;

import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;

import timebasis.RouteSearchOption;
import app.route.parameter.RouteTimeAndBasis;

import app.repository.action.MyHomeOfficeUseCase;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Route-top model that adds shortcut buttons on top of a route search. Route state lives in
 * routeDelegate and message state in messageDelegate. This class itself owns only the shortcut
 * items, the search status and the navigation event flow.
 */
public final class ValdeVanAndHistoryWithShortcutViewModel extends ViewModel implements RouteSearchTopViewModel, MessageDelegate {
    public final MyHomeOfficeUseCase repository;
    public final RouteSearchTopViewModel routeDelegate;
    public final MessageDelegate messageDelegate;
    public final FlagParcelable cacheTag;
    public final StatusViewModel searchState;
    public final MutableSharedFlow navigationEvents;
    public final MutableSharedFlow navigationEventsShared;
    public final h0_2 shortcutItems;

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
        this.navigationEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Both fields hold the same flow object, so collectors of either one see the same
        // emissions.
        this.navigationEventsShared = this.navigationEvents;
        // Rebuilt on every member-state change. Each change yields a new map with one button per
        // LanraZoType, so every button's flag and click handler follow the latest membership.
        this.shortcutItems = (h0_2) Transformations.map(
                memberStateUseCase.getMemberState(),
                membership -> {
                    // EnumMap iterates in ordinal order whatever the insertion order, so the map
                    // always lists the buttons in LanraZoType declaration order.
                    final LanraZoType[] types = LanraZoType.values();
                    final EnumMap<LanraZoType, ButtonStateViewModel> map = new EnumMap<>(LanraZoType.class);
                    for (final LanraZoType type : types) {
                        // Read from the same membership object on every pass, so all buttons in
                        // one map share one isFree value.
                        final boolean isFree = membership.isFree();
                        // The same isFree goes to both the button and its click action. A button's
                        // look and what its click does are therefore always decided from one
                        // membership state.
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
    public final DataFlow<Unit> getSearchEvent() {
        return routeDelegate.getSearchEvent();
    }

    @Override
    public final LiveData<RouteUseSection> getUseSection() {
        return routeDelegate.getUseSection();
    }

    @Override
    public final List<LiveData<StayTimeRoutePoiInput>> getViaPoiInputs() {
        return routeDelegate.getViaPoiInputs();
    }

    @Override
    public final LiveData<SearchTimeViewState> getSearchTimeState() {
        return routeDelegate.getSearchTimeState();
    }

    @Override
    public final void showMessage(SnackbarMessage message) {
        messageDelegate.showMessage(message);
    }

    @Override
    public final void addStayTimeViaInput(StayTimeRoutePoiInput input) {
        routeDelegate.addStayTimeViaInput(input);
    }

    @Override
    public final void setPoiInputs(RoutePoiInput startInput, RoutePoiInput goalInput, List<StayTimeRoutePoiInput> viaInputs) {
        routeDelegate.setPoiInputs(startInput, goalInput, viaInputs);
    }

    @Override
    public final Object saveUseSection(RouteUseSection section, Continuation<? super Unit> continuation) {
        return routeDelegate.saveUseSection(section, continuation);
    }

    @Override
    public final LiveData<List<RouteUnUseSection>> getUnUseSections() {
        return routeDelegate.getUnUseSections();
    }

    @Override
    public final void setPoiNames(String startName, String goalName) {
        routeDelegate.setPoiNames(startName, goalName);
    }

    @Override
    public final void setNode(Poi.Node node) {
        routeDelegate.setNode(node);
    }

    @Override
    public final void swapPoints() {
        routeDelegate.swapPoints();
    }

    @Override
    public final p createTouchHelper(GroupieAdapter adapter) {
        return routeDelegate.createTouchHelper(adapter);
    }

    @Override
    public final DataFlow<RoutePoiType> getPoiSelectEvent() {
        return routeDelegate.getPoiSelectEvent();
    }

    @Override
    public final void setUnUseSections(List<RouteUnUseSection> sections) {
        routeDelegate.setUnUseSections(sections);
    }

    @Override
    public final Flow<Unit> dismissals() {
        return messageDelegate.dismissals();
    }

    @Override
    public final LiveData<List<ViaPointItem>> getViaPointItems() {
        return routeDelegate.getViaPointItems();
    }

    @Override
    public final Object reload(Continuation<? super Unit> continuation) {
        return routeDelegate.reload(continuation);
    }

    @Override
    public final void searchRoute() {
        routeDelegate.searchRoute();
    }

    @Override
    public final LiveData<LocalDateTime> getDateTime() {
        return routeDelegate.getDateTime();
    }

    @Override
    public final void setTimeAndBasis(RouteTimeAndBasis timeAndBasis, RouteSummaryOneBeforeAfterParameter parameter) {
        routeDelegate.setTimeAndBasis(timeAndBasis, parameter);
    }

    @Override
    public final LiveData<DressType> getDressType() {
        return routeDelegate.getDressType();
    }

    @Override
    public final LiveData<DrawableValue> getDressIcon() {
        return routeDelegate.getDressIcon();
    }

    @Override
    public final RouteSearchPoiParameter toSearchPoiParameter(RoutePoiInput routePoiInput, Minutes minutes) {
        return routeDelegate.toSearchPoiParameter(routePoiInput, minutes);
    }

    @Override
    public final void setPoiInputViewSetting(RouteSearchPoiInputViewSetting setting) {
        routeDelegate.setPoiInputViewSetting(setting);
    }

    @Override
    public final void resetTime() {
        routeDelegate.resetTime();
    }

    @Override
    public final DataFlow<RouteSearchInfo> getSearchInfoEvent() {
        return routeDelegate.getSearchInfoEvent();
    }

    @Override
    public final void addViaPoint() {
        routeDelegate.addViaPoint();
    }

    @Override
    public final LiveData<RoutePoiInput> getGoalInput() {
        return routeDelegate.getGoalInput();
    }

    @Override
    public final Flow<SnackbarMessage> messages() {
        return messageDelegate.messages();
    }

    /**
     * Forwards the tag it is given, not this model's own cacheTag field.
     */
    @Override
    public final void setCacheTag(FlagParcelable tag) {
        routeDelegate.setCacheTag(tag);
    }

    @Override
    public final void setGoalInput(RoutePoiInput input) {
        routeDelegate.setGoalInput(input);
    }

    @Override
    public final boolean isSearchable() {
        return routeDelegate.isSearchable();
    }

    /**
     * The cacheTag parameter shadows the field of the same name, and it is the parameter that gets
     * forwarded.
     */
    @Override
    public final void bind(ViewModel viewModel, RouteSearchMode searchMode, FlagParcelable cacheTag, boolean restore) {
        routeDelegate.bind(viewModel, searchMode, cacheTag, restore);
    }

    @Override
    public final void setSearchOption(RouteSearchOption option) {
        routeDelegate.setSearchOption(option);
    }

    @Override
    public final LiveData<Boolean> getLoadingState() {
        return routeDelegate.getLoadingState();
    }

    @Override
    public final LiveData<RouteTimeBasis> getRouteTimeBasis() {
        return routeDelegate.getRouteTimeBasis();
    }

    @Override
    public final void clearViaPoints() {
        routeDelegate.clearViaPoints();
    }

    @Override
    public final void setViaStayTime(ViaStayTime stayTime) {
        routeDelegate.setViaStayTime(stayTime);
    }

    @Override
    public final void setDressType(DressType dressType) {
        routeDelegate.setDressType(dressType);
    }

    @Override
    public final void removeViaPoint(int index) {
        routeDelegate.removeViaPoint(index);
    }

    @Override
    public final void setViaPointList(List<RouteSection.PointSection> viaPointList) {
        routeDelegate.setViaPointList(viaPointList);
    }

    @Override
    public final void setStartInput(RoutePoiInput input) {
        routeDelegate.setStartInput(input);
    }

    @Override
    public final DataFlow<List<RouteUnUseSection>> getUnUseSectionEvent() {
        return routeDelegate.getUnUseSectionEvent();
    }

    @Override
    public final void setUseSection(RouteUseSection section) {
        routeDelegate.setUseSection(section);
    }

    @Override
    public final LiveData<RoutePoiInput> getStartInput() {
        return routeDelegate.getStartInput();
    }

    @Override
    public final LiveData<PoiInputViewState> getStartState() {
        return routeDelegate.getStartState();
    }

    @Override
    public final DataFlow<Unit> getClearEvent() {
        return routeDelegate.getClearEvent();
    }

    @Override
    public final LiveData<RouteTopState> getRouteTopState() {
        return routeDelegate.getRouteTopState();
    }

    @Override
    public final DataFlow<RouteTimeAndBasis> getTimeAndBasisEvent() {
        return routeDelegate.getTimeAndBasisEvent();
    }

    @Override
    public final void dismissMessage() {
        messageDelegate.dismissMessage();
    }

    @Override
    public final DataFlow<RouteSearchOption> getSearchOptionEvent() {
        return routeDelegate.getSearchOptionEvent();
    }

    @Override
    public final DataFlow<ViaStayTime> getViaStayTimeEvent() {
        return routeDelegate.getViaStayTimeEvent();
    }

    @Override
    public final LiveData<PoiInputViewState> getGoalState() {
        return routeDelegate.getGoalState();
    }

    @Override
    public final void setViaInputs(List<StayTimeRoutePoiInput> inputs) {
        routeDelegate.setViaInputs(inputs);
    }

    @Override
    public final void setViaInput(RoutePoiInput input) {
        routeDelegate.setViaInput(input);
    }

    @Override
    public final void clearAll() {
        routeDelegate.clearAll();
    }

    @Override
    public final void onPoiSelected(PoiSelectResult.RoutePoiSelectResult routePoiSelectResult) {
        routeDelegate.onPoiSelected(routePoiSelectResult);
    }

    @Override
    public final DataFlow<Unit> getSwapEvent() {
        return routeDelegate.getSwapEvent();
    }

    @Override
    public final void setRoutePoiInputs(RoutePoiInputs input) {
        routeDelegate.setRoutePoiInputs(input);
    }

    /**
     * One-shot effects produced by shortcut clicks. Each is a value type whose equality and hash
     * depend only on its single field, so two effects built from equal arguments compare equal.
     */
    public interface ViewModelEffect {
        final class ShowNoRegistrationDialog implements ViewModelEffect {
            public final MyPlaceType type;

            public ShowNoRegistrationDialog(
                    final MyPlaceType type
            ) {
                // Fails at construction on a null type, so equals and hashCode never see a null
                // here.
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
                // The type is compared by reference.
                return type == dialog.type;
            }

            @Override
            public final int hashCode() {
                return type.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowNoRegistrationDialog(type=" + type + ")";
            }
        }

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
                if (!Intrinsics.areEqual(input, induction.input)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return input.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowInduction(input=" + input + ")";
            }
        }
    }
}
