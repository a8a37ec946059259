/*
 * Builds the adapter rows for the search-from-here result screen from a UI model and pushes them
 * to the captured GroupieAdapter in a single update. The rows are a header, then the original
 * route's sections before the start section index, then every section of the route searched from
 * that point. Both routes are read from the fragment's view model, and if either is not loaded yet
 * the adapter is updated with an empty list. The rows for each section come from the fragment's
 * createSectionItems, which receives neighbouring sections and linking move sections chosen here.
 */
package app.route.detail;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

import app.route.item.SearchFromHereHeaderItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;

public final class SearchFromHereResultsBuilder extends Lambda implements Function1 {
    public final RouteDetailSearchFromHereResultFragment this$0;
    public final GroupieAdapter $this_buildAdapterItems;

    public SearchFromHereResultsBuilder(GroupieAdapter groupAdapter, RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        super(1);
        this.$this_buildAdapterItems = groupAdapter;
        this.this$0 = routeDetailSearchFromHereResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        SearchFromHereResultUiModel it = (SearchFromHereResultUiModel) o;
        Intrinsics.checkNotNullParameter(it, "it");
        GroupAdapter adapter = this.$this_buildAdapterItems;
        RouteDetailSearchFromHereResultFragment fragment = this.this$0;
        KProperty<Object>[] delegatedProperties = RouteDetailSearchFromHereResultFragment.$$delegatedProperties;
        Objects.requireNonNull(fragment);
        ListBuilder items = new ListBuilder<>();
        // The header flag is true when either the original or the before-after input parameter
        // reports hasZenrinPoi.
        boolean hasZenrinPoi = fragment.getViewModel().input.getOriginalParameter().toNormal().getBaseParameter().hasZenrinPoi()
                || fragment.getViewModel().input.getBeforeAfterParameter().toNormal().getBaseParameter().hasZenrinPoi();
        Route originalRoute = fragment.getViewModel().getNormalRoute().getValue();
        if (originalRoute != null) {
            Route fromHereRoute = fragment.getViewModel().getBeforeAfterRoute().getValue();
            if (fromHereRoute != null) {
                // The section at the start index must be a PointSection. Any other type, for
                // example a Walk, throws IllegalArgumentException naming the actual class, and an
                // index past the end of the list throws from get.
                Object startSection = originalRoute.getSections().get(fragment.getViewModel().input.getStartSectionIndex());
                RouteSection.PointSection startPoint = (RouteSection.PointSection) (!(startSection instanceof RouteSection.PointSection)
                        ? null : startSection);
                if (startPoint == null) {
                    String className;
                    if (startSection == null || (className = Reflection.getOrCreateKotlinClass(startSection.getClass()).getSimpleName()) == null) {
                        className = "null";
                    }
                    String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                    throw new IllegalArgumentException(message);
                }
                ZonedDateTime startTime = startPoint.arrivalTime;
                // True when the new route departs earlier than the original arrival at the start
                // point, and false when that arrival time is null. It is passed only to the
                // original-route rows.
                boolean departsBeforeStart = startTime != null && fromHereRoute.getSummary().getMove().getDepartureTime().isBefore(startTime);
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                SearchFromHereHeaderCallback headerCallback = new SearchFromHereHeaderCallback(fragment);
                items.add(new SearchFromHereHeaderItem(hasZenrinPoi, viewLifecycleOwner, headerCallback));
                // sections of the original route before the point the new search starts from
                Iterator<RouteSection> iterator = originalRoute.getSections().iterator();
                // connectingSection is set only for the row at index 1 when that row is a Walk. It
                // is reset after every row, so all later rows get null.
                RouteSection.MoveSection connectingSection = null;
                RouteSection candidateSection = null;
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Throws if the index has wrapped past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RouteSection section = (RouteSection) next;
                    // The loop stops at the start section. With start index 3, rows are built for
                    // sections 0, 1 and 2 only.
                    if (index == fragment.getViewModel().input.getStartSectionIndex()) {
                        break;
                    }
                    // For a Walk at index 1, the move after it is looked up. If the search starts
                    // at index 2, right after this walk, section 1 of the new route is used;
                    // otherwise section 3 of the original route is used. A missing section or a
                    // section that is not a move leaves the value null.
                    if (index == 1 && section instanceof RouteSection.MoveSection.Walk) {
                        if (fragment.getViewModel().input.getStartSectionIndex() == 2) {
                            RouteSection foundSection = CollectionsKt.getOrNull(fromHereRoute.getSections(), 1);
                            if (foundSection != null) {
                                if (foundSection instanceof RouteSection.MoveSection) {
                                    candidateSection = foundSection;
                                }
                                connectingSection = (RouteSection.MoveSection) candidateSection;
                                candidateSection = connectingSection;
                            }
                        } else {
                            RouteSection foundSection = CollectionsKt.getOrNull(originalRoute.getSections(), index + 2);
                            if (foundSection != null) {
                                if (foundSection instanceof RouteSection.MoveSection) {
                                    candidateSection = foundSection;
                                }
                                connectingSection = (RouteSection.MoveSection) candidateSection;
                                candidateSection = connectingSection;
                            }
                        }
                    }
                    // Original-route rows get the new route's arrival point, the connecting move,
                    // no previous move, false as the from-here flag, and departsBeforeStart.
                    items.addAll(fragment.createSectionItems(originalRoute, index, section, CollectionsKt.getOrNull(originalRoute.getSections(), index - 1),
                            CollectionsKt.getOrNull(originalRoute.getSections(), nextIndex), fromHereRoute.getArrivalPoint(), connectingSection, null, it, false,
                            Boolean.valueOf(departsBeforeStart)));
                    connectingSection = null;
                    candidateSection = null;
                    index = nextIndex;
                }
                // sections of the route searched from that point
                Iterator<RouteSection> fromHereIterator = fromHereRoute.getSections().iterator();
                int fromHereIndex = 0;
                while (fromHereIterator.hasNext()) {
                    Object next = fromHereIterator.next();
                    int nextIndex = fromHereIndex + 1;
                    if (fromHereIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RouteSection section = (RouteSection) next;
                    RouteSection displaySection;
                    // The new route's first section must be a PointSection, or it throws like the
                    // start-section check above. It is then rebuilt by copy with startTime, the
                    // original route's arrival time at the start point, and the copy replaces the
                    // raw section in the row.
                    if (fromHereIndex == 0) {
                        RouteSection.PointSection firstPoint = (RouteSection.PointSection) (!(section instanceof RouteSection.PointSection)
                                ? null : section);
                        if (firstPoint == null) {
                            String className;
                            if (section == null || (className = Reflection.getOrCreateKotlinClass(section.getClass()).getSimpleName()) == null) {
                                className = "null";
                            }
                            String message = ("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class)).toString();
                            throw new IllegalArgumentException(message);
                        }
                        displaySection = RouteSection.PointSection.copy(firstPoint, startTime, null, 16777213);
                    } else {
                        displaySection = section;
                    }
                    RouteSection sectionBeforeWalk;
                    RouteSection.MoveSection previousMoveSection;
                    // For the second-to-last section, if it is a Walk, the section two places
                    // before it is passed as previousMoveSection when that section is a move. For
                    // example, with 6 sections, a Walk at index 4 looks at index 2. All other rows
                    // get null.
                    if (fromHereIndex == CollectionsKt.getLastIndex(fromHereRoute.getSections()) - 1 && section instanceof RouteSection.MoveSection.Walk
                            && (sectionBeforeWalk = CollectionsKt.getOrNull(fromHereRoute.getSections(), fromHereIndex - 2)) != null) {
                        if (!(sectionBeforeWalk instanceof RouteSection.MoveSection)) {
                            sectionBeforeWalk = null;
                        }
                        previousMoveSection = (RouteSection.MoveSection) sectionBeforeWalk;
                    } else {
                        previousMoveSection = null;
                    }
                    items.addAll(fragment.createSectionItems(fromHereRoute, fromHereIndex, displaySection, CollectionsKt.getOrNull(fromHereRoute.getSections(), fromHereIndex - 1),
                            CollectionsKt.getOrNull(fromHereRoute.getSections(), nextIndex), fromHereRoute.getArrivalPoint(), null, previousMoveSection, it, true,
                            null));
                    fromHereIndex = nextIndex;
                }
            }
        }
        // This runs even when a route is missing, so the adapter is cleared in that case instead
        // of keeping old rows.
        adapter.update(CollectionsKt.build(items));
        return Unit.INSTANCE;
    }
}
