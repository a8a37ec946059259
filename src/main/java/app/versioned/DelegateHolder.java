/*
 * Wraps one delegate object chosen at construction and exposes small adapter methods that cast it
 * to the type they need, such as repositories, a Volley request queue, a native polygon renderer,
 * a rectangle index, a map view core, a settings File, an analytics connector, a WebView provider
 * factory, a Context or a plain collection. Each constructor stores its argument, or an object
 * built from it, in delegate and records a kind number. Among instance methods, only release reads
 * kind. Apart from getSlotId, which tests the delegate's type, methods cast it directly, so
 * calling one that does not match the constructor used throws ClassCastException. Suspending
 * repository calls pass the Continuation straight through and return whatever the repository
 * returns.
 */
package app.versioned;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativePolygonManager;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonRenderer;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import kotlin.jvm.internal.Intrinsics;



import app.place.PlaceType;

import java.io.File;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import java.io.FileInputStream;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import sydelia.MoveTypeNameFormatter;
import app.map.TyphoonRepository;
import app.positioning.log.PositioningLogController;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import render.gl.DataSource;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.MapDataSource;

import app.history.repository.DataSourceHolder;
import transport2.AroundNodeRepository;
import mypage.MyStationRepository;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import app.result.CallResult;
import kotlin.Unit;
import app.repository2.CategoryRepository;
import app.repository2.SydaTraRepository;
import app.repository2.PrefectureDataHolder;
import app.repository3.TollRepository;
import app.transportation.TransportationLinkRepository;
import app.ocr.repository.TrainTicketIdentifier;
import opinion.repository.FlagRepository;
import app.traffic.repository.MapDataRepository;
import app.geo.AreaPropertyRepository;
import app.status.Availability;
import net.rentarex.NetworkRequest;
import app.ui.RouteUiHelpers;
import app.text.ColorValue;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.cache.RectIndex;
import app.brasatec.MapViewFacade;
import kotlin.coroutines.Continuation;
import history.TrainFilterMode;
import app.sydatra.util.VisitingEdit;
import kotlinx.coroutines.flow.Flow;

public final class DelegateHolder implements AnalyticsEventLogger, MoveTypeNameFormatter {
    public static volatile DelegateHolder instance;
    // Selects which role this holder plays and how the delegate is interpreted.
    public final int kind;
    /**
     * The wrapped object, set by every constructor and read by every instance method; nothing in
     * this class reassigns it after construction.
     */
    public Object delegate;

