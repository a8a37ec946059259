/*
 * Searches route sections one after another and collects one GuidanceRoute per section in a
 * RouteSectionMap. run() sizes a latch to the section count, starts section 0 and blocks. Each
 * completed search stores its route, counts down and starts the next index, while failure or
 * cancellation opens the latch at once through cancelAll(). The result becomes the whole map only
 * when every slot is filled. The reporting methods cast this to RouteSearchRequest and turn the
 * map into navigation route states.
 */
package app.route.search;

import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.libra.core.LibraContext;

import app.guidance.GuidanceRouteController;
import app.routesearch.adapter.RouteSearchRequest;
import app.settings.TrafficInfoSetting;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import navi.guidance.NavigationRoutes;
import navi.guidance.NavigationRoutesState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class SequentialRouteTask extends RouteTask {
    public RouteTaskResult result;
    public final RouteSectionMap sections;
    public CancellableLatch latch = null;

    public SequentialRouteTask(List<NTRouteSection> sections) {
        // A zero-count latch would let run() return at once with no result.
        if (sections.isEmpty()) {
            throw new IllegalStateException("Route section size of 0.");
        }
        this.sections = new RouteSectionMap(sections);
    }

    @Override
    public final void cancel() {
        super.cancel();
        // Destroys the routes found so far and opens the latch, so a blocked run() returns.
        releaseAll();
    }

    @Override
    public final RouteTaskResult run(LibraContext context, GuidanceRouteController controller) {
        RouteSectionMap sectionMap = this.sections;
        Objects.requireNonNull(sectionMap);
        // Sections follow the map's insertion order, which is the constructor's list order.
        List<NTRouteSection> sections = Collections.unmodifiableList(new ArrayList<NTRouteSection>(sectionMap.sectionResults.keySet()));
        this.latch = new CancellableLatch(sections.size());
        // Copies the starter setting when present, else the current one. Its enableFallback flag
        // becomes guidanceEnabled for the map and any route already stored.
        TrafficInfoSetting inheritedSetting = new TrafficInfoSetting(controller.starterSetting != null ? controller.starterSetting : controller.currentSetting);
        this.sections.guidanceEnabled = inheritedSetting.enableFallback;
        for (GuidanceRoute route : (Collection<GuidanceRoute>) this.sections.sectionResults.values()) {
            if (route != null) {
                route.guidanceEnabled = this.sections.guidanceEnabled;
            }
        }
        searchSection(controller, sections, 0);
        try {
            // Opens after one countDown per section or early through cancelAll(); the swallowed
            // exception lets run() return the stored result, which can be null.
            this.latch.await();
        } catch (InterruptedException e) {
        }
        return this.result;
    }

    @Override
    public final void handleEvent(SearchEvent event) {
        NavigationRoutesState create;
        RouteSectionMap route = this.sections;
        int navigationError = event.getCode();
        // Any subclass that is not a RouteSearchRequest fails this cast.
        RouteSearchRequest thiz = (RouteSearchRequest) this;
        Intrinsics.checkNotNullParameter(route, "route");
        // Cancellation wins over the error: a cancelled task reports CancelledRoutesState,
        // otherwise FailedRoutesState with the event's code.
        if (thiz.cancelled) {
            create = new NavigationRoutesState.CancelledRoutesState(NavigationRoutes.Companion.createFromMultiRoute(route, thiz.searchName, thiz.searchParams, thiz.options));
        } else {
            create = new NavigationRoutesState.FailedRoutesState(NavigationRoutes.Companion.createFromMultiRoute(route, thiz.searchName, thiz.searchParams, thiz.options), navigationError);
        }
        NavigationRoutesState result = create;
        thiz.continuation.resumeWith(result);
    }

    @Override
    public final void handleResult(RouteResult result) {
        RouteSectionMap route = (RouteSectionMap) result;
        RouteSearchRequest thiz = (RouteSearchRequest) this;
        Intrinsics.checkNotNullParameter(route, "route");
        // The map is wrapped as completed, or as cancelled when the flag is set, and the waiting
        // continuation is resumed.
        NavigationRoutesState routesState = thiz.cancelled ? new NavigationRoutesState.CancelledRoutesState(NavigationRoutes.Companion.createFromMultiRoute(route, thiz.searchName, thiz.searchParams, thiz.options)) : new NavigationRoutesState.CompletedRoutesState(NavigationRoutes.Companion.createFromMultiRoute(route, thiz.searchName, thiz.searchParams, thiz.options));
        thiz.continuation.resumeWith(routesState);
    }

    @Override
    public final void onFinished() {
        RouteSectionMap route = this.sections;
        RouteSearchRequest thiz = (RouteSearchRequest) this;
        Intrinsics.checkNotNullParameter(route, "route");
        NavigationRoutes create = NavigationRoutes.Companion.createFromMultiRoute(route, thiz.searchName, thiz.searchParams, thiz.options);
        NavigationRoutesState create2 = thiz.cancelled ? new NavigationRoutesState.CancelledRoutesState(create) : new NavigationRoutesState.CompletedRoutesState(create);
        // Sends a completed state, or a cancelled one if the task was cancelled.
        thiz.holder.pendingResults.tryEmit(CollectionsKt.listOf(create2));
    }

    /**
     * Repeated calls find empty slots and an open latch, so they change nothing further.
     */
    public final void releaseAll() {
        this.sections.destroy();
        CancellableLatch latch = this.latch;
        if (latch != null) {
            latch.cancelAll();
        }
    }

    public final void searchSection(final GuidanceRouteController controller, final List<NTRouteSection> sections, final int index) {
        // A cancelled task stops the chain before starting the next section.
        if (this.cancelled) {
            releaseAll();
            return;
        }
        // An index past the end is the normal stop after the last section.
        final NTRouteSection target = sections.size() > index ? sections.get(index) : null;
        if (target == null) {
            return;
        }
        try {
            controller.startSearch(target, new RouteTask.RouteTaskListener() {
                @Override
                public void onFailed(GuidanceRoute route, SearchEvent event) {
                    if (event != SearchEvent.COMPLETED) {
                        SequentialRouteTask.this.result = new RouteTaskResult(event);
                        SequentialRouteTask.this.releaseAll();
                        return;
                    }
                    // A section missing from the map stores nothing but still counts down.
                    if (SequentialRouteTask.this.sections.sectionResults.containsKey(target)) {
                        route.guidanceEnabled = SequentialRouteTask.this.sections.guidanceEnabled;
                        SequentialRouteTask.this.sections.sectionResults.put(target, route);
                    }
                    // the result is ready once every section has a route
                    RouteSectionMap sectionMap = SequentialRouteTask.this.sections;
                    Iterator it = sectionMap.sectionResults.keySet().iterator();
                    boolean complete = true;
                    while (it.hasNext()) {
                        NTRouteSection section = (NTRouteSection) it.next();
                        if (sectionMap.sectionResults.get(section) == null) {
                            complete = false;
                            break;
                        }
                    }
                    if (complete) {
                        SequentialRouteTask.this.result = new RouteTaskResult(SequentialRouteTask.this.sections);
                    }
                    // Counting down before starting the next search means the last section's
                    // countDown opens the latch.
                    SequentialRouteTask.this.latch.countDown();
                    SequentialRouteTask.this.searchSection(controller, sections, index + 1);
                }

                @Override
                public void onCancelled() {
                    // Only a cancellation of the first section resubmits the task.
                    if (index == 0) {
                        SequentialRouteTask.this.submit();
                    }
                }
            });
        } catch (NullPointerException e) {
            this.result = new RouteTaskResult(SearchEvent.SEARCH_ERROR);
            releaseAll();
        }
    }
}
