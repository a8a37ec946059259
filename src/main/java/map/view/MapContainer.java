/*
 * Hosts the map view beneath three full-size frames and drives its setup, suspension and release.
 * initMap builds the MapView from the options, hands it the bottom frame, and stacks the map,
 * bottom, middle and top frames in that drawing order. suspend pauses the view and unloads the
 * renderer's layers, then empties the shared bitmap cache under the renderer lock. releaseMap
 * tears down gestures, the renderer, animations, queued main-thread messages and the timer. Until
 * initMap runs, getMap returns null and the other calls touch only the container.
 */
package map.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.brasatec.MapController;
import app.brasatec.MapViewFacade;
import app.map.sprite.BitmapUtils;
import app.map5.MapRenderer;

import com.sysazo.components.map3.options.NTMapOptions;

public final class MapContainer extends FrameLayout {

    public FrameLayout topLayer;
    public FrameLayout middleLayer;
    public FrameLayout bottomLayer;

    public MapView mapView;

    public boolean resumed = false;
    public boolean deferredStart = false;

    public MapContainer(Context context) {
        super(context, null);
        topLayer = new FrameLayout(getContext());
        middleLayer = new FrameLayout(getContext());
        bottomLayer = new FrameLayout(getContext());
    }

    /**
     * 設定したオプションをもとに、地図を初期化します。
     *
     * @param mapOptions 地図表示設定。null以外を設定してください
     */
    public final void initMap(@NonNull NTMapOptions mapOptions) {
        // A layout id of -1 leaves the container's own id unchanged.
        if (mapOptions.getMapLayoutId() != -1) {
            setId(mapOptions.getMapLayoutId());
        }
        // Black at alpha 1 of 255, so the middle frame stays nearly transparent over the map.
        middleLayer.setBackgroundColor(0x01000000);
        bottomLayer.setClickable(true);
        mapView = new MapView(getContext(), mapOptions, bottomLayer);

        // Later children draw above earlier ones, so the map view sits at the back and topLayer in
        // front.
        addView(mapView);
        // Each layer fills the container.
        addView(bottomLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(middleLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(topLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Applies the resumed and deferredStart flags to the new view; a view that draws in
        // background is not resumed here.
        if (resumed) {
            mapView.onStop();
        }
        if (deferredStart) {
            if (!mapView.backGroundDraw) {
                mapView.resume();
            }
        }
    }

    /**
     * 地図表示の解放処理を行います。
     */
    public final void releaseMap() {
        if (this.mapView != null) {
            mapView.resetGesture();
            mapView.mapRenderer.release();
            MapController mapController = mapView.mapController;
            mapController.cancelAnimations();
            // A null token removes every pending callback and message from the main handler.
            mapController.mainHandler.removeCallbacksAndMessages(null);
            mapView.stopTimer();
        }
    }

    public final void suspend() {
        this.resumed = false;
        if (mapView != null) {
            // A view that draws in background is left running, but the unload below still happens.
            if (!mapView.backGroundDraw) {
                mapView.pause();
            }
            MapRenderer renderer = mapView.mapRenderer;
            // Locks are taken renderer first, then the bitmap cache; keep this order everywhere to avoid
            // deadlock.
            synchronized (renderer) {
                renderer.rootGroup.onUnload();
                // drop the cached bitmaps while in background
                synchronized (BitmapUtils.bitmapCache) {
                    SparseArray<SparseArray<Bitmap>> bitmapCache = BitmapUtils.bitmapCache;
                    if (bitmapCache.size() != 0) {
                        bitmapCache.clear();
                    }
                }
                // The renderer is marked inactive only after its layers and the cache are cleared,
                // still under the renderer lock; MapView.onStop sets the flag again on resume.
                renderer.surfaceReady = false;
            }
        }
    }

    /**
     * 地図を操作するインターフェースを取得します。
     *
     * @return 地図を操作するインターフェース。地図が初期化されていない場合はnull
     */
    public MapViewFacade getMap() {
        if (this.mapView != null) {
            // Builds a new facade around the view's controller on each call.
            return new MapViewFacade(this.mapView.getMapController());
        }

        return null;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (mapView != null) {
            // Mirrors the container's visibility onto the map view.
            mapView.setVisibility(visibility);
        }
    }

}
