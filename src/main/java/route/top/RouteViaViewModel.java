/*
 * Holds the state of a route search form in LiveData: departure, arrival, eight via slots, a use
 * section with its un-use sections, display settings and a dress state. Derived MediatorLiveData
 * build row models for the vias, the departure and the arrival. They recompute whenever the slots,
 * the setting or the use section change, and read the changed flag at that moment. Setter methods
 * rewrite slots by their Via index, reorder or renumber them, and match route sections back to
 * vias. One-shot events go out through SharedFlows. Every slot index must lie in 0..7.
 */
package route.top;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.combine.CombineObserver8A;
import app.combine.CombineObserver8B;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.LiveDataUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import dress.DressState;
import route.PoiUseModel;
import app.util3.AppUtils;
import route.SelvoNexLoadingState;
import route.RouteViewModel;
import routesearch.RoutePoiInputUseCase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;

public final class RouteViaViewModel implements RoutePoiInputHost {
    public static final Companion Companion = new Companion();
    /**
     * Read only when a model is built. reset sets it and nothing in this class clears it, so
     * models pick it up on their next recompute.
     */
    public boolean changed;
    /**
     * Backs the suspend calls setUseSection and refreshRoute; no other method touches it.
     */
    public final RoutePoiInputUseCase routeRepository;
    /**
     * Display setting for every row model. The via combiner and the departure and arrival
     * combiners all read it, and setCallback replaces it.
     */
    public final MutableLiveData<RouteSearchPoiInputViewSetting> uiState;
    public final MutableLiveData<RoutePoiInput> departureInput;
    public final MutableLiveData<RoutePoiInput> arrivalInput;
    /**
     * Eight MutableLiveData slots, one per via position 0..7, where an empty slot holds null. The
     * list never changes size, only slot values do. clear, setRouteSectionPoints and the drag-end
     * handler in ViaReorderCallback rewrite each value's Via index to its slot position.
     * ViaReorderCallback reads this list directly.
     */
    public final ArrayList viaInputs;
    public final MutableLiveData<RouteUseSection> useSection;
    /**
     * Null until setUnUseSections is called. updateNames requires it to be non-null, and it
     * becomes null again when updateNames empties the list.
     */
    public final MutableLiveData<List<RouteUnUseSection>> unUseSections;
    public final MutableLiveData<DressState> dressType;
    public final MediatorLiveData dressIcon;
    /**
     * Always eight RouteViewModel rows, one per slot, empty slots included; returned by
     * getViaItems.
     */
    public final MediatorLiveData _routeViewModels;
    /**
     * The use section mapped to a PoiUseModel, or null when there is no section.
     * getDepartureUseModel returns it, and both end-row combiners take it as input.
     */
    public final MediatorLiveData routeSectionInfo;
    /**
     * Departure row state, exposed by getLoadingState.
     */
    public final MediatorLiveData departureUiModel;
    /**
     * Arrival row state, exposed by getArrivalUseModel.
     */
    public final MediatorLiveData arrivalUiModel;
    /**
     * Each event flow has no replay and one buffer slot with SUSPEND. tryEmit returns false and
     * drops the event while a subscriber has not yet taken the previous one, and with no
     * subscribers the event is simply lost. viaSelectEvents carries a Via type from removeAt and
     * is read through getPoiSelectEvent.
     */
    public final MutableSharedFlow viaSelectEvents;
    /**
     * Returned by getViaStayTimeEvent.
     */
    public final MutableSharedFlow poiSearchEvents;
    /**
     * ResetRouteFunction emits Unit here; returned by getSearchRequestEvent.
     */
    public final MutableSharedFlow routeCalcEvents;
    /**
     * updateNames emits the filtered unUseSections here, possibly null; returned by
     * getUnUseSectionsEvent.
     */
    public final MutableSharedFlow unUseEvents;
    /**
     * Returned by getInputFinishedEvent.
     */
    public final MutableSharedFlow stayTimeEvents;

