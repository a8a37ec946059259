/*
 * Builds the navigation stack around one LibraServiceHolder. The event delegates come from a map
 * location source and an event hub, and are created first because the holder takes them in its
 * constructor. Two session holders, a route search holder and a voice holder are then built on
 * that same service holder. These are wrapped in the five adapters exposed as fields.
 */
package app.navigation2;

import android.content.Context;

import app.maplayer.location.MapLayerLocationListener;
import app.maplayer.location.MapLayerLocationSource;
import app.navigation3.NavigationGuidanceAdapter;
import app.navigation3.NavigationLogAdapter;
import app.navigation3.RouteSearchAdapter;
import app.navigation3.RouteSectionRepository;
import app.navigation3.TtsAdapter;
import app.navigation5.NavigationEventHub;
import app.navigation5.NavigationListener;
import app.navigation5.NavigationSessionHolder;
import app.positioning.libra.LibraServiceHolder;
import app.requestheader.RequestHeaderRepository;
import app.routesearch.adapter.RouteSearchHolder;
import app.settings2.TextResolver;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import voice.bridge.VoiceEventHolder;

public final class NavigationServices {
    public final RouteSearchAdapter navigationController;
    public final NavigationLogAdapter guidanceController;
    public final RouteSectionRepository positionController;
    public final NavigationGuidanceAdapter routeController;
    public final TtsAdapter mapController;

    public NavigationServices(Context context, TextResolver componentUrlDataSource, RequestHeaderRepository requestHeaderRepository, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(componentUrlDataSource, "componentUrlDataSource");
        Intrinsics.checkNotNullParameter(requestHeaderRepository, "requestHeaderRepository");
        // This instance also supplies the first event delegate and is later handed to
        // RouteSearchAdapter, so both use the same location source.
        MapLayerLocationSource mapLocationSource = new MapLayerLocationSource();
        // The hub's listener becomes the second event delegate, and the hub itself goes to
        // NavigationGuidanceAdapter, linking those events to that adapter.
        NavigationEventHub navigationEventHub = new NavigationEventHub();
        MapLayerLocationListener locationListener = mapLocationSource.navigationStateListener;
        NavigationListener navigationListener = navigationEventHub.listener;
        LibraServiceHolder.EventDelegates eventDelegates = new LibraServiceHolder.EventDelegates(locationListener, navigationListener);
        LibraServiceHolder libraServiceHolder = new LibraServiceHolder(context, componentUrlDataSource, requestHeaderRepository, eventDelegates);
        // Two separate session holders share the service holder but differ in their int argument:
        // the one built with 1 backs NavigationLogAdapter, and the one with 0 backs
        // NavigationGuidanceAdapter.
        NavigationSessionHolder guidanceSessionHolder = new NavigationSessionHolder(libraServiceHolder, 1);
        // Only the route search holder receives the dispatcher; context is passed on without a
        // null check.
        RouteSearchHolder routeSearchHolder = new RouteSearchHolder(libraServiceHolder, dispatcher);
        NavigationSessionHolder routeSessionHolder = new NavigationSessionHolder(libraServiceHolder, 0);
        VoiceEventHolder voiceEventHolder = new VoiceEventHolder(libraServiceHolder);
        this.navigationController = new RouteSearchAdapter(libraServiceHolder, mapLocationSource);
        this.guidanceController = new NavigationLogAdapter(guidanceSessionHolder);
        this.positionController = new RouteSectionRepository(routeSearchHolder);
        this.routeController = new NavigationGuidanceAdapter(routeSessionHolder, navigationEventHub);
        this.mapController = new TtsAdapter(voiceEventHolder);
    }
}
