/*
 * Turns a pair of route sections and a search condition into the full row list of an editable
 * route, then pushes that list into a Groupie adapter. invoke walks the sections in order and
 * picks one row per section by its kind. It reads neighbouring sections to choose between point
 * rows and to require that every move sits between two points. For transport rows it derives fare
 * ranges from the first fare of each transport in the view model's sections state, merges the IC
 * and normal ranges, and hands fares only to the row where a range starts. After the section rows
 * it appends a footer with add and delete buttons and a screenshot entry. The buttons' state and
 * colours come from the section count, the through points and the last point's node id.
 */
package app.originalroute;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;
import app.route2.FareRange;
import app.route2.FareRangeList;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.util3.AppUtils;
import congestion.ui.BottomSheetFooterButtonItem;
import congestion.ui.ListSectionTitleItem;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import route2.RouteFeature2;
import route3.Currency;
import status.model.DialogUiModel;
import transportation.originalroute.ui.OriginalRouteHeaderItem;
import transportation.originalroute.ui.OriginalRouteMoveSectionBicycleItem;
import transportation.originalroute.ui.OriginalRouteMoveSectionCarItem;
import transportation.originalroute.ui.OriginalRoutePointSectionItem;
import transportation.originalroute.ui.OriginalRoutePointSectionThroughItem;
import transportation.originalroute.ui.OriginalRouteTransportItem;
import transportation.originalroute.ui.OriginalRouteWalkItem;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFareInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import com.xwray.groupie.Section;

// Builds the list items of the original route edit screen from the sections and the search condition.
public final class OriginalRouteItemsBuilder extends Lambda implements Function1 {
    /**
     * Receives the finished row list through update at the end of each invoke call; the builder
     * keeps no other reference to the rows.
     */
    public final GroupieAdapter adapter;
    /**
     * Supplies everything invoke needs beyond its argument: the edit view model (route name,
     * sections state, route fare state, train charge selections), the view lifecycle owner handed
     * to each row, and the target of every click action.
     */
    public final OriginalRouteEditFragment fragment;