    public RouteViaViewModel(RoutePoiInputUseCase routeRepository) {
        this.routeRepository = routeRepository;
        // The via combiner throws IllegalArgumentException whenever the current setting is null or
        // its viaPaddingVertical is null, so setCallback has to supply a complete setting.
        uiState = new MutableLiveData<>(new RouteSearchPoiInputViewSetting(0, 0, 0, 0, null, null, false, 255));
        departureInput = new MutableLiveData<>(null);
        arrivalInput = new MutableLiveData<>(null);
        // Exactly eight slots are created, matching the eight inputs that the via combiner and its
        // observers are wired to.
        ArrayList list = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            list.add(new MutableLiveData(null));
        }
        viaInputs = list;
        useSection = new MutableLiveData<>(null);
        unUseSections = new MutableLiveData<>(null);
        // dressType starts as Empty rather than null because DressIconMapper dereferences the
        // state, so setDressState must not be given null.
        dressType = new MutableLiveData<>(DressState.Empty.INSTANCE);
        // The icon follows dressType and is recomputed on each setDressState.
        dressIcon = (MediatorLiveData) Transformations.map(dressType, new DressIconMapper<>());
        LiveData via0 = (LiveData) viaInputs.get(0);
        LiveData via1 = (LiveData) viaInputs.get(1);
        LiveData via2 = (LiveData) viaInputs.get(2);
        LiveData via3 = (LiveData) viaInputs.get(3);
        LiveData via4 = (LiveData) viaInputs.get(4);
        LiveData via5 = (LiveData) viaInputs.get(5);
        LiveData via6 = (LiveData) viaInputs.get(6);
        LiveData via7 = (LiveData) viaInputs.get(7);
        MutableLiveData<RouteSearchPoiInputViewSetting> settings = uiState;
        // Builds one RouteViewModel per slot from the eight slot values and the setting. Example:
        // slot 2 holding a via with a 30-minute stay yields a row with its input label and
        // stayMinutes 30, while an empty slot 5 yields a row with a null title and stayMinutes 0.
        // Every row also gets three actions bound to its index, plus the current changed flag.
        final class ViaModelsCombiner extends Lambda implements Function9 {
            @Override
            public final Object invoke(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7,
                    Object o8, Object o9) {
                StayTimeRoutePoiInput input0 = (StayTimeRoutePoiInput) o1;
                StayTimeRoutePoiInput input1 = (StayTimeRoutePoiInput) o2;
                StayTimeRoutePoiInput input2 = (StayTimeRoutePoiInput) o3;
                StayTimeRoutePoiInput input3 = (StayTimeRoutePoiInput) o4;
                StayTimeRoutePoiInput input4 = (StayTimeRoutePoiInput) o5;
                StayTimeRoutePoiInput input5 = (StayTimeRoutePoiInput) o6;
                StayTimeRoutePoiInput input6 = (StayTimeRoutePoiInput) o7;
                StayTimeRoutePoiInput input7 = (StayTimeRoutePoiInput) o8;
                RouteSearchPoiInputViewSetting viewSetting = (RouteSearchPoiInputViewSetting) o9;
                Iterable vias = CollectionsKt.listOf(new StayTimeRoutePoiInput[]{input0, input1, input2, input3, input4, input5,
                        input6, input7});
                RouteViaViewModel viewModel = RouteViaViewModel.this;
                ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vias, 10));
                int index = 0;
                for (Object item : vias) {
                    int nextIndex = index + 1;
                    UiText title = null;
                    // Guards against the index counter overflowing past Integer.MAX_VALUE; with
                    // eight items it cannot fire.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StayTimeRoutePoiInput via = (StayTimeRoutePoiInput) item;
                    Number viaTextAppearance;
                    if (viewSetting != null) {
                        viaTextAppearance = viewSetting.viaTextAppearance;
                    } else {
                        viaTextAppearance = null;
                    }
                    // viaTextAppearance is an int in the setting, so this check throws only when
                    // the setting itself is null.
                    if (viaTextAppearance == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    int textAppearance = viaTextAppearance.intValue();
                    DimensionValue viaPaddingVertical;
                    if (viewSetting != null) {
                        viaPaddingVertical = viewSetting.viaPaddingVertical;
                    } else {
                        viaPaddingVertical = null;
                    }
                    // A setting without viaPaddingVertical makes the whole combine throw, not just
                    // this row.
                    if (viaPaddingVertical == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Read at combine time. Calling reset alone triggers no recompute.
                    boolean isChanged = viewModel.changed;
                    // The actions capture the slot index. ViaStayTimeUpdateAction also captures
                    // the via value as it was at combine time.
                    ViaRoutePoiAction poiAction = new ViaRoutePoiAction(viewModel, index);
                    ViaStayTimeUpdateAction stayTimeUpdateAction = new ViaStayTimeUpdateAction(viewModel, index, via);
                    ViaStayTimeResetAction stayTimeResetAction = new ViaStayTimeResetAction(index, viewModel);
                    if (via != null) {
                        RoutePoiInput poiInput = via.poiInput;
                        if (poiInput != null) {
                            // The title stays null when the slot is empty or has no poiInput.
                            title = AppUtils.toInputLabel(poiInput);
                        }
                    }
                    Minutes stayTime;
                    int stayMinutes;
                    // A via without a stay time reports 0 minutes, the same as an empty slot.
                    if (via != null && (stayTime = via.stayTime) != null) {
                        stayMinutes = stayTime.value;
                    } else {
                        stayMinutes = 0;
                    }
                    // Rows are added in slot order, so row i always describes slot i.
                    models.add(new RouteViewModel(title, textAppearance, viaPaddingVertical, stayMinutes, isChanged,
                            poiAction, stayTimeUpdateAction, stayTimeResetAction, null));
                    index = nextIndex;
                }
                return models;
            }

            public ViaModelsCombiner() {
                super(9);
            }
        }
        ViaModelsCombiner combiner = new ViaModelsCombiner();
        // Each observer recombines the eight via inputs and the view setting when its source changes.
        MediatorLiveData viaModels = new MediatorLiveData<>();
        viaModels.addSource(via0, new CombineObserver8B(viaModels, combiner, via1, via2, via3, via4, via5, via6, via7,
                settings, 0));
        viaModels.addSource(via1, new CombineObserver8A(viaModels, combiner, via0, via2, via3, via4, via5, via6, via7,
                settings, 0));
        viaModels.addSource(via2, new CombineObserver8B(viaModels, combiner, via0, via1, via3, via4, via5, via6, via7,
                settings, 1));
        viaModels.addSource(via3, new CombineObserver8A(viaModels, combiner, via0, via1, via2, via4, via5, via6, via7,
                settings, 1));
        viaModels.addSource(via4, new CombineObserver8B(viaModels, combiner, via0, via1, via2, via3, via5, via6, via7,
                settings, 2));
        viaModels.addSource(via5, new CombineObserver8A(viaModels, combiner, via0, via1, via2, via3, via4, via6, via7,
                settings, 2));
        viaModels.addSource(via6, new CombineObserver8B(viaModels, combiner, via0, via1, via2, via3, via4, via5, via7,
                settings, 3));
        viaModels.addSource(via7, new CombineObserver8A(viaModels, combiner, via0, via1, via2, via3, via4, via5, via6,
                settings, 3));
        viaModels.addSource(settings, new CombineObserver8B(viaModels, combiner, via0, via1, via2, via3, via4, via5,
                via6, via7, 4));
        _routeViewModels = viaModels;
        // A null section maps to null, so the end rows see no use section. Otherwise the model
        // captures the changed flag at mapping time, plus a ResetRouteFunction that clears the
        // section and emits on routeCalcEvents.
        LiveData useSectionModel = Transformations.map(useSection, new Function1() {
            @Override
            public final Object invoke(Object o) {
                RouteUseSection section = (RouteUseSection) o;
                PoiUseModel model;
                if (section != null) {
                    PoiUseModel.Factory companion = PoiUseModel.Companion;
                    RouteViaViewModel viewModel = RouteViaViewModel.this;
                    model = companion.create(section, viewModel.changed, new ResetRouteFunction(viewModel));
                } else {
                    model = null;
                }
                return model;
            }
        });
        routeSectionInfo = (MediatorLiveData) useSectionModel;
        Companion companion = Companion;
        // Builds the departure row. hasCondition is true when any via row has a poiName or a use
        // section model exists; for example, eight empty slots and no section give false. Unlike
        // the arrival row, it also gets aroundNodeSuggest from the setting and two actions.
        final class DepartureUiModelCombiner extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
                RouteSearchPoiInputViewSetting viewSetting = (RouteSearchPoiInputViewSetting) o1;
                RoutePoiInput input = (RoutePoiInput) o2;
                List viaModels = (List) o3;
                PoiUseModel useModel = (PoiUseModel) o4;
                SelvoNexLoadingState.Factory uiModelCompanion = SelvoNexLoadingState.Companion;
                // Needs a non-null setting and a non-null via row list when it runs, since both
                // are used directly.
                int textAppearance = viewSetting.departureArrivalTextAppearance;
                int hintTextAppearance = viewSetting.departureArrivalHintTextAppearance;
                DimensionValue paddingVertical = viewSetting.paddingVertical;
                boolean hasTitledVia = false;
                if (!viaModels.isEmpty()) {
                    Iterator iterator = viaModels.iterator();
                    while (iterator.hasNext()) {
                        if (((RouteViewModel) iterator.next()).poiName != null) {
                            hasTitledVia = true;
                            break;
                        }
                    }
                }
                boolean hasCondition = hasTitledVia || useModel != null;
                RouteViaViewModel viewModel = RouteViaViewModel.this;
                return uiModelCompanion.createWithOptions(input, 1, textAppearance, hintTextAppearance, paddingVertical,
                        hasCondition, viewModel.changed, viewSetting.aroundNodeSuggest,
                        new SetDeparturePoiAction(viewModel, viewSetting),
                        new SetDepartureTypeAction(RouteViaViewModel.this));
            }

            public DepartureUiModelCombiner() {
                super(4);
            }
        }
        // The departure row recombines when the setting, the departure input, the via rows or the
        // use section model changes.
        departureUiModel = (MediatorLiveData) Companion.combine(companion, uiState, departureInput, _routeViewModels,
                useSectionModel, new DepartureUiModelCombiner());
        // Uses the same hasCondition rule as the departure row, but is built with createDefault,
        // only a SetArrivalAction and no aroundNodeSuggest.
        final class ArrivalUiModelCombiner extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
                RouteSearchPoiInputViewSetting viewSetting = (RouteSearchPoiInputViewSetting) o1;
                RoutePoiInput input = (RoutePoiInput) o2;
                List viaModels = (List) o3;
                PoiUseModel useModel = (PoiUseModel) o4;
                SelvoNexLoadingState.Factory uiModelCompanion = SelvoNexLoadingState.Companion;
                int textAppearance = viewSetting.departureArrivalTextAppearance;
                int hintTextAppearance = viewSetting.departureArrivalHintTextAppearance;
                DimensionValue paddingVertical = viewSetting.paddingVertical;
                boolean hasTitledVia = false;
                if (!viaModels.isEmpty()) {
                    Iterator iterator = viaModels.iterator();
                    while (iterator.hasNext()) {
                        if (((RouteViewModel) iterator.next()).poiName != null) {
                            hasTitledVia = true;
                            break;
                        }
                    }
                }
                boolean hasCondition = hasTitledVia || useModel != null;
                RouteViaViewModel viewModel = RouteViaViewModel.this;
                return SelvoNexLoadingState.Factory.createDefault(uiModelCompanion, input, 2, textAppearance,
                        hintTextAppearance, paddingVertical, hasCondition, viewModel.changed,
                        new SetArrivalAction(viewModel));
            }

            public ArrivalUiModelCombiner() {
                super(4);
            }
        }
        // Shares the via rows and the use section model with the departure row, so one slot change
        // recomputes both end rows.
        arrivalUiModel = (MediatorLiveData) Companion.combine(companion, uiState, arrivalInput, _routeViewModels,
                useSectionModel, new ArrivalUiModelCombiner());
        viaSelectEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        poiSearchEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        routeCalcEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        unUseEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        stayTimeEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    }

    @Override
    public final void selectVia(StayTimeRoutePoiInput input) {
        RoutePoiInput poiInput = input.poiInput;
        RoutePoiType type;
        if (poiInput != null) {
            type = poiInput.getType();
        } else {
            type = null;
        }
        // Writes the input into the slot named by its Via index. Inputs with no poiInput, or whose
        // type is not Via, are ignored. The input itself must not be null, and the index must be
        // 0..7.
        RoutePoiType.Via via = type instanceof RoutePoiType.Via ? (RoutePoiType.Via) type : null;
        if (via != null) {
            int index = via.getIndex();
            ((MutableLiveData) viaInputs.get(index)).setValue(input);
        }
    }

    @Override
    public final void setPoiInputs(RoutePoiInput departure, RoutePoiInput arrival,
            List<StayTimeRoutePoiInput> inputs) {
        // Applied in this order, so departure and arrival are set before any via slot. Only as
        // many slots as the list has entries are replaced.
        setDeparture(departure);
        setArrival(arrival);
        setVias(inputs);
    }

    @Override
    public final void updateNames(String viaCode, String nextCode) {
        // The filter function throws while unUseSections is still null, so setUnUseSections must
        // run first. The emitted value is the list after removal, or null when nothing remains.
        LiveDataUtils.update(unUseSections, new ViaRemoveByCodesFunction(viaCode, nextCode));
        unUseEvents.tryEmit(unUseSections.getValue());
    }

    @Override
    public final void onNodeSelected(Poi.Node node) {
        // Copies the current setting with every field kept and only the node replaced; a null
        // setting stays null. Each change re-runs the via and end-row combiners through uiState.
        MutableLiveData<RouteSearchPoiInputViewSetting> settings = uiState;
        RouteSearchPoiInputViewSetting current = settings.getValue();
        RouteSearchPoiInputViewSetting updated;
        if (current != null) {
            int departureArrivalTextAppearance = current.departureArrivalTextAppearance;
            int departureArrivalHintTextAppearance = current.departureArrivalHintTextAppearance;
            int viaTextAppearance = current.viaTextAppearance;
            int viaHintTextAppearance = current.viaHintTextAppearance;
            DimensionValue paddingVertical = current.paddingVertical;
            DimensionValue viaPaddingVertical = current.viaPaddingVertical;
            boolean quickGo = current.isQuickGo;
            updated = new RouteSearchPoiInputViewSetting(departureArrivalTextAppearance,
                    departureArrivalHintTextAppearance, viaTextAppearance, viaHintTextAppearance, paddingVertical,
                    viaPaddingVertical, quickGo, node);
        } else {
            updated = null;
        }
        settings.setValue(updated);
    }

    @Override
    public final ItemTouchHelper createTouchHelper(GroupAdapter adapter) {
        // The callback reads and rewrites this model's slots directly during drags.
        ViaReorderCallback callback = new ViaReorderCallback((GroupieAdapter) adapter, this);
        return new ItemTouchHelper(callback);
    }

    @Override
    public final void setUnUseSections(List<RouteUnUseSection> list) {
        unUseSections.setValue(list);
    }

    @Override
    public final void setArrival(RoutePoiInput input) {
        arrivalInput.setValue(input);
    }

    @Override
    public final void setViaStayTime(ViaStayTime stayTime) {
        // getIndex picks the slot, which must be 0..7. An empty slot is left null by
        // ApplyStayTimeFunction.
        LiveDataUtils.update((MutableLiveData) viaInputs.get(stayTime.getIndex()), new ApplyStayTimeFunction(stayTime));
    }

    @Override
    public final void setDressState(DressState dressType) {
        this.dressType.setValue(dressType);
    }

    @Override
    public final void removeAt(int index) {
        // Only emits a Via event for the index, and no slot changes here. tryEmit drops the event
        // if the buffer is still full.
        viaSelectEvents.tryEmit(new RoutePoiType.Via(index));
    }

    @Override
    public final void setRouteSectionPoints(List<RouteSection.PointSection> list) {
        // Rebuilds the via slots from route sections: section i is matched to a via, copied with
        // type Via(i) and written to slot i. Matching runs for all sections before any slot is
        // written, so every match reads the slots as they were on entry; writing inside the first
        // loop would let later sections match already-moved values. Slots past the section count
        // keep their old values. More than eight sections throws IndexOutOfBoundsException after
        // slots 0..7 are written.
        ArrayList sectionInputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<RouteSection.PointSection> iterator = list.iterator();
        int viaIndex = 0;
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            StayTimeRoutePoiInput input = null;
            if (!hasNext) {
                break;
            }
            RouteSection.PointSection section = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Look for the via whose POI code equals the section's spot code or node id.
            Iterator viaIterator = viaInputs.iterator();
            Object matched;
            while (true) {
                if (!viaIterator.hasNext()) {
                    matched = null;
                    break;
                }
                matched = viaIterator.next();
                StayTimeRoutePoiInput viaInput = (StayTimeRoutePoiInput) ((MutableLiveData) matched).getValue();
                String code = null;
                if (viaInput != null) {
                    RoutePoiInput poiInput = viaInput.poiInput;
                    if (poiInput instanceof RoutePoiInput.InputPoi) {
                        BasePoi poi = ((RoutePoiInput.InputPoi) poiInput).getPoi();
                        if (poi != null) {
                            code = poi.getCode();
                        }
                    }
                }
                // Only InputPoi vias with a non-empty code can match, and the first matching slot
                // wins, so one via may be chosen for several sections.
                if (code != null && code.length() != 0
                        && (Objects.equals(code, section.spotCode) || Objects.equals(code, section.nodeId))) {
                    break;
                }
            }
            LiveData matchedData = (MutableLiveData) matched;
            StayTimeRoutePoiInput viaInput;
            // matched is null only when the scan ran out. A match always has a value, since its
            // code was read from that value.
            if (matchedData == null || (viaInput = (StayTimeRoutePoiInput) matchedData.getValue()) == null) {
                // No code match: take the via whose location is nearest to the section.
                Iterator nearestIterator = viaInputs.iterator();
                if (!nearestIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object nearest = nearestIterator.next();
                // Slot 0 is the starting candidate, and the remaining seven slots are compared
                // against it.
                if (nearestIterator.hasNext()) {
                    StayTimeRoutePoiInput nearestInput = (StayTimeRoutePoiInput) ((MutableLiveData) nearest).getValue();
                    RoutePoiInput nearestPoiInput;
                    if (nearestInput != null) {
                        nearestPoiInput = nearestInput.poiInput;
                    } else {
                        nearestPoiInput = null;
                    }
                    NTGeoLocation location;
                    if (nearestPoiInput instanceof RoutePoiInput.InputPoi) {
                        location = ((RoutePoiInput.InputPoi) nearestPoiInput).getPoi().getLocation();
                    } else if (nearestPoiInput instanceof RoutePoiInput.InputLocation) {
                        location = ((RoutePoiInput.InputLocation) nearestPoiInput).getLocation();
                    } else {
                        location = null;
                    }
                    NTGeoLocation sectionLocation;
                    int minDistance;
                    if (location != null && (sectionLocation = section.location) != null) {
                        minDistance = NTLocationUtil.getDistance(location, sectionLocation);
                    } else {
                        // A slot with no location, or a section with no location, scores
                        // Integer.MAX_VALUE and so never beats a real distance.
                        minDistance = Integer.MAX_VALUE;
                    }
                    do {
                        Object candidate = nearestIterator.next();
                        StayTimeRoutePoiInput candidateInput =
                                (StayTimeRoutePoiInput) ((MutableLiveData) candidate).getValue();
                        RoutePoiInput candidatePoiInput;
                        if (candidateInput != null) {
                            candidatePoiInput = candidateInput.poiInput;
                        } else {
                            candidatePoiInput = null;
                        }
                        NTGeoLocation candidateLocation;
                        if (candidatePoiInput instanceof RoutePoiInput.InputPoi) {
                            candidateLocation = ((RoutePoiInput.InputPoi) candidatePoiInput).getPoi().getLocation();
                        } else if (candidatePoiInput instanceof RoutePoiInput.InputLocation) {
                            candidateLocation = ((RoutePoiInput.InputLocation) candidatePoiInput).getLocation();
                        } else {
                            candidateLocation = null;
                        }
                        NTGeoLocation candidateSectionLocation;
                        int distance;
                        if (candidateLocation != null && (candidateSectionLocation = section.location) != null) {
                            distance = NTLocationUtil.getDistance(candidateLocation, candidateSectionLocation);
                        } else {
                            distance = Integer.MAX_VALUE;
                        }
                        // The strict comparison keeps the earlier slot on a tie. If no slot has a
                        // usable location, all score MAX_VALUE and slot 0 is taken even when it is
                        // empty, which yields a null input for this section.
                        if (minDistance > distance) {
                            nearest = candidate;
                            minDistance = distance;
                        }
                    } while (nearestIterator.hasNext());
                }
                viaInput = (StayTimeRoutePoiInput) ((MutableLiveData) nearest).getValue();
            }
            // An empty chosen slot gives null, which later empties slot i. Example: with sections
            // [S0 with spotCode "k1", S1 with no code match], slot 4 holding code "k1" and slot 2
            // nearest to S1, slot 0 gets slot 4's via as Via(0) and slot 1 gets slot 2's via as
            // Via(1).
            if (viaInput != null) {
                // copyInstance re-creates the poiInput with the new Via index, so the chosen via's
                // poiInput must be non-null.
                input = StayTimeRoutePoiInput.copy$default(viaInput,
                        viaInput.poiInput.copyInstance(new RoutePoiType.Via(index)), null, 14);
            }
            sectionInputs.add(input);
            index = nextIndex;
        }
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionInputs, 10));
        for (Object item : sectionInputs) {
            int nextIndex = viaIndex + 1;
            if (viaIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Slot i receives the input built for section i, or null when no via was found for it.
            StayTimeRoutePoiInput input = (StayTimeRoutePoiInput) item;
            ((MutableLiveData) viaInputs.get(viaIndex)).setValue(input);
            results.add(Unit.INSTANCE);
            viaIndex = nextIndex;
        }
    }

    @Override
    public final void setDeparture(RoutePoiInput input) {
        departureInput.setValue(input);
    }

    @Override
    public final void addUseSection(RouteUseSection section) {
        // Setting null clears the use section, which maps to a null PoiUseModel.
        useSection.setValue(section);
    }

    @Override
    public final void setVias(List<StayTimeRoutePoiInput> list) {
        // Slot i gets element i unchanged, keeping whatever Via index it carries. Slots beyond the
        // list keep their values, and a list longer than eight throws IndexOutOfBoundsException
        // after slot 7. Callers that move vias must renumber them themselves.
        Iterator<StayTimeRoutePoiInput> iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            StayTimeRoutePoiInput input = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LiveDataUtils.update((MutableLiveData) viaInputs.get(index), new ReplaceStayTimeFunction(input));
            index = nextIndex;
        }
    }

    @Override
    public final void addVia(RoutePoiInput input) {
        // Dispatches on the input's own type. Departure and arrival replace their fields, and a
        // Via index picks a slot that gets a fresh wrapper; any other type is ignored.
        RoutePoiType type = input.getType();
        if (type instanceof RoutePoiType.Departure) {
            departureInput.setValue(input);
        } else if (type instanceof RoutePoiType.Arrival) {
            arrivalInput.setValue(input);
        } else if (type instanceof RoutePoiType.Via) {
            LiveDataUtils.update((MutableLiveData) viaInputs.get(((RoutePoiType.Via) type).getIndex()),
                    new ViaPoiWrapper(input));
        }
    }

    @Override
    public final void clear() {
        // Swaps departure and arrival and reverses the via order, packing filled slots to the
        // front. Both ends are read before either is written. Example: slots [A, null, B, C, null,
        // null, null, null] become [C as Via(0), B as Via(1), A as Via(2), null, null, null, null,
        // null].
        RoutePoiInput arrival = arrivalInput.getValue();
        RoutePoiInput newDeparture = arrival != null ? arrival.copyInstance(RoutePoiType.Departure.INSTANCE) : null;
        RoutePoiInput departure = departureInput.getValue();
        int index = 0;
        // A missing arrival leaves the new departure null, and a missing departure leaves the new
        // arrival null.
        RoutePoiInput newArrival = departure != null
                ? departure.copyInstance(new RoutePoiType.Arrival(false)) : null;
        departureInput.setValue(newDeparture);
        arrivalInput.setValue(newArrival);
        // Values are collected before any slot is rewritten, so overwriting slot 0 with the last
        // via cannot lose a value that still has to move.
        ArrayList vias = new ArrayList<>();
        for (MutableLiveData via : (ArrayList<MutableLiveData>) viaInputs) {
            StayTimeRoutePoiInput viaInput = (StayTimeRoutePoiInput) via.getValue();
            if (viaInput != null) {
                vias.add(viaInput);
            }
        }
        for (Object item : CollectionsKt.reversed(vias)) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StayTimeRoutePoiInput reversedInput = (StayTimeRoutePoiInput) item;
            MutableLiveData via = (MutableLiveData) viaInputs.get(index);
            via.setValue(StayTimeRoutePoiInput.copy$default(reversedInput,
                    reversedInput.poiInput.copyInstance(new RoutePoiType.Via(index)), null, 14));
            index = nextIndex;
        }
        // index now equals the number of filled slots; every slot from there up to 7 is emptied.
        for (; index < viaInputs.size(); index++) {
            ((MutableLiveData) viaInputs.get(index)).setValue(null);
        }
    }

    @Override
    public final void onPoiSelected(PoiSelectResult.RoutePoiSelectResult routePoiSelectResult) {
        // Turns a selection result into inputs and routes each one by its type. A
        // current-location, location or POI result yields one input with the result's type. A via
        // list yields one InputPoi per entry, numbered Via(0), Via(1) and so on in list order. Any
        // other result type throws NoWhenBranchMatchedException.
        RoutePoiType type = routePoiSelectResult.getType();
        List inputs;
        if (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.CurrentLocationResult) {
            inputs = CollectionsKt.listOf(new RoutePoiInput.InputCurrentLocation(type));
        } else if (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.LocationResult) {
            PoiSelectResult.RoutePoiSelectResult.LocationResult locationResult =
                    (PoiSelectResult.RoutePoiSelectResult.LocationResult) routePoiSelectResult;
            inputs = CollectionsKt.listOf(new RoutePoiInput.InputLocation(locationResult.name, locationResult.location,
                    type, null, null));
        } else if (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.PoiResult) {
            inputs = CollectionsKt.listOf(new RoutePoiInput.InputPoi(
                    ((PoiSelectResult.RoutePoiSelectResult.PoiResult) routePoiSelectResult).poi,
                    type, null));
        } else {
            if (!(routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.ViaListResult)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable viaPois = ((PoiSelectResult.RoutePoiSelectResult.ViaListResult) routePoiSelectResult)
                    .viaPoiList;
            ArrayList viaPoiInputs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(viaPois, 10));
            int index = 0;
            for (Object item : viaPois) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Poi poi = (Poi) item;
                viaPoiInputs.add(new RoutePoiInput.InputPoi(poi, new RoutePoiType.Via(index), null));
                index = nextIndex;
            }
            inputs = viaPoiInputs;
        }
        // Inputs are applied in list order; for a via list, each entry goes to the slot of its
        // list position.
        for (RoutePoiInput input : (List<RoutePoiInput>) inputs) {
            RoutePoiType inputType = input.getType();
            if (inputType instanceof RoutePoiType.Departure) {
                departureInput.setValue(input);
                continue;
            }
            if (inputType instanceof RoutePoiType.Arrival) {
                arrivalInput.setValue(input);
                continue;
            }
            if (inputType instanceof RoutePoiType.Via) {
                // The slot's previous value, its stay time included, is not carried into the new
                // wrapper.
                LiveDataUtils.update((MutableLiveData) viaInputs.get(((RoutePoiType.Via) inputType).getIndex()),
                        new ViaPoiSelectWrapper(input));
            }
        }
        // Example: a list of 3 vias fills slots 0..2 and clears 3..7, while a list longer than 8
        // throws in the loop above before reaching here.
        if (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.ViaListResult) {
            // Clear the via slots that the new list does not fill.
            for (int size = inputs.size(); size < 8; size++) {
                LiveDataUtils.update((MutableLiveData) viaInputs.get(size), ClearViaFunction.INSTANCE);
            }
        }
    }

    @Override
    public final void setInputs(RoutePoiInputs input) {
        // Departure is applied before arrival is checked, so a null arrival throws after the
        // departure has already been replaced.
        RoutePoiInput departure = input.departure;
        if (departure == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        addVia(departure);
        RoutePoiInput arrival = input.arrival;
        if (arrival == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        addVia(arrival);
        // Each via goes to the slot its own Via index names. Entries of another type are skipped,
        // and slots not named keep their values.
        Iterable viaList = input.viaList;
        if (viaList != null) {
            for (StayTimeRoutePoiInput via : (Iterable<StayTimeRoutePoiInput>) viaList) {
                RoutePoiType type = via.poiInput.getType();
                RoutePoiType.Via viaType = type instanceof RoutePoiType.Via ? (RoutePoiType.Via) type : null;
                if (viaType != null) {
                    int index = viaType.getIndex();
                    // Unlike addVia, the whole StayTimeRoutePoiInput is stored, so the stay time
                    // it carries comes along.
                    LiveDataUtils.update((MutableLiveData) viaInputs.get(index), new ReplaceViaInputFunction(via));
                }
            }
        }
    }

    @Override
    public final Flow getSearchRequestEvent() {
        return routeCalcEvents;
    }

    @Override
    public final LiveData getUseSection() {
        return useSection;
    }

    @Override
    public final List<LiveData<StayTimeRoutePoiInput>> getViaInputs() {
        return viaInputs;
    }

    @Override
    public final LiveData<PoiUseModel> getDepartureUseModel() {
        return routeSectionInfo;
    }

    @Override
    public final Object setUseSection(RouteUseSection section, Continuation<? super Unit> continuation) {
        // Follows the suspend convention: if the repository call suspends, the suspension marker
        // is returned and the result arrives later through the continuation; otherwise Unit is
        // returned. The section is only saved through the repository and is not written to
        // useSection.
        Object result = routeRepository.saveUseSection(section, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final LiveData getUnUseSections() {
        return unUseSections;
    }

    @Override
    public final Flow getPoiSelectEvent() {
        return viaSelectEvents;
    }

    @Override
    public final LiveData<List<RouteViewModel>> getViaItems() {
        return _routeViewModels;
    }

    @Override
    public final Object refreshRoute(Continuation<? super Unit> continuation) {
        // Same convention as setUseSection. It clears the stored section in the repository but
        // leaves useSection in this model unchanged.
        Object result = routeRepository.clearUseSection(continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final LiveData getDressState() {
        return dressType;
    }

    @Override
    public final LiveData<DrawableValue> getIcon() {
        return dressIcon;
    }

    @Override
    public final void setCallback(RouteSearchPoiInputViewSetting uiState) {
        // Replacing the setting recomputes the via rows and both end rows.
        this.uiState.setValue(uiState);
    }

    @Override
    public final void reset() {
        changed = true;
    }

    @Override
    public final LiveData getArrivalInput() {
        return arrivalInput;
    }

    @Override
    public final boolean isEditable() {
        // Reports the same flag that reset sets.
        return changed;
    }

    @Override
    public final Flow getUnUseSectionsEvent() {
        return unUseEvents;
    }

    @Override
    public final LiveData getDepartureInput() {
        return departureInput;
    }

    @Override
    public final LiveData getArrivalUseModel() {
        return arrivalUiModel;
    }

    @Override
    public final Flow getInputFinishedEvent() {
        return stayTimeEvents;
    }

    @Override
    public final Flow getViaStayTimeEvent() {
        return poiSearchEvents;
    }

    @Override
    public final LiveData<SelvoNexLoadingState> getLoadingState() {
        return departureUiModel;
    }

    public static final class Companion {
        // Recomputes the combined value whenever any of the four sources changes.
        public static final LiveData combine(Companion companion, LiveData source1, LiveData source2,
                LiveData source3, LiveData source4, Function4 combiner) {
            // Sources 1 and 3 use CombineLiveDataObserver, and sources 2 and 4 use
            // MediatorSourceObserver; each observer is handed the other three sources.
            MediatorLiveData mediator = new MediatorLiveData<>();
            mediator.addSource(source1, new CombineLiveDataObserver(source3, mediator, combiner, source2, source4, 0));
            mediator.addSource(source2, new MediatorSourceObserver(source1, source3, mediator, combiner, source4, 0));
            mediator.addSource(source3, new CombineLiveDataObserver(source1, mediator, combiner, source2, source4, 1));
            mediator.addSource(source4, new MediatorSourceObserver(source1, source3, mediator, combiner, source2, 1));
            return mediator;
        }
    }
}
