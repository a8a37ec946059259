/*
 * Bundles many unrelated adapters in one class. The constructor used sets kind and stores the
 * dependency in obj, and each interface or public method then casts obj to the type it expects and
 * delegates to it. A method therefore only works on an instance built for its role, since a cast
 * to the wrong type throws ClassCastException. The roles cover a Glide stream encoder and bitmap
 * transcoder, a Crashlytics breadcrumb bridge, navigation actions whose behaviour branches on kind
 * 12, a native map renderer and suspend-style repository calls.
 */
package viewmodel.init;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import accumulate.AccumulateDatabaseRepository;
import app.guidance.action.NaviAction;
import app.repository2.ArticleRepository;
import app.baseinfo.SourceInfo;
import app.billing.TrackingSettings;
import content.ContentRepository;
import displayflag.TrafficMapRepository;
import app.guidance.NavigationController;
import induction.Induction;
import app.map.MapLayerStore;
import app.maplayer.MapSearchResultType;
import mypage.SydaTraStore;
import navi.guidance.NavigationRoutes;
import app.notification.repository.FlagPreference;
import app.positioning.libra.LibraServiceHolder;
import promotion.PromotionType;
import render.gl.DataSource;
import render.gl.GraphicContext;
import render.gl.MapDataSource;
import app.repository3.RouteRepository;
import app.repository3.SpotRepository;
import app.repository3.StationRepository;
import app.route.search.GuidanceRoute;
import app.navigation.state.GuidanceMode;
import app.transportation.TransportationCompanyRepository;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeRenderer;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.libra.core.LibraContext;
import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiAdapter implements Encoder<Object>, ResourceTranscoder<Bitmap, BitmapDrawable>, BreadcrumbSource, AnalyticsEventReceiver, NaviAction {

    // selects which of the roles below this instance plays; obj holds the matching dependency
    public final int kind;
    /**
     * Not final because registerBreadcrumbHandler overwrites it after construction, and every
     * other member reads it through a cast.
     */
    public Object obj;

    /**
     * Builds its own dependency for kind 4 (a main-thread Handler) and kind 10 (a NativeRenderer),
     * and any other kind gets an empty ArrayList.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // On API 28 and later Handler.createAsync is public. Earlier releases reach the
                // same asynchronous Handler through the hidden (Looper, Callback, boolean)
                // constructor with async set to true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, true);
                    } catch (InvocationTargetException e) {
                        // The constructor itself threw, so its cause is rethrown unwrapped when it
                        // is unchecked and wrapped in RuntimeException otherwise.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }

                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }

                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If reflection cannot reach the constructor, this falls back to an
                        // ordinary synchronous Handler on the main looper instead of failing.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", (Throwable) e);
                        handler = new Handler(mainLooper);
                    }
                }

                obj = handler;
                break;
            // draw and setDataSource depend on this, since they cast obj to NativeIRenderer.
            case 10:
                obj = new NativeRenderer();
                break;
            default:
                obj = new ArrayList<>();
        }
    }

    /**
     * Leaves obj null, so onEvent forwards nothing until registerBreadcrumbHandler supplies a
     * receiver.
     */
    public MultiAdapter(int kind, DefaultConstructorMarker marker) {
        this.kind = kind;
    }

    /**
     * Keeps the application context, so no activity passed in is retained by this instance.
     */
    public MultiAdapter(Context context) {
        kind = 11;
        obj = context.getApplicationContext();
    }

    public MultiAdapter(Resources obj) {
        kind = 6;
        this.obj = obj;
    }

    /**
     * The only constructor that can store a GuidanceRoute or NTPositioningData, which start needs
     * for kind 12 and for other kinds respectively.
     */
    public MultiAdapter(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    public MultiAdapter(ContentRepository obj) {
        kind = 19;
        this.obj = obj;
    }

    public MultiAdapter(StationRepository obj) {
        kind = 20;
        this.obj = obj;
    }

    public MultiAdapter(SydaTraStore obj) {
        kind = 21;
        this.obj = obj;
    }

    public MultiAdapter(TransportationCompanyRepository obj) {
        kind = 22;
        this.obj = obj;
    }

    public MultiAdapter(AccumulateDatabaseRepository obj) {
        kind = 23;
        this.obj = obj;
    }

    public MultiAdapter(LibraServiceHolder obj) {
        kind = 16;
        this.obj = obj;
    }

    public MultiAdapter(SourceInfo obj) {
        kind = 24;
        this.obj = obj;
    }

    public MultiAdapter(TrackingSettings obj) {
        kind = 25;
        this.obj = obj;
    }

    public MultiAdapter(TrafficMapRepository obj) {
        kind = 26;
        this.obj = obj;
    }

    public MultiAdapter(MapLayerStore obj) {
        kind = 27;
        this.obj = obj;
    }

    public MultiAdapter(FlagPreference obj) {
        kind = 28;
        this.obj = obj;
    }

    public MultiAdapter(ArticleRepository obj) {
        kind = 29;
        this.obj = obj;
    }

    public MultiAdapter(Set obj) {
        kind = 14;
        this.obj = obj;
    }

    public MultiAdapter(NavigationRoutes obj) {
        kind = 15;
        // Rejects a null route set at construction with IllegalArgumentException.
        if (obj == null) {
            throw new IllegalArgumentException("NavigationRouteSet is required.".toString());
        } else {
            this.obj = obj;
        }
    }

    public MultiAdapter(SpotRepository obj) {
        kind = 17;
        this.obj = obj;
    }

    public MultiAdapter(RouteRepository obj) {
        kind = 18;
        this.obj = obj;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler analyticsEventReceiver) {
        // Replaces obj whatever kind is set. onEvent forwards events only after this call.
        this.obj = analyticsEventReceiver;

        boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

        if (loggable) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Builds a JSON object holding the event name and a nested object of every Bundle entry. For
     * example, name "tap" with params {id=3} gives {"name":"tap","parameters":{"id":3}}. A value
     * that JSONObject rejects, such as a non-finite double, raises JSONException.
     */
    public static String serializeEvent(String name, Bundle params) throws JSONException {
        JSONObject eventJson = new JSONObject();
        JSONObject parameters = new JSONObject();
        Iterator<String> keys = params.keySet().iterator();

        while (keys.hasNext()) {
            String key = keys.next();
            parameters.put(key, params.get(key));
        }

        eventJson.put("name", name);
        eventJson.put("parameters", parameters);
        String result = eventJson.toString();
        return result;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // obj must hold a BreadcrumbHandler or be null here, and while it is null events are
        // dropped.
        BreadcrumbHandler receiver = (BreadcrumbHandler) obj;
        if (receiver != null) {
            try {
                // The "$A$:" prefix is put before each serialized event before it reaches the
                // handler. A serialization failure is logged and that event is skipped.
                receiver.handleBreadcrumb("$A$:" + serializeEvent(name, params));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }

        }
    }

    /**
     * Copies the InputStream in data to file through a 64 KiB buffer borrowed from the ArrayPool
     * in obj. Returns true only when the stream was read to its end.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream stream = (InputStream) data;
        ArrayPool byteArrayPool = (ArrayPool) obj;
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        boolean success = false;

        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                // read returns -1 at end of stream. Any other count, including 0, is written as is
                // and the loop continues.
                int read = stream.read(buffer);
                if (read == -1) {
                    os.close();

                    success = true;
                    break;
                }

                os.write(buffer, 0, read);
            }
        } catch (IOException e) {

            // An IOException from opening, reading or writing leaves success false, and the
            // failure is only logged at DEBUG level.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closing here covers the paths where the loop exited without closing. Close errors
            // are ignored so they cannot change the result.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                    ;
                }
            }

            // The buffer goes back to the pool on every path, success or failure, so each get is
            // matched by a put.
            byteArrayPool.put(buffer);
        }

        return success;
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> drawable, Options options) {
        // obj must be the Resources given to the kind 6 constructor, and the resulting drawable
        // wraps the bitmap resource using those resources.
        return LazyBitmapDrawableResource.obtain((Resources) this.obj, drawable);
    }

    @Override
    public boolean start(LibraContext context) {

        // Every kind except 12 treats obj as NTPositioningData and pushes it to the navigation
        // while holding the handler's lock, then returns true. Kind 12 falls through to the route
        // check below and returns false.
        switch (kind) {
            case 12: break;
            default:
                NavigationController naviHandler;
                naviHandler = context.getNavigationHandler();
                NTPositioningData posData = (NTPositioningData) this.obj;
                synchronized (naviHandler) {
                    naviHandler.navigation.updatePositioning(posData);
                    return true;
                }
        }

        GuidanceRoute route = (GuidanceRoute) this.obj;
        // acquire is paired with release in the finally block, so the route is released even when
        // requireNonNull throws.
        route.acquire(this);

        try {
            // For a secondary route with guidance, a null navigation on the handler raises
            // NullPointerException out of start.
            if (((GuidanceRoute) this.obj).secondary && ((GuidanceRoute) this.obj).hasGuidance()) {
                Objects.requireNonNull(context.getNavigationHandler().navigation);
            }
        } finally {
            ((GuidanceRoute) this.obj).release(this);
        }

        return false;
    }

    @Override
    public void stop(LibraContext context) {

        // Only kind 12 has teardown, which destroys the GuidanceRoute held in obj, and every other
        // kind does nothing.
        switch (kind) {
            case 12:
                ((GuidanceRoute) this.obj).destroy();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isAllowedIn(GuidanceMode mode) {
        boolean supported = false;
        // Kind 12 is allowed only in GuidanceMode.Normal and FollowRoad. Every other kind is
        // allowed in every mode, including null.
        switch (kind) {
            case 12:

                if (mode == GuidanceMode.Normal || mode == GuidanceMode.FollowRoad) {
                    supported = true;
                }
                break;
            default:
                supported = true;
        }

        return supported;
    }

    public boolean draw(GraphicContext graphicContext, NTNvProjectionCamera projection) {

        // Passes the native handle of the graphics context together with the camera to the
        // renderer and returns its result.
        return ((NativeIRenderer) obj).draw(graphicContext.getNative(), projection);
    }

    /**
     * source must be a MapDataSource, since only its native source is handed to the renderer.
     */
    public void setDataSource(DataSource source) {

        ((NativeIRenderer) this.obj).setDataSource(((MapDataSource) source).nativeSource);
    }

    public Object fetch(String path, boolean force, Continuation completion) {
        Object result;
        // Delegates to the repository's source and returns its result unchanged, which is either
        // the value or COROUTINE_SUSPENDED.
        result = ((ContentRepository) this.obj).source.fetch(path, force, completion);

        return result;
    }

    public Object store(PromotionType promotionType, Continuation completion) {
        Object result;
        result = ((TrafficMapRepository) this.obj).saveTimetableDetail(promotionType, completion);

        // Follows the suspend calling convention: COROUTINE_SUSPENDED passes through so the caller
        // waits for completion, and any immediate result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object load(Induction.DialogIdGroup group, Continuation completion) {
        Object result;
        // Unlike store, the repository's value is returned as is, so callers receive whatever
        // readRouteKey yields or COROUTINE_SUSPENDED.
        result = ((TrafficMapRepository) this.obj).readRouteKey(group, completion);

        return result;
    }

    public Object find(Induction route, Continuation completion) {
        Object result;
        result = ((TrafficMapRepository) this.obj).isSameRoute(route, completion);
        return result;
    }

    public Object update(Induction.DialogIdGroup group, String routeKey, Continuation completion) {
        Object result;
        result = ((TrafficMapRepository) this.obj).writeRouteKey(group, routeKey, completion);
        // Uses the same Unit collapse as store, so a completed write reports only Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object sync(Induction.InductionId id, boolean selected, Continuation completion) {
        Object result;
        result = ((TrafficMapRepository) this.obj).updateRouteSelection(id, selected, completion);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Works only for the kind 25 constructor, which stores the TrackingSettings that this casts
     * to.
     */
    public void setEnabled(boolean enabled) {

        ((TrackingSettings) this.obj).setTrackingEnabled(enabled);
    }

    /**
     * Works only when obj holds the MapLayerStore from the kind 27 constructor.
     */
    public void setBaseLayerType(MapSearchResultType group, MapBaseLayerType mapBaseLayerType) {

        ((MapLayerStore) this.obj).setBaseLayer(group, mapBaseLayerType);
    }
}
