/*
 * Builds the NTMapOptions a map is created from. An online map access is assembled from a builder
 * with a cache, URLs looked up by numeric mode through the URL source, a set of addition tiles and
 * the access request listener. It is then wrapped in options that enable the worldwide map and set
 * the location ranges, detailed rainfall and a zoom table. The house tile parameter is fetched by
 * blocking on a coroutine, so createMapOptions$default holds its caller until that value is known.
 */
package app.map.bridge;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.options.access.NTOnAccessRequestListener;
import com.sysazo.components.map3.options.access.NTOnlineMapAccess;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.online.additiontile.NTAdditionTileServerInfo;

import app.activity.CallbackAdapter;
import app.map.constant.MapRenderType;
import app.map3.MillSecBounds;
import app.map4.MapZoomPreset;
import app.map4.ZoomLevel;
import app.requestheader.RequestHeaderRepository;
import app.settings2.TextResolver;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import billing2.BillingStore;
import kotlin.coroutines.EmptyCoroutineContext;
import mapaccess.MapAccessMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;

public final class MapOptionsFactory {

    public final BillingStore accountCheckDataSource;
    public final RequestHeaderRepository requestHeaderRepository;
    public final Context context;
    public final TextResolver urlSource;

    public static final Companion Companion = new Companion();

    /**
     * Built once when the class loads and passed to every options object this factory creates, so
     * all maps share the same two ranges, each given as a pair of corner locations.
     */
    public static final List<MillSecBounds> worldwideLocationRanges = CollectionsKt.listOf(new MillSecBounds[]{new MillSecBounds(new NTGeoLocation(0.0, 97.0), new NTGeoLocation(46.0, 180.0)), new MillSecBounds(new NTGeoLocation(0.0, -180.0), new NTGeoLocation(46.0, -154.0))});

    public static final class Companion {
    }

    /**
     * requestHeaderRepository, urlSource and accountCheckDataSource throw at once when null;
     * context is stored as given and is first used when options are built, for the access builder
     * and the cache directory.
     */
    public MapOptionsFactory(Context context, RequestHeaderRepository requestHeaderRepository, TextResolver urlSource, BillingStore accountCheckDataSource) {
        Intrinsics.checkNotNullParameter(requestHeaderRepository, "requestHeaderRepository");
        Intrinsics.checkNotNullParameter(urlSource, "urlSource");
        Intrinsics.checkNotNullParameter(accountCheckDataSource, "accountCheckDataSource");
        this.context = context;
        this.requestHeaderRepository = requestHeaderRepository;
        this.urlSource = urlSource;
        this.accountCheckDataSource = accountCheckDataSource;
    }

