package app.positioning.libra;

import app.util.d_2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import app.guidance.s1_2;

import app.navigation5.NavigationListener;
import app.maplayer.location.MapLayerLocationListener;
import app.requestheader.RequestHeaderRepository;
import app.settings2.TextResolver;

public final class LibraServiceHolder {
    private static final Companion Companion = new Companion();

    /**
     * This same list is set as tags on both recommend search settings in LibraServiceConfig.k().
     * Editing it changes both.
     */
    @Deprecated
    public static final List<String> LIBRA_COMPONENT_IDS = d_2.M(new String[]{"000538", "000539", "000700", "000703", "000702", "000701",
            "000542", "000543", "000544", "000545", "000699", "000537"});

    public LibraServiceHolder(Context context, TextResolver textResolver, RequestHeaderRepository requestHeaderRepository, EventDelegates eventDelegates) {
        Intrinsics.checkNotNullParameter(textResolver, "componentUrlDataSource");
        Intrinsics.checkNotNullParameter(requestHeaderRepository, "requestHeaderRepository");
        // Each new holder registers its own config. Registration runs under the lock on s1_2.d, so
        // concurrent holders register one at a time.
        LibraServiceConfig libraServiceConfig = new LibraServiceConfig(context, textResolver, requestHeaderRepository, eventDelegates);
        synchronized (s1_2.d) {
            s1_2.c.d(libraServiceConfig);
        }
    }

    /**
     * If getInstance() throws, the tag "LibraServiceAdapter" is set on every entry of o40.a_2.c
     * and forest.c() is called. The same exception is then rethrown, so callers still see the
     * failure.
     */
    public final s1_2 getLibraService() {
        try {
            s1_2 instance = s1_2.h();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            return instance;
        } catch (aj.d_2 e) {
            o40.a_2.a_3 forest = o40.a_2.a;
            Objects.requireNonNull(forest);
            o40.a_2.b_2[] trees = o40.a_2.c;
            int length = trees.length;
            int i = 0;
            while (i < length) {
                o40.a_2.b_2 tree = trees[i];
                i++;
                tree.a.set("LibraServiceAdapter");
            }
            forest.c();
            throw e;
        }
    }

    /**
     * Both delegates are required. Passing null for either fails in this constructor.
     */
    public static final class EventDelegates {

        public final MapLayerLocationListener positioningEventDelegate;

        public final NavigationListener navigationEventDelegate;

        public EventDelegates(MapLayerLocationListener mapLayerLocationListener, NavigationListener navigationListener) {
            Intrinsics.checkNotNullParameter(mapLayerLocationListener, "positioningEventDelegate");
            Intrinsics.checkNotNullParameter(navigationListener, "navigationEventDelegate");
            this.positioningEventDelegate = mapLayerLocationListener;
            this.navigationEventDelegate = navigationListener;
        }
    }

    public static final class Companion {}
}