    /**
     * Applies defaults picked by the bit mask before calling fetchFromRepository: bit 2 nulls
     * radius, bit 4 nulls limit, bit 8 sends PlaceType.NONE, and without bit 8 the place type is
     * null. Bit 1 is never tested, so location always passes as given. Example: mask 12 keeps
     * radius, nulls limit and sends NONE.
     */
    public static Object requestWithDefaults$default(DelegateHolder holder, NTGeoLocation location, Integer radius, Integer limit, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            radius = null;
        }
        if ((mask & 4) != 0) {
            limit = null;
        }
        PlaceType placeType = null;
        if ((mask & 8) != 0) {
            placeType = PlaceType.NONE;
        }
        return holder.fetchFromRepository(location, radius, limit, placeType, continuation);
    }

    /**
     * Same mask scheme: bits 1, 2 and 4 null out first, second and third, while mode and
     * continuation always pass through unchanged. For example mask 5 sends null, second, null to
     * getTransportationLinks, so the holder must wrap a TransportationLinkRepository.
     */
    public static Object queryWithDefaults$default(DelegateHolder holder, String first, String second, String third, TrainFilterMode mode, Continuation continuation, int mask) {
        if ((mask & 1) != 0) {
            first = null;
        }
        if ((mask & 2) != 0) {
            second = null;
        }
        if ((mask & 4) != 0) {
            third = null;
        }
        return ((TransportationLinkRepository) holder.delegate).getTransportationLinks(first, second, third, mode, continuation);
    }

    /**
     * Reads the whole File held as delegate, which the FileStore constructor sets, and parses it
     * as one JSON object. It returns null when the file is absent or when reading or parsing
     * throws, logging the error instead of propagating it. Debug and verbose lines appear only if
     * that log level is enabled for the tag.
     */
    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.delegate;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            return new JSONObject(CommonUtils.streamToString(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every exit path, including the early null return where no stream was opened,
            // so the file handle is released after both success and failure.
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Requires a MapDataSource, whose native source is handed to the native renderer, so the
     * delegate must be a NativePolygonRenderer, for example from kind 12.
     */
    public final void setDataSource(DataSource source) {
        ((NativePolygonRenderer) this.delegate).setDataSource(((MapDataSource) source).nativeSource);
    }

    public final void addAddressPolygon(String addressCode) {
        Intrinsics.checkNotNullParameter(addressCode, "addressCode");
        MapViewCore core = (MapViewCore) this.delegate;
        // Existing administrative polygons are cleared first, so the new one replaces rather than
        // adds to earlier ones. When the engine returns no manager, the clear has still happened
        // and nothing is added.
        core.clearAdministrativePolygons();
        MapViewFacade mapView2 = core.map;
        if (mapView2 != null) {
            NTAdministrativePolygonManager manager = mapView2.mapView.mapState.engine.getAdministrativePolygonManager();
            if (manager != null) {
                manager.addAdministrativePolygon(addressCode, null);
                return;
            }
            return;
        }
        // Reached only when core.map is null. It raises Kotlin's uninitialized-property exception
        // naming map, so the method never returns normally in that case.
        Intrinsics.throwUninitializedPropertyAccessException("map");
        throw null;
    }

    /**
     * Converts a geo rectangle to a RectF with longitude on the x axis and latitude on the y axis,
     * min corner as left and top and max corner as right and bottom, then stores it with its tag.
     * Null rectangles and those without a value are ignored. containsLocation tests points in the
     * same axis order.
     */
    public final void addRectBounds(NTGeoRect rect, Object tag) {
        if (rect != null && rect.existValue()) {
            RectF rectF = new RectF();
            rectF.left = (float) rect.getMinLocation().getLongitude();
            rectF.top = (float) rect.getMinLocation().getLatitude();
            rectF.right = (float) rect.getMaxLocation().getLongitude();
            rectF.bottom = (float) rect.getMaxLocation().getLatitude();
            ((RectIndex) this.delegate).addRectWithTag(rectF, tag);
        }
    }

    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    public final void addToRequestQueue(NetworkRequest request) {
        ((RequestQueue) this.delegate).add(request);
    }

    public final void cancelAll(Object tag) {
        ((RequestQueue) this.delegate).cancelAll(tag);
    }

    /**
     * True if any stored rectangle holds the point, with longitude as x and latitude as y to match
     * addRectBounds; a null location gives false. RectF.contains includes the left and top edges
     * but not the right and bottom ones. For a rectangle from lon 139, lat 35 to lon 140, lat 36,
     * the point (139.5, 35.5) is inside while (140, 35.5) is not.
     */
    public final boolean containsLocation(NTGeoLocation location) {
        if (location == null) {
            return false;
        }
        RectIndex rectIndex = (RectIndex) this.delegate;
        // Narrowed to float to compare against RectF bounds, so precision beyond float is lost.
        float longitude = (float) location.getLongitude();
        float latitude = (float) location.getLatitude();
        // Holds the index's monitor for the whole scan, and the first match returns at once.
        synchronized (rectIndex) {
            Iterator it = rectIndex.rects.iterator();
            while (it.hasNext()) {
                if (((RectIndex.Entry) it.next()).bounds.contains(longitude, latitude)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Unwraps the GL context's native handle and draws with the given camera, returning the
     * renderer's result unchanged. A null graphicContext throws before any cast.
     */
    public final boolean draw(GraphicContext graphicContext, NTNvProjectionCamera camera) {
        Intrinsics.checkParameterIsNotNull(graphicContext, "graphicContext");
        return ((NativePolygonRenderer) this.delegate).draw(((GlGraphicContext) graphicContext).nativeContext, camera);
    }

    public final Object fetchFromRepository(NTGeoLocation location, Integer radius, Integer limit, PlaceType placeType, Continuation continuation) {
        return ((AroundNodeRepository) this.delegate).getAroundNodes(location, radius, limit, placeType, continuation);
    }

    /**
     * Resolves a slot id from the delegate. A JSONObject yields its FIVE_SLOT_ID value, and a
     * missing key ends in null because a JSONObject is neither Integer nor String. An Integer or
     * String delegate is returned as text, and any other type gives null. Via fromJsonString,
     * input 42 returns "42" and a quoted abc returns abc.
     */
    public final String getSlotId() {
        String slotId = null;
        JSONObject jsonObject = this.delegate instanceof JSONObject ? (JSONObject) this.delegate : null;
        if (jsonObject != null) {
            try {
                // getString throws JSONException when the key is absent; it is swallowed so the
                // type checks below decide the result.
                slotId = jsonObject.getString("FIVE_SLOT_ID");
            } catch (JSONException ignored) {
            }
        }
        if (slotId != null) {
            return slotId;
        }
        Object value = this.delegate;
        if (value instanceof Integer) {
            return value.toString();
        }
        return value instanceof String ? value.toString() : null;
    }

    /**
     * True while stored log data exists or a session is running; isSessionActive is asked only
     * when hasStorage is false.
     */
    public final boolean hasContent() {
        return ((PositioningLogController) this.delegate).hasStorage() || ((PositioningLogController) this.delegate).isSessionActive();
    }

    public final Object loadItems(Continuation continuation) {
        return ((MyStationRepository) this.delegate).getMyStations(continuation);
    }

    public final Object updateMyStations(List<MyStation> myStations, Continuation<? super CallResult<Unit>> continuation) {
        return ((MyStationRepository) this.delegate).updateMyStations(myStations, continuation);
    }

    public final Object queryByName(String name, Continuation continuation) {
        return ((SydaTraRepository) this.delegate).getCustomerDetail(name, continuation);
    }

    /**
     * Returns the repository's flag Flow as is; nothing is collected here.
     */
    public final Flow getFlow() {
        return ((FlagRepository) this.delegate).observeFlag();
    }

    public final Object loadEntries(VisitingEdit visitingEdit, Continuation continuation) {
        return ((SydaTraRepository) this.delegate).registerVisiting(visitingEdit, continuation);
    }

    @Override // sydelia.MoveTypeNameFormatter
    public final String formatMoveTypeName(MoveType with, String separator) {
        // Looks up the colour value for the move type and formats it as hex using the wrapped
        // Context, for example from the Context constructor with kind 17.
        return RouteUiHelpers.getMoveTypeColor(with, separator).formatHex((Context) this.delegate);
    }

    @Override // AnalyticsEventLogger
    public final void logEvent(String name, Bundle bundle) {
        ((AnalyticsConnector) this.delegate).logEvent("clx", name, bundle);
    }

    public final Object fetchAll(Continuation continuation) {
        return ((SydaTraRepository) this.delegate).getCustomerSummaries(continuation);
    }

    public final void release() {
        // Kind 12 destroys the native polygon renderer. Any other kind is treated as a positioning
        // log controller and shut down in order: the session is stopped, the log file detached,
        // then the controller released.
        int currentKind = this.kind;
        if (currentKind != 12) {
            ((PositioningLogController) this.delegate).stopSession();
            ((PositioningLogController) this.delegate).detachLogFile();
            ((PositioningLogController) this.delegate).release();
            return;
        }
        ((NativePolygonRenderer) this.delegate).destroy();
    }

    /**
     * Stops the wrapped Volley queue's dispatchers, so queued requests are not processed until it
     * is started again.
     */
    public final void stopQueue() {
        ((RequestQueue) this.delegate).stop();
    }

    public final String[] supportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Each single-repository constructor below records its own fixed kind, then applies a Kotlin
     * non-null check that throws on a null argument before the delegate is stored.
     */
    public DelegateHolder(DataSourceHolder repository) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(TyphoonRepository repository) {
        this.kind = 26;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(MapDataRepository repository) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(AreaPropertyRepository repository) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(TransportationLinkRepository repository) {
        this.kind = 23;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    /**
     * Builds an empty container chosen by kind: 1 gives an ArrayDeque, 4 an ArrayList, 12 a native
     * polygon renderer, 13 a RectIndex, and any other value a HashSet. For example kind 7 yields a
     * HashSet.
     */
    public DelegateHolder(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.delegate = new ArrayDeque();
        } else if (kind != 4) {
            if (kind == 12) {
                this.delegate = new NativePolygonRenderer();
            } else if (kind != 13) {
                this.delegate = new HashSet();
            } else {
                this.delegate = new RectIndex(1);
            }
        } else {
            this.delegate = new ArrayList();
        }
    }

    public DelegateHolder(TrainTicketIdentifier repository) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(TollRepository repository) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(FlagRepository repository) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(PrefectureDataHolder repository) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(MyStationRepository repository) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(SydaTraRepository repository) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public DelegateHolder(FileStore store) {
        this.kind = 8;
        // Points delegate at the named common file in the store; readCachedSettings reads this
        // File.
        this.delegate = store.getCommonFile("com.crashlytics.settings.json");
    }

    public DelegateHolder(MapViewCore mapViewCore) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(mapViewCore, "mapViewCore");
        this.delegate = mapViewCore;
    }

    public DelegateHolder(CategoryRepository repository) {
        this.kind = 28;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    /**
     * Stores any delegate with any kind and no checks; fromJsonString uses it with kind 6.
     */
    public DelegateHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DelegateHolder(Availability dataSource) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.delegate = dataSource;
    }

    /**
     * Kind 14 wraps the context in a positioning log controller and 17 keeps the context itself,
     * the only branch that rejects null. Any other kind (11) makes a Volley request queue from it.
     */
    public DelegateHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 14) {
            if (kind != 17) {
                this.delegate = Volley.newRequestQueue(context);
            } else {
                Intrinsics.checkNotNullParameter(context, "context");
                this.delegate = context;
            }
        } else {
            this.delegate = new PositioningLogController(context);
        }
    }

    /**
     * Wraps the text as the value of a one-key object so any JSON value, not only an object, can
     * be parsed. "42" becomes {"p":42} and yields an Integer delegate, while a quoted string
     * yields a String. Null input, or text that does not parse, returns null instead of throwing.
     */
    public static DelegateHolder fromJsonString(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new DelegateHolder(new JSONObject("{\"p\":" + json + "}").get("p"), 6);
        } catch (JSONException ignored) {
            return null;
        }
    }
}
