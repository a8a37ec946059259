/*
 * Constructing a holder registers a new LibraServiceConfig with the global SettingsRepository, and
 * getLibraService later returns that repository. EventDelegates bundles the two listeners that the
 * config passes to its navigation event forwarder. LIBRA_COMPONENT_IDS is the tag list that
 * LibraServiceConfig.getSearchConfig applies to both of its searches.
 */
package app.positioning.libra;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.guidance.SettingsRepository;
import libra.LibraNotInitializedException;
import timber.log.Timber;

import app.navigation5.NavigationListener;
import app.maplayer.location.MapLayerLocationListener;
import app.requestheader.RequestHeaderRepository;
import app.settings2.TextResolver;

public final class LibraServiceHolder {
    private static final Companion Companion = new Companion();

    /**
     * Built once when the class loads; every caller receives the same list object.
     */
    @Deprecated
    public static final List<String> LIBRA_COMPONENT_IDS = CollectionsKt.listOf(new String[]{"000538", "000539", "000700", "000703", "000702", "000701",
            "000542", "000543", "000544", "000545", "000699", "000537"});

    public LibraServiceHolder(Context context, TextResolver textResolver, RequestHeaderRepository requestHeaderRepository, EventDelegates eventDelegates) {
        // Only these two arguments are null-checked, while context and eventDelegates pass through
        // unchecked.
        Intrinsics.checkNotNullParameter(textResolver, "componentUrlDataSource");
        Intrinsics.checkNotNullParameter(requestHeaderRepository, "requestHeaderRepository");
        // Each new holder registers its own config. Registration runs under SettingsRepository.lock2,
        // so concurrent holders register one at a time.
        LibraServiceConfig libraServiceConfig = new LibraServiceConfig(context, textResolver, requestHeaderRepository, eventDelegates);
        synchronized (SettingsRepository.lock2) {
            SettingsRepository.instance.initialize(libraServiceConfig);
        }
    }

    /**
     * If getInstance() throws, the failure is logged with the tag "LibraServiceAdapter". The same
     * exception is then rethrown, so callers still see the failure.
     */
    public final SettingsRepository getLibraService() {
        try {
            SettingsRepository instance = SettingsRepository.getInstance();
            // Throws if getInstance returns null instead of handing null to the caller.
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            return instance;
        } catch (LibraNotInitializedException e) {
            Timber.Forest.tag("LibraServiceAdapter").e(e);
            throw e;
        }
    }

    public static final class EventDelegates {

        public final MapLayerLocationListener positioningEventDelegate;

        public final NavigationListener navigationEventDelegate;

        public EventDelegates(MapLayerLocationListener mapLayerLocationListener, NavigationListener navigationListener) {
            // Both listeners are required, and a null one throws before any field is assigned.
            Intrinsics.checkNotNullParameter(mapLayerLocationListener, "positioningEventDelegate");
            Intrinsics.checkNotNullParameter(navigationListener, "navigationEventDelegate");
            this.positioningEventDelegate = mapLayerLocationListener;
            this.navigationEventDelegate = navigationListener;
        }
    }

    public static final class Companion {}
}