    /**
     * The int is a default mask: bit 1 replaces the render type with SURFACE and bit 2 replaces
     * the listener with null. A mask of 3 yields a surface view with no access request listener,
     * and a mask of 0 keeps both arguments. A null factory throws before anything is built.
     */
    public static NTMapOptions createMapOptions$default(MapOptionsFactory mapOptionsFactory, MapRenderType mapRenderType, NTOnAccessRequestListener nTOnAccessRequestListener, int i) {
        if ((i & 1) != 0) {
            mapRenderType = MapRenderType.SURFACE;
        }
        if ((i & 2) != 0) {
            nTOnAccessRequestListener = null;
        }
        Objects.requireNonNull(mapOptionsFactory);
        Intrinsics.checkNotNullParameter(mapRenderType, "mapViewType");
        NTOnlineMapAccess.Builder builder = NTOnlineMapAccess.builder(mapOptionsFactory.context, NTMapRegion.DEFAULT, new CallbackAdapter(mapOptionsFactory, 22));
        // splitSize(4, 1) gives 4 / 1 = 4, which the builder takes as its cache size.
        int cacheSize;
        try {
            cacheSize = splitSize(4, 1);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("totalSize < 1");
        }
        // Modes 1 and 2 feed the base map, but the palette takes mode 4 before mode 3; each getUrl
        // call resolves through urlSource at build time.
        NTOnlineMapAccess.Builder mapBuilder = builder.cacheSize(cacheSize).cacheDirectory(mapOptionsFactory.context.getCacheDir().toString()).map(mapOptionsFactory.getUrl(1), mapOptionsFactory.getUrl(2)).palette(mapOptionsFactory.getUrl(4), mapOptionsFactory.getUrl(3));
        AdditionTileType.Companion tileCompanion = AdditionTileType.Companion;
        String houseParameter;
        try {
            // runBlocking waits on the current thread for the fallback lambda; an interrupt while
            // waiting is rethrown as an IllegalStateException wrapping the InterruptedException.
            houseParameter = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, MapAccessFallbackLambdaKt.mapAccessFallbackLambda(mapOptionsFactory));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        Objects.requireNonNull(tileCompanion);
        // A LinkedHashMap keeps the tiles in the enum's declaration order, and two types with the
        // same key would leave only the later tile.
        Map<String, NTAdditionTileServerInfo> additionTiles = new LinkedHashMap<>();
        AdditionTileType[] tileTypes = AdditionTileType.values();
        for (AdditionTileType tileType : tileTypes) {
            AdditionTileType house = AdditionTileType.HOUSE;
            // The house tile is only added when a parameter for it is available
            if (tileType == house && !(houseParameter == null || houseParameter.length() == 0)) {
                additionTiles.put(tileType.key, tileType.createTile(houseParameter));
            } else if (tileType != house) {
                // Every non-house type gets a tile built with a null parameter.
                additionTiles.put(tileType.key, tileType.createTile(null));
            }
        }
        // The builder receives a read-only view, so the tile map cannot be changed after this
        // point.
        additionTiles = Collections.unmodifiableMap(additionTiles);
        // Several pairs run in descending mode order, such as snowDepth(16, 15), lorvaNo(27,
        // 26) and thunder(30, 29). Argument position, not number order, decides which URL is
        // which.
        NTOnlineMapAccess mapAccess = mapBuilder.additionTile(additionTiles).annotation(mapOptionsFactory.getUrl(5), mapOptionsFactory.getUrl(6)).mapSpot(mapOptionsFactory.getUrl(7)).indoor(mapOptionsFactory.getUrl(8), mapOptionsFactory.getUrl(9)).brasaTec(mapOptionsFactory.getUrl(10)).trafficInfo(mapOptionsFactory.getUrl(11), mapOptionsFactory.getUrl(12)).rainfall(mapOptionsFactory.getUrl(13)).snowcover(mapOptionsFactory.getUrl(14)).snowDepth(mapOptionsFactory.getUrl(16), mapOptionsFactory.getUrl(15)).typhoon(mapOptionsFactory.getUrl(17)).landmark(mapOptionsFactory.getUrl(20), mapOptionsFactory.getUrl(21), true).administrativePolygon(mapOptionsFactory.getUrl(22), mapOptionsFactory.getUrl(23)).pollen(mapOptionsFactory.getUrl(18), mapOptionsFactory.getUrl(19)).trainRoute(mapOptionsFactory.getUrl(24), mapOptionsFactory.getUrl(25)).lorvaNo(mapOptionsFactory.getUrl(27), mapOptionsFactory.getUrl(26)).satellite(mapOptionsFactory.getUrl(28)).thunder(mapOptionsFactory.getUrl(30), mapOptionsFactory.getUrl(29)).accessRequestListener(nTOnAccessRequestListener).illumination(mapOptionsFactory.getUrl(31)).cherryBlossom(mapOptionsFactory.getUrl(32)).build();
        // A null result from build() throws here; the long string is only the message text for
        // that failure.
        Intrinsics.checkNotNullExpressionValue(mapAccess, "private fun createMapAcc\u2026etUrl())\n        .build()");
        NTMapOptions nTMapOptions = new NTMapOptions(mapAccess);
        nTMapOptions.setEnableWorldwideMap(true);
        nTMapOptions.setMapViewType(mapRenderType);
        nTMapOptions.setLocationRangeList(worldwideLocationRanges);
        nTMapOptions.setRainfallIsDetail(true);
        ZoomLevel.ZoomLevelCompanion companion = ZoomLevel.Companion;
        Objects.requireNonNull(companion);
        // The zoom table holds one scale per ZoomLevel constant in declaration order; the boxed
        // list is unboxed to a float array, and the initial map scale comes from
        // MapZoomPreset.INITIAL_MAP.
        ZoomLevel[] values = ZoomLevel.values();
        ArrayList<Float> arrayList = new ArrayList<>(values.length);
        for (ZoomLevel zoomLevel : values) {
            arrayList.add(Float.valueOf(zoomLevel.scale));
        }
        nTMapOptions.setZoomTable(CollectionsKt.toFloatArray(arrayList), MapZoomPreset.INITIAL_MAP.scale);
        return nTMapOptions;
    }

    /**
     * Wraps the mode in a MapAccessMode.MapAccess key for the URL source, so getUrl(13) returns
     * whatever the source resolves for mode 13, which is used above for rainfall.
     */
    public final String getUrl(int mode) {
        return this.urlSource.resolve(new MapAccessMode.MapAccess(mode));
    }

    /** The size of one of the given number of parts of totalSize. */
    private static int splitSize(int totalSize, int parts) {
        if (totalSize < 1) {
            throw new IllegalArgumentException("totalSize < 1");
        }
        return totalSize / parts;
    }

}