    public OriginalRouteItemsBuilder(GroupieAdapter customerListAdapterCallback, OriginalRouteEditFragment originalRouteEditFragment) {
        // Passes arity 1 to Kotlin's Lambda base, matching the single Pair argument that invoke
        // takes.
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = originalRouteEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        List list = (List) pair.getFirst();
        RouteSearchCondition routeSearchCondition = (RouteSearchCondition) pair.getSecond();
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        // Collects the rows in display order; the list is frozen with CollectionsKt.build only
        // after the footer has been added.
        ListBuilder items = new ListBuilder<>();
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        MutableLiveData<String> routeName = originalRouteEditFragment.getEditViewModel().getRouteName();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = originalRouteEditFragment.getViewLifecycleOwner();
        // The header receives the whole section list along with the route name LiveData and the
        // view lifecycle owner.
        items.add(new OriginalRouteHeaderItem(list, routeName, false, viewLifecycleOwner));
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index counts up from zero, so it turns negative only after passing
            // Integer.MAX_VALUE; the overflow helper then throws, and throw null is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OriginalRouteSection section = (OriginalRouteSection) next;
            // Neighbours are read with getOrNull, so positions before the start or past the end
            // yield null instead of throwing; for example, at index 1, index - 3 is -2 and gives
            // null.
            OriginalRouteSection sectionThreeBefore = (OriginalRouteSection) CollectionsKt.getOrNull(list, index - 3);
            OriginalRouteSection previousSection = (OriginalRouteSection) CollectionsKt.getOrNull(list, index - 1);
            OriginalRouteSection nextSection = (OriginalRouteSection) CollectionsKt.getOrNull(list, nextIndex);
            OriginalRouteSection sectionThreeAfter = (OriginalRouteSection) CollectionsKt.getOrNull(list, index + 3);
            if (section instanceof OriginalRouteSection.PointSection) {
                OriginalRouteSection.PointSection pointSection = (OriginalRouteSection.PointSection) section;
                // Neighbours that are not MoveSections are set to null here, so the point rows
                // below only ever see moves or nothing.
                if (!(sectionThreeBefore instanceof OriginalRouteSection.MoveSection)) {
                    sectionThreeBefore = null;
                }
                OriginalRouteSection.MoveSection moveThreeBefore = (OriginalRouteSection.MoveSection) sectionThreeBefore;
                if (!(previousSection instanceof OriginalRouteSection.MoveSection)) {
                    previousSection = null;
                }
                OriginalRouteSection.MoveSection previousMove = (OriginalRouteSection.MoveSection) previousSection;
                if (!(nextSection instanceof OriginalRouteSection.MoveSection)) {
                    nextSection = null;
                }
                OriginalRouteSection.MoveSection nextMove = (OriginalRouteSection.MoveSection) nextSection;
                if (!(sectionThreeAfter instanceof OriginalRouteSection.MoveSection)) {
                    sectionThreeAfter = null;
                }
                OriginalRouteSection.MoveSection moveThreeAfter = (OriginalRouteSection.MoveSection) sectionThreeAfter;
                // A through point with a transport on both sides gets the through row, which
                // carries both transports. A through point next to a walk, a car or a missing
                // neighbour falls to the ordinary point row instead.
                if (pointSection.isThrough && (previousMove instanceof OriginalRouteSection.MoveSection.Transport) && (nextMove instanceof OriginalRouteSection.MoveSection.Transport)) {
                    OriginalRouteSection.MoveSection.Transport previousTransport = (OriginalRouteSection.MoveSection.Transport) previousMove;
                    OriginalRouteSection.MoveSection.Transport nextTransport = (OriginalRouteSection.MoveSection.Transport) nextMove;
                    androidx.lifecycle.LifecycleOwner sectionOwner = originalRouteEditFragment.getViewLifecycleOwner();
                    obj = new OriginalRoutePointSectionThroughItem(index, pointSection, previousTransport, nextTransport, sectionOwner);
                } else {
                    androidx.lifecycle.LifecycleOwner sectionOwner = originalRouteEditFragment.getViewLifecycleOwner();
                    // Both actions capture the fragment and this section's index, so a tap refers
                    // back to this exact position.
                    ShowRouteEditDialogAction showRouteEditDialogAction = new ShowRouteEditDialogAction(originalRouteEditFragment, index);
                    OpenRouteMemoInputAction openRouteMemoInputAction = new OpenRouteMemoInputAction(originalRouteEditFragment, index);
                    // The ordinary point row gets the moves one and three places away on each
                    // side, or null where those aren't moves. When points and moves alternate,
                    // these are the two nearest moves before and after the point.
                    obj = new OriginalRoutePointSectionItem(index, pointSection, moveThreeBefore, previousMove, nextMove, moveThreeAfter, sectionOwner, showRouteEditDialogAction, openRouteMemoInputAction);
                }
            } else if (section instanceof OriginalRouteSection.MoveSection.Walk) {
                OriginalRouteSection.MoveSection.Walk walk = (OriginalRouteSection.MoveSection.Walk) section;
                // Every move kind requires a PointSection directly before and after it. Otherwise
                // it throws IllegalArgumentException naming the class it found, or "null" when the
                // move is first or last in the list.
                OriginalRouteSection.PointSection startPoint = previousSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) previousSection : null;
                if (startPoint == null) {
                    String className = previousSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(previousSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                OriginalRouteSection.PointSection endPoint = nextSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) nextSection : null;
                if (endPoint == null) {
                    String className = nextSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(nextSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                androidx.lifecycle.LifecycleOwner sectionOwner = originalRouteEditFragment.getViewLifecycleOwner();
                String memo = walk.memo;
                // The memo flag is true for any non-null, non-empty memo, so a memo of only spaces
                // still counts as present.
                obj = new OriginalRouteWalkItem(index, startPoint, endPoint, sectionOwner, !(memo == null || memo.length() == 0), new OpenMemoEditAction(originalRouteEditFragment, index));
            } else if (section instanceof OriginalRouteSection.MoveSection.Transport) {
                OriginalRouteSection.MoveSection.Transport transport = (OriginalRouteSection.MoveSection.Transport) section;
                OriginalRouteSection.PointSection startPoint = previousSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) previousSection : null;
                if (startPoint == null) {
                    String className = previousSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(previousSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                OriginalRouteSection.PointSection endPoint = nextSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) nextSection : null;
                if (endPoint == null) {
                    String className = nextSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(nextSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                // fareDisplayType and selectedFareDisplayType read the same condition value; the
                // first goes to the row and the second picks which range list is searched below.
                FareDisplayType fareDisplayType = routeSearchCondition.getFareDisplayType();
                OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
                FareDisplayType selectedFareDisplayType = routeSearchCondition.getFareDisplayType();
                // Normal fare ranges, each ending at the transport section that carries the fare
                ListBuilder normalRanges = new ListBuilder<>();
                // These ranges come from the view model's current sections state, not from the
                // list passed to invoke, and are rebuilt for every transport row. The index match
                // further down lines up only when both lists hold the same sections in the same
                // order.
                Iterator sectionIterator = ((Iterable) viewModel.getSectionsState().getValue()).iterator();
                int sectionIndex = 0;
                while (sectionIterator.hasNext()) {
                    Object sectionItem = sectionIterator.next();
                    int nextSectionIndex = sectionIndex + 1;
                    if (sectionIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OriginalRouteSection fareSection = (OriginalRouteSection) sectionItem;
                    if (fareSection instanceof OriginalRouteSection.MoveSection.Transport) {
                        OriginalRouteSection.MoveSection.Transport fareTransport = (OriginalRouteSection.MoveSection.Transport) fareSection;
                        List<OriginalRouteFare> fares = fareTransport.fares;
                        // Only the first fare of a transport section is read; a null or empty
                        // fares list gives null here and that section adds no range.
                        OriginalRouteFare firstFare = fares != null ? CollectionsKt.firstOrNull(fares) : null;
                        Currency currencyUnit = firstFare != null ? firstFare.getCurrencyUnit() : null;
                        List<OriginalRouteFare> fares2 = fareTransport.fares;
                        OriginalRouteFare firstFare2 = fares2 != null ? CollectionsKt.firstOrNull(fares2) : null;
                        OriginalRouteFareInfo fareInfo = firstFare2 != null ? firstFare2.getFareInfo() : null;
                        Fare normalFare = fareInfo != null ? fareInfo.getNormalFare() : null;
                        List<OriginalRouteFare> fares3 = fareTransport.fares;
                        OriginalRouteFare firstFare3 = fares3 != null ? CollectionsKt.firstOrNull(fares3) : null;
                        OriginalRouteFareInfo fareInfo2 = firstFare3 != null ? firstFare3.getFareInfo() : null;
                        Integer normalFareRange = fareInfo2 != null ? fareInfo2.getNormalFareRange() : null;
                        // A fare range of n counts back 2n - 1 sections ending at this one, and
                        // null counts as 1. Example: with sections P0 T1 P2 T3 P4 and
                        // normalFareRange 2 on T3, the span is 3 and the range is FareRange(1, 3,
                        // ...), so the row for T1 later receives T3's fares.
                        int rangeSpan = (normalFareRange != null ? normalFareRange : 1) * 2 - 1;
                        // The fare and its currency must both be present; if either is missing, no
                        // range is added.
                        if (normalFare != null && currencyUnit != null) {
                            normalRanges.add(new FareRange(sectionIndex - rangeSpan + 1, sectionIndex, normalFare.value, currencyUnit));
                        }
                    }
                    sectionIndex = nextSectionIndex;
                }
                // The normal list is used twice: it is merged with the IC ranges below, and it is
                // searched on its own when the display type is not IC.
                List normalRangeList = CollectionsKt.build(normalRanges);
                // IC fare ranges, built the same way
                ListBuilder icRanges = new ListBuilder<>();
                // Walks the same sections state a second time with its own index, reading the IC
                // fare and IC range instead of the normal ones.
                Iterator icSectionIterator = ((Iterable) viewModel.getSectionsState().getValue()).iterator();
                int icSectionIndex = 0;
                while (icSectionIterator.hasNext()) {
                    Object sectionItem = icSectionIterator.next();
                    int nextSectionIndex = icSectionIndex + 1;
                    if (icSectionIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OriginalRouteSection fareSection = (OriginalRouteSection) sectionItem;
                    if (fareSection instanceof OriginalRouteSection.MoveSection.Transport) {
                        OriginalRouteSection.MoveSection.Transport fareTransport = (OriginalRouteSection.MoveSection.Transport) fareSection;
                        List<OriginalRouteFare> fares = fareTransport.fares;
                        OriginalRouteFare firstFare = fares != null ? CollectionsKt.firstOrNull(fares) : null;
                        Currency currencyUnit = firstFare != null ? firstFare.getCurrencyUnit() : null;
                        List<OriginalRouteFare> fares2 = fareTransport.fares;
                        OriginalRouteFare firstFare2 = fares2 != null ? CollectionsKt.firstOrNull(fares2) : null;
                        OriginalRouteFareInfo fareInfo = firstFare2 != null ? firstFare2.getFareInfo() : null;
                        Fare icFare = fareInfo != null ? fareInfo.getIcFare() : null;
                        List<OriginalRouteFare> fares3 = fareTransport.fares;
                        OriginalRouteFare firstFare3 = fares3 != null ? CollectionsKt.firstOrNull(fares3) : null;
                        OriginalRouteFareInfo fareInfo2 = firstFare3 != null ? firstFare3.getFareInfo() : null;
                        Integer icFareRange = fareInfo2 != null ? fareInfo2.getIcFareRange() : null;
                        // Same span rule applied to the IC range; for example, icFareRange 1 on
                        // section 5 gives FareRange(5, 5, ...), a range covering only that
                        // section.
                        int rangeSpan = (icFareRange != null ? icFareRange : 1) * 2 - 1;
                        if (icFare != null && currencyUnit != null) {
                            icRanges.add(new FareRange(icSectionIndex - rangeSpan + 1, icSectionIndex, icFare.value, currencyUnit));
                        }
                    }
                    icSectionIndex = nextSectionIndex;
                }
                List icRangeList = CollectionsKt.build(icRanges);
                // Wrapping the IC ranges in a FareRangeList provides the containsIndex lookup used
                // for the merge, and the wrapper is also what gets copied into the merged list.
                FareRangeList fareRangeList = new FareRangeList(icRangeList);
                // IC ranges first; normal ranges that overlap an IC range are left out
                ListBuilder mergedRanges = new ListBuilder<>();
                mergedRanges.addAll(fareRangeList);
                Iterator normalIterator = normalRangeList.iterator();
                while (normalIterator.hasNext()) {
                    FareRange fareRange = (FareRange) normalIterator.next();
                    // A normal range is kept only when containsIndex is false for both its start
                    // and its end. For example, if the IC ranges cover index 3, a normal range
                    // 3..5 is dropped, while 5..7 is kept when neither 5 nor 7 is covered.
                    if (!fareRangeList.containsIndex(fareRange.startIndex) && !fareRangeList.containsIndex(fareRange.endIndex)) {
                        mergedRanges.add(fareRange);
                    }
                }
                List mergedRangeList = CollectionsKt.build(mergedRanges);
                List<OriginalRouteFare> transportFares;
                // Only the IC display type searches the merged list; every other type searches the
                // normal ranges alone, so IC ranges never reach those rows.
                if (selectedFareDisplayType == FareDisplayType.IC) {
                    Iterator rangeIterator = mergedRangeList.iterator();
                    Object found;
                    while (true) {
                        if (!rangeIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = rangeIterator.next();
                        // The first range that starts at this row's index wins. A transport inside
                        // a range that doesn't start it gets null fares, and so does one with no
                        // range at all.
                        if (((FareRange) found).startIndex == index) {
                            break;
                        }
                    }
                    FareRange matchedRange = (FareRange) found;
                    if (matchedRange != null) {
                        // Fares come from the section at the range's end, the one whose first fare
                        // produced the range. If that index is off the list or isn't a transport,
                        // the row gets null.
                        OriginalRouteSection rangeEnd = (OriginalRouteSection) CollectionsKt.getOrNull((List) viewModel.getSectionsState().getValue(), matchedRange.endIndex);
                        OriginalRouteSection.MoveSection.Transport rangeTransport = rangeEnd instanceof OriginalRouteSection.MoveSection.Transport ? (OriginalRouteSection.MoveSection.Transport) rangeEnd : null;
                        transportFares = rangeTransport != null ? rangeTransport.fares : null;
                    } else {
                        transportFares = null;
                    }
                } else {
                    Iterator rangeIterator = normalRangeList.iterator();
                    Object found;
                    while (true) {
                        if (!rangeIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = rangeIterator.next();
                        if (((FareRange) found).startIndex == index) {
                            break;
                        }
                    }
                    FareRange matchedRange = (FareRange) found;
                    if (matchedRange != null) {
                        OriginalRouteSection rangeEnd = (OriginalRouteSection) CollectionsKt.getOrNull((List) viewModel.getSectionsState().getValue(), matchedRange.endIndex);
                        OriginalRouteSection.MoveSection.Transport rangeTransport = rangeEnd instanceof OriginalRouteSection.MoveSection.Transport ? (OriginalRouteSection.MoveSection.Transport) rangeEnd : null;
                        transportFares = rangeTransport != null ? rangeTransport.fares : null;
                    } else {
                        transportFares = null;
                    }
                }
                // The train charge selection is looked up by this section's index, and the three
                // actions below capture the fragment and that same index.
                OriginalRouteTrainChargeSelection trainChargeSelection = originalRouteEditFragment.getEditViewModel().findTrainChargeSelection(index);
                androidx.lifecycle.LifecycleOwner sectionOwner = originalRouteEditFragment.getViewLifecycleOwner();
                OpenTrainChargeSelectAction openTrainChargeSelectAction = new OpenTrainChargeSelectAction(originalRouteEditFragment, index);
                NavigateToMemoAction navigateToMemoAction = new NavigateToMemoAction(originalRouteEditFragment, index);
                InsertTransferSectionAction insertTransferSectionAction = new InsertTransferSectionAction(originalRouteEditFragment, index);
                obj = new OriginalRouteTransportItem(index, transport, startPoint, endPoint, fareDisplayType, transportFares, trainChargeSelection, sectionOwner, openTrainChargeSelectAction, navigateToMemoAction, insertTransferSectionAction);
            } else if (section instanceof OriginalRouteSection.MoveSection.Car) {
                OriginalRouteSection.MoveSection.Car car = (OriginalRouteSection.MoveSection.Car) section;
                OriginalRouteSection.PointSection startPoint = previousSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) previousSection : null;
                if (startPoint == null) {
                    String className = previousSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(previousSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                OriginalRouteSection.PointSection endPoint = nextSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) nextSection : null;
                if (endPoint == null) {
                    String className = nextSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(nextSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                // A divisor selection exists only when the car section has a resolved value. In
                // that case, the first route fare state entry with this section index is used; if
                // there is none, a new selection is made for this index with 1 as its second
                // value.
                TaxiFareDivisorSelection taxiFareDivisorSelection;
                if (car.getResolvedValue() != null) {
                    Iterator selectionIterator = ((Iterable) originalRouteEditFragment.getEditViewModel().getRouteFareState().getValue()).iterator();
                    Object found;
                    while (true) {
                        if (!selectionIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = selectionIterator.next();
                        if (((TaxiFareDivisorSelection) found).getSectionIndex() == index) {
                            break;
                        }
                    }
                    taxiFareDivisorSelection = (TaxiFareDivisorSelection) found;
                    if (taxiFareDivisorSelection == null) {
                        taxiFareDivisorSelection = new TaxiFareDivisorSelection(index, 1);
                    }
                } else {
                    taxiFareDivisorSelection = null;
                }
                // The regulation type is null whenever createUsingCarCustom(true) returns no
                // CarCustom.
                CarCustom carCustom = routeSearchCondition.createUsingCarCustom(true);
                CarRegulationType carRegulationType = carCustom != null ? carCustom.regulationType : null;
                // Comparing with Boolean.TRUE through areEqual turns a missing or null SMART_IC
                // entry into false instead of throwing on unboxing.
                boolean smartIcEnabled = Intrinsics.areEqual(routeSearchCondition.getCarCondition().get(RouteFeature2.SMART_IC), Boolean.TRUE);
                androidx.lifecycle.LifecycleOwner sectionOwner = originalRouteEditFragment.getViewLifecycleOwner();
                // The taxi fare opener receives the car, this index and the divisor selection,
                // which is null for a car section without a resolved value.
                OriginalRouteTaxiFareOpener originalRouteTaxiFareOpener = new OriginalRouteTaxiFareOpener(car, originalRouteEditFragment, index, taxiFareDivisorSelection);
                OriginalRouteEditMemoLauncher originalRouteEditMemoLauncher = new OriginalRouteEditMemoLauncher(originalRouteEditFragment, index);
                obj = new OriginalRouteMoveSectionCarItem(index, car, startPoint, endPoint, taxiFareDivisorSelection, smartIcEnabled, carRegulationType, sectionOwner, originalRouteTaxiFareOpener, originalRouteEditMemoLauncher);
            } else if (section instanceof OriginalRouteSection.MoveSection.Bicycle) {
                OriginalRouteSection.MoveSection.Bicycle bicycle = (OriginalRouteSection.MoveSection.Bicycle) section;
                OriginalRouteSection.PointSection startPoint = previousSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) previousSection : null;
                if (startPoint == null) {
                    String className = previousSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(previousSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                OriginalRouteSection.PointSection endPoint = nextSection instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) nextSection : null;
                if (endPoint == null) {
                    String className = nextSection != null ? ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(nextSection.getClass())).getSimpleName() : null;
                    if (className == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                androidx.lifecycle.LifecycleOwner sectionOwner = originalRouteEditFragment.getViewLifecycleOwner();
                // Bicycle rows get only a memo opener bound to this index; unlike cars they take
                // no fare or search condition data.
                obj = new OriginalRouteMoveSectionBicycleItem(index, bicycle, startPoint, endPoint, sectionOwner, new OriginalRouteMemoOpener(originalRouteEditFragment, index));
            } else {
                // Other sections become an empty Groupie Section, which keeps one entry per
                // section without adding visible rows; any other subtype throws
                // NoWhenBranchMatchedException.
                if (!(section instanceof OriginalRouteSection.MoveSection.Other)) {
                    throw new NoWhenBranchMatchedException();
                }
                obj = new Section();
            }
            // Each section adds exactly one entry, so in the built list the entry for section i
            // sits at position i + 1, right after the header.
            items.add(obj);
            index = nextIndex;
        }
        OriginalRouteEditFragment.OriginalRouteEndMarkerItem footerItem = new OriginalRouteEditFragment.OriginalRouteEndMarkerItem();
        // The footer's counts use the view model's sections state, not the list passed to invoke.
        List sections = (List) originalRouteEditFragment.getEditViewModel().getSectionsState().getValue();
        int size = sections.size();
        int throughCount;
        // An empty list skips counting and gives zero through points. Otherwise each PointSection
        // with isThrough adds one, and the overflow check fires only past Integer.MAX_VALUE.
        if (sections.isEmpty()) {
            throughCount = 0;
        } else {
            Iterator sectionIterator = sections.iterator();
            throughCount = 0;
            while (sectionIterator.hasNext()) {
                OriginalRouteSection countedSection = (OriginalRouteSection) sectionIterator.next();
                if ((countedSection instanceof OriginalRouteSection.PointSection) && ((OriginalRouteSection.PointSection) countedSection).isThrough && ++throughCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Each through point stands for two sections that are not counted
        boolean deleteEnabled = size - (throughCount * 2) >= 5;
        // For example, 7 sections with one through point count as 5 and enable deletion, while 5
        // sections with one through point count as 3 and disable it. The triple holds the text,
        // background and stroke colours in that order: red on surface when enabled, the disabled
        // button colours otherwise.
        Triple triple = deleteEnabled ? new Triple(new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.red), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.color_surface), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.red)) : new Triple(new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.text_on_disable_button_background), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.disable_button_background), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.disable_button_background));
        ColorValue.ResourceColor deleteTextColor = (ColorValue.ResourceColor) triple.component1();
        ColorValue.ResourceColor deleteBackgroundColor = (ColorValue.ResourceColor) triple.component2();
        ColorValue.ResourceColor deleteStrokeColor = (ColorValue.ResourceColor) triple.component3();
        // Adding is disabled for an empty list. Otherwise it needs the last PointSection to have a
        // non-null, non-empty nodeId, and a list with no PointSection at all also disables it.
        boolean addEnabled = !sections.isEmpty();
        if (addEnabled) {
            ArrayList pointSections = new ArrayList();
            for (Object candidate : sections) {
                if (candidate instanceof OriginalRouteSection.PointSection) {
                    pointSections.add(candidate);
                }
            }
            OriginalRouteSection.PointSection lastPoint = (OriginalRouteSection.PointSection) CollectionsKt.lastOrNull(pointSections);
            String nodeId = lastPoint != null ? lastPoint.nodeId : null;
            addEnabled = !(nodeId == null || nodeId.length() == 0);
        }
        // Same triple order as for deletion: primary on surface when adding is enabled, the
        // disabled button colours otherwise.
        Triple triple2 = addEnabled ? new Triple(new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.primary), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.color_surface), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.primary)) : new Triple(new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.text_on_disable_button_background), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.disable_button_background), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.disable_button_background));
        ColorValue.ResourceColor addTextColor = (ColorValue.ResourceColor) triple2.component1();
        ColorValue.ResourceColor addBackgroundColor = (ColorValue.ResourceColor) triple2.component2();
        ColorValue.ResourceColor addStrokeColor = (ColorValue.ResourceColor) triple2.component3();
        // The dialog model takes the add and delete labels, their button styles, a background
        // colour, both enabled flags, and two actions bound to the fragment.
        DialogUiModel dialogUiModel = new DialogUiModel(new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_original_route_add_section), new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_original_route_delete_section), new DialogUiModel.ButtonStyle(addTextColor, addBackgroundColor, addStrokeColor, Integer.valueOf(com.sysazo.local.sysazo.R.drawable.ic_plus)), new DialogUiModel.ButtonStyle(deleteTextColor, deleteBackgroundColor, deleteStrokeColor, 8), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.color_background), addEnabled, deleteEnabled, new OriginalRouteDirectionListNavigator(originalRouteEditFragment), new OriginalRouteMemoTextBuilder(originalRouteEditFragment));
        // The button row becomes the end marker's header; the section title and screenshot entry
        // built below are then added to the same group with addAll.
        footerItem.setHeader(new BottomSheetFooterButtonItem(dialogUiModel));
        ListBuilder footerMenuItems = new ListBuilder<>();
        footerMenuItems.add(new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(com.sysazo.local.sysazo.R.string.route_save_and_share_title), null, 0, null, null, null, null, null, 510)));
        DrawableValue.DrawableValueFactory drawableCompanion = DrawableValue.Companion;
        // The screenshot entry's icon is the camera drawable tinted with the colorIconSecondary
        // attribute, and a tap calls the fragment's saveScreenshot and returns Unit.
        footerMenuItems.add(new IconTextListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_original_route_footer_menu_screenshot_and_share), null, 0, null, null, null, DrawableValueResources.fromTintedResource(drawableCompanion, com.sysazo.local.sysazo.R.attr.colorIconSecondary, com.sysazo.local.sysazo.R.drawable.ic_camera), null, null, null, null, null, null, null, null, () -> {
            // Saves the route list as an image, asking for the storage permission first where needed.
            OriginalRouteEditFragment.saveScreenshot(originalRouteEditFragment);
            return Unit.INSTANCE;
        }, 130942));
        footerItem.addAll(CollectionsKt.build(footerMenuItems));
        // The end marker is added last, after every section entry, so it closes the list.
        items.add(footerItem);
        List builtItems = CollectionsKt.build(items);
        // Replaces the adapter's contents on every call; GroupieAdapter.update diffs the new list
        // against the items it currently holds.
        this.adapter.update(builtItems);
        // Unit is the result of the Kotlin function type, whose value no caller uses here.
        return Unit.INSTANCE;
    }
}
