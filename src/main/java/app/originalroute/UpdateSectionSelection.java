/*
 * Applies a section-selection result to the sections of the original-route edit screen. It first
 * clears the stored result and marks the view model's route as not saved. It then rewrites the
 * section list held in the view model's MutableStateFlow. The departure point at the selected
 * index gets the new departure time. The selected transport replaces the sections up to the next
 * non-through point, and that arrival point gets the arrival time. Neighbouring walk points are
 * moved later when needed, and each Transport and Car section is replaced by a copy. The rewrite
 * works on a copy and is published with compareAndSet, retrying from the current value if another
 * writer changed it first.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.OriginalRouteSectionSelectResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.chrono.ChronoZonedDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;

public final class UpdateSectionSelection extends Lambda implements Function1 {
    /**
     * May be null. When it is present, the entry under resultKey is cleared before the result is
     * applied.
     */
    public final SavedStateHandle savedStateHandle;
    public final String resultKey;
    public final OriginalRouteEditFragment fragment;

    public UpdateSectionSelection(SavedStateHandle savedStateHandle, String str, OriginalRouteEditFragment originalRouteEditFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = str;
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            // Setting the key to null means a later read of that key no longer returns this
            // result.
            savedStateHandle.set(this.resultKey, null);
        }
        // A result of another type fails this cast with ClassCastException.
        OriginalRouteSectionSelectResult selectResult = (OriginalRouteSectionSelectResult) obj;
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel originalRouteEditViewModel = originalRouteEditFragment.getEditViewModel();
        Objects.requireNonNull(originalRouteEditViewModel);
        // Counts the elements scanned from transportIndex to the arrival point. It is declared
        // outside the retry loop, so it is reset to 0 before each retry.
        int offset = 0;
        // The route is flagged unsaved before any section changes, and the flag stays false even
        // if a later step throws.
        originalRouteEditViewModel.setSavedRoute(false);
        int sectionIndex = selectResult.getSectionIndex();
        MutableStateFlow sectionsState = originalRouteEditViewModel.getSectionsState();
        while (true) {
            // Each pass starts from the current state value, so a retry works on whatever another
            // writer published.
            Object oldValue = sectionsState.getValue();
            // sections and sectionList below are the same mutable copy, and the flow's old list is
            // never modified.
            List sections = CollectionsKt.toMutableList((List) oldValue);
            // getOrNull gives null at sectionIndex 0, so a selection at the first element gets no
            // walk adjustment.
            OriginalRouteSection previousSection = (OriginalRouteSection) CollectionsKt.getOrNull(sections, sectionIndex - 1);
            ArrayList sectionList = (ArrayList) sections;
            // An index outside the list throws IndexOutOfBoundsException from get.
            Object departureElement = sectionList.get(sectionIndex);
            OriginalRouteSection.PointSection departurePoint = departureElement instanceof OriginalRouteSection.PointSection
                    ? (OriginalRouteSection.PointSection) departureElement : null;
            if (departurePoint == null) {
                String typeName;
                // Builds the "Cast failed" message from the element's simple class name. It uses
                // "null" for a null element or for a class without a simple name.
                if (departureElement == null || (typeName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(departureElement.getClass())).getSimpleName()) == null) {
                    typeName = "null";
                }
                String message = "Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message.toString());
            }
            // When a walk leads into the departure point, its time becomes the later of the walk
            // start's departureTime and the selected departure. Example: walk start 10:05 and departure
            // 10:00 give 10:05.
            if (previousSection instanceof OriginalRouteSection.MoveSection.Walk) {
                // A walk before the departure point must itself be preceded by a point, two places
                // back.
                Object walkStartElement = sectionList.get(sectionIndex - 2);
                OriginalRouteSection.PointSection walkStartPoint = walkStartElement instanceof OriginalRouteSection.PointSection
                        ? (OriginalRouteSection.PointSection) walkStartElement : null;
                if (walkStartPoint == null) {
                    String typeName;
                    if (walkStartElement == null || (typeName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(walkStartElement.getClass())).getSimpleName()) == null) {
                        typeName = "null";
                    }
                    String message = "Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                    throw new IllegalArgumentException(message.toString());
                }
                ChronoZonedDateTime walkStartTime = walkStartPoint.departureTime;
                // The walk start must have a departure time; without one the update stops with
                // IllegalArgumentException.
                if (walkStartTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // isAfter is strict, so equal times keep the selected departure. The copy replaces
                // the departure point in the list.
                sectionList.set(sectionIndex,
                        OriginalRouteSection.PointSection.copy(departurePoint, null,
                        walkStartTime.isAfter(selectResult.getDepartureTime()) ? walkStartPoint.departureTime : selectResult.getDepartureTime(),
                        null, null, null, null, 2043));
            }
            int transportIndex = sectionIndex + 1;
            // Offset of the first non-through point after the selected section, or -1 if there is none
            Iterator iterator = CollectionsKt.drop(sections, transportIndex).iterator();
            // Example: with [P0, T1, P2 through, T3, P4] and sectionIndex 0, the elements T1, P2
            // and T3 raise offset to 3, and P4 stops the scan.
            while (true) {
                if (!iterator.hasNext()) {
                    // When no non-through point lies ahead, offset -1 makes arrivalIndex equal
                    // sectionIndex, and the removal step below removes nothing.
                    offset = -1;
                    break;
                }
                OriginalRouteSection candidate = (OriginalRouteSection) iterator.next();
                if (candidate instanceof OriginalRouteSection.PointSection
                        && !((OriginalRouteSection.PointSection) candidate).isThrough) {
                    break;
                }
                offset++;
            }
            // offset is measured from transportIndex, so this equals transportIndex + offset. In
            // the example that is 0 + 1 + 3 = 4.
            int arrivalIndex = offset + sectionIndex + 1;
            Object arrivalElement = sectionList.get(arrivalIndex);
            OriginalRouteSection.PointSection arrivalPoint = arrivalElement instanceof OriginalRouteSection.PointSection
                    ? (OriginalRouteSection.PointSection) arrivalElement : null;
            if (arrivalPoint == null) {
                String typeName;
                if (arrivalElement == null || (typeName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(arrivalElement.getClass())).getSimpleName()) == null) {
                    typeName = "null";
                }
                String message = "Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message.toString());
            }
            // A walk right after the arrival point moves the walk's end to no earlier than the new
            // arrival time. A null departureTime takes the arrival time.
            if ((OriginalRouteSection) CollectionsKt.getOrNull(sections, arrivalIndex + 1) instanceof OriginalRouteSection.MoveSection.Walk) {
                // The walk's end point sits two places after the arrival point, past the walk
                // section itself.
                int walkEndIndex = arrivalIndex + 2;
                Object walkEndElement = sectionList.get(walkEndIndex);
                OriginalRouteSection.PointSection walkEndPoint = walkEndElement instanceof OriginalRouteSection.PointSection
                        ? (OriginalRouteSection.PointSection) walkEndElement : null;
                if (walkEndPoint == null) {
                    String typeName;
                    if (walkEndElement == null || (typeName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(walkEndElement.getClass())).getSimpleName()) == null) {
                        typeName = "null";
                    }
                    String message = "Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                    throw new IllegalArgumentException(message.toString());
                }
                // The arrival point gets the new arrival time before the walk end is compared with
                // it.
                sectionList.set(arrivalIndex,
                        OriginalRouteSection.PointSection.copy(arrivalPoint, null, null, selectResult.getArrivalTime(), null, null,
                        null, 2039));
                ChronoZonedDateTime walkEndTime = walkEndPoint.departureTime;
                // Example: with an arrival time of 10:20, a walk end at 10:15 moves to 10:20,
                // while one at 10:30 stays at 10:30.
                sectionList.set(walkEndIndex,
                        OriginalRouteSection.PointSection.copy(walkEndPoint, null,
                        walkEndTime != null && walkEndTime.isAfter(selectResult.getArrivalTime()) ? walkEndPoint.departureTime : selectResult.getArrivalTime(),
                        null, null, null, null, 2043));
            }
            // Read again after the walk branch, so the time that branch set on the departure point
            // is kept in this copy.
            Object selectedElement = sectionList.get(sectionIndex);
            OriginalRouteSection.PointSection selectedPoint = selectedElement instanceof OriginalRouteSection.PointSection
                    ? (OriginalRouteSection.PointSection) selectedElement : null;
            if (selectedPoint == null) {
                String typeName;
                if (selectedElement == null || (typeName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(selectedElement.getClass())).getSimpleName()) == null) {
                    typeName = "null";
                }
                String message = "Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message.toString());
            }
            sectionList.set(sectionIndex,
                    OriginalRouteSection.PointSection.copy(selectedPoint, null, null, selectResult.getDepartureTime(), null, null,
                    null, 2039));
            // The selected transport goes directly after the departure point and replaces whatever
            // was at transportIndex.
            sectionList.set(transportIndex, selectResult.getTransportSection());
            // Read again because the walk branch may already have replaced the arrival point with
            // a copy.
            Object updatedArrivalElement = sectionList.get(arrivalIndex);
            OriginalRouteSection.PointSection updatedArrivalPoint = updatedArrivalElement instanceof OriginalRouteSection.PointSection
                    ? (OriginalRouteSection.PointSection) updatedArrivalElement : null;
            if (updatedArrivalPoint == null) {
                String typeName;
                if (updatedArrivalElement == null || (typeName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(updatedArrivalElement.getClass())).getSimpleName()) == null) {
                    typeName = "null";
                }
                String message = "Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message.toString());
            }
            sectionList.set(arrivalIndex,
                    OriginalRouteSection.PointSection.copy(updatedArrivalPoint, null, selectResult.getArrivalTime(), null, null, null, null,
                    2043));
            // Remove the sections replaced by the selected transport, from the back
            int removeIndex = arrivalIndex - 1;
            // Continuing the example with sectionIndex 0 and arrivalIndex 4, index 3 and then
            // index 2 are removed, leaving [P0, new transport, P4]. Removing higher indices first
            // keeps the lower ones unchanged.
            int firstRemovedIndex = sectionIndex + 2;
            // When the arrival point directly follows the transport, arrivalIndex - 1 is below
            // sectionIndex + 2, and nothing is removed.
            if (firstRemovedIndex <= removeIndex) {
                while (true) {
                    sectionList.remove(removeIndex);
                    if (removeIndex == firstRemovedIndex) {
                        break;
                    }
                    removeIndex--;
                }
            }
            int index = 0;
            for (Object item : sectionList) {
                int nextIndex = index + 1;
                // The index only turns negative after wrapping past Integer.MAX_VALUE elements,
                // and that case is reported as an overflow.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                OriginalRouteSection section = (OriginalRouteSection) item;
                if (section instanceof OriginalRouteSection.MoveSection.Transport) {
                    // ArrayList.set is not a structural change, so replacing items inside the
                    // for-each does not cause ConcurrentModificationException.
                    sectionList.set(index,
                            OriginalRouteSection.MoveSection.Transport.copy((OriginalRouteSection.MoveSection.Transport) section,
                            null, null, 29360127));
                }
                // Car sections are likewise replaced by a copy of themselves at the same index.
                if (section instanceof OriginalRouteSection.MoveSection.Car) {
                    sectionList.set(index,
                            OriginalRouteSection.MoveSection.Car.copy((OriginalRouteSection.MoveSection.Car) section,
                            null, 63));
                }
                index = nextIndex;
            }
            // This succeeds only if the flow still holds the list this pass started from.
            // Otherwise the whole rewrite repeats on the newer value.
            if (sectionsState.compareAndSet(oldValue, sections)) {
                return Unit.INSTANCE;
            }
            offset = 0;
        }
    }
}
