/*
 * Hosts the map's GL render surface inside a frame layout and turns gesture callbacks into camera
 * changes on the map controller. Each gesture handler takes the controller's map lock, usually
 * cancels running animations and sends the shared idle event to the renderer, then scrolls, zooms,
 * rotates or tilts the camera and unlocks. Touches are first offered to the renderer as typed
 * touch events, and its boolean result decides whether listener callbacks such as single tap or
 * long press still fire. Long-press scrolling runs as a loop: moveCenterTo animates toward the
 * held point, the animation listener starts the next step on completion or after a 100 ms delay on
 * cancel, and touch down or fling end clears the flag to stop it. pause, resume and onStop drive
 * the render engine, the periodic timer and the surface's own lifecycle, and setMapViewType swaps
 * the surface in place.
 */
package map.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import app.animation.InterpolatorSpec;
import app.map.bridge.MapViewCoreHolderListener;
import camera.MapCameraState;
import app.common.RenderLayer;
import app.map.constant.CameraFocusTarget;
import app.map.constant.FollowMode;
import app.map.constant.MapFocusTargetWithCenter;
import app.map.constant.MapRenderType;
import app.brasatec.MapController;
import app.brasatec.MapViewFacade;
import geo.DistrictName;
import app.geometry.Vector2;
import app.gesture2.GestureController;
import app.map3.GeoFix;
import app.map5.MapRenderer;
import kotlin.jvm.internal.Intrinsics;
import measure.Pixel;
import app.util3.AppUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.NTMapOptions;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import java.util.Objects;
import java.util.Timer;

/**
 * マップのUI設定と描画制御を行うビュー
 */
public final class MapView extends FrameLayout implements MapTouchHandler, GestureController.GestureCallbacks {

    /**
     * One shared instance with no position and type 6; resetGesture sends it to the renderer from
     * many gesture handlers, so it is reused rather than built for each event.
     */
    public static final RenderLayer IDLE_EVENT = new RenderLayer(null, 6);

    /**
     * マップ操作のコールバックリスナー
     */
    public MapViewFacade.CameraMotionListener onMapTouchListener;

    /**
     * マップ表示のリサイズ時コールバックリスナー
     */
    public MapViewFacade.MapLayoutListener onMapLayoutListener;

    /**
     * インタラクティブ操作コントローラー
     */
    public final GestureController gestureDetector;
    /**
     * マップ描画エンジン
     */
    public final MapRenderer mapRenderer;

    /**
     * マップ表示タイプ
     */
    public MapRenderType mapViewType;
    /**
     * 長押しスクロール時のアニメーション設定
     */
    public InterpolatorSpec animationTimer;
    /**
     * 描画ビューに渡すリスナー
     */
    public GestureHandler renderListener;
    /**
     * マップのフレームレート
     */
    public int frameRate;
    /**
     * マップスクリーンのインスタンス
     */
    public View renderView;
    /**
     * 長押しスクロール時のアニメーションリスナー
     */
    public MapViewFacade.MapGestureListener onScaleDownListener;
    /**
     * タッチ操作が無効のときに表示するオーバーレイ
     */
    public FrameLayout touchOverlay;
    /**
     * UI操作のユーザー設定
     */
    public boolean longPressScrollEnabled;
    /**
     * Picks the pivot for multi-touch zoom and rotate by ordinal: the first constant passes a null
     * pivot, the second uses the touched point, and any other does nothing. The MAP_CENTER
     * constant also blocks onScrollDelta.
     */
    public CameraFocusTarget multiTouchCenterPoint;
    public final MapController mapController;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the view; it only delays and cancels scrollRunnable.
     */
    public Handler handler;
    /**
     * True while a long-press scroll runs; onLongPress sets it, while onTouchDown, onFlingEnd and
     * resume clear it. Both restart paths check it before moving again.
     */
    public boolean longPressScrolling;
    /**
     * 動画の表示設定(SurfaceViewの特性）
     */
    public boolean mediaOverlay;
    /**
     * Non-null only between resume and the next stopTimer.
     */
    public Timer timer;
    public Runnable scrollRunnable;
    /**
     * Last client point targeted by long-press scrolling; moveCenterTo compares its truncated
     * pixel values to skip repeat moves and converts it to a map location.
     */
    public PointF touchPoint;
    /**
     * Display density truncated to int, e.g. 2.75 becomes 2; onPinch divides by it.
     */
    public int density;
    public boolean inBackground;
    /**
     * Picks by ordinal how the double-tap zoom in onTouchMove chooses its pivot.
     */
    public MapFocusTargetWithCenter doubleTapCenterPoint;
    public boolean backGroundDraw;
    /**
     * True after resume and false after pause, so setMapViewType knows whether to resume a newly
     * built surface.
     */
    public boolean resumed;

    /**
     * Order matters: the long-press callbacks are built first, and the renderer is built before
     * the controller that wraps it. The option setters run while renderView is still null, which
     * is why setFrameRate checks for null and the frame rate is pushed to the surface again once
     * it exists.
     */
    public MapView(Context context, NTMapOptions settings, FrameLayout frameLayout) {
        super(context);
        this.longPressScrollEnabled = false;
        this.longPressScrolling = false;
        this.touchPoint = new PointF();
        this.handler = new Handler();
        // Restart path for a cancelled scroll animation: if the long press is still held, it
        // forces a new move toward the same touchPoint under the map lock.
        this.scrollRunnable = new Runnable() {
            @Override
            public final void run() {
                if (MapView.this.longPressScrolling) {
                    MapView.this.mapController.lockMap();
                    final MapView mapView = MapView.this;
                    final PointF touchPoint = MapView.this.touchPoint;
                    mapView.moveCenterTo(touchPoint.x, touchPoint.y, true);
                    MapView.this.mapController.unlockMap();
                }
            }
        };
        this.resumed = false;
        density = (int) context.getResources().getDisplayMetrics().density;
        this.touchOverlay = frameLayout;
        this.gestureDetector = new GestureController(context);
        // The view itself receives the gesture callbacks; MapTouchInterceptor declares no calls.
        this.gestureDetector.listener = this;
        this.inBackground = false;
        this.longPressScrolling = false;
        // Animation spec for each long-press scroll step, passed to moveCamera together with
        // onScaleDownListener.
        this.animationTimer = new InterpolatorSpec(300L, 1);
        // Completion listener for each long-press scroll animation. onComplete starts the next
        // step toward touchPoint right away and forces it even if the point has not moved, so the
        // map keeps scrolling while the finger stays down.
        this.onScaleDownListener = new MapViewFacade.MapGestureListener() {
            @Override
            public final void onComplete() {
                if (MapView.this.longPressScrolling) {
                    MapView.this.mapController.lockMap();
                    final MapView mapView = MapView.this;
                    final PointF touchPoint = MapView.this.touchPoint;
                    mapView.moveCenterTo(touchPoint.x, touchPoint.y, true);
                    MapView.this.mapController.unlockMap();
                }
            }

            @Override
            public final void onCancel() {
                // 少し待ってから長押しスクロールを再開する
                MapView.this.handler.postDelayed(MapView.this.scrollRunnable, 100L);
            }

            @Override
            public final void onStart() {}
        };
        this.mapRenderer = new MapRenderer(context, settings);
        this.mapController = new MapController(context, settings, this, this.mapRenderer);
        this.setFrameRate(settings.getFrameRate());
        this.setTouchEnabled(settings.isTouchEnabled());
        this.setTouchDirectionEnabled(settings.isTouchDirectionEnabled());
        this.setTouchTiltEnabled(settings.isTouchTiltEnabled());
        this.setMultiTouchScrollEnabled(settings.isMultiTouchScrollEnabled());
        this.setMultiTouchFlingEnabled(settings.isMultiTouchFlingEnabled());
        this.setLongPressScrollEnabled(settings.isLongPressScrollEnabled());
        this.setDoubleTapCenterPoint(settings.getDoubleTapCenterPoint());
        this.setMultiTouchCenterPoint(settings.getMultiTouchCenterPoint());
        this.renderListener = new GestureHandler(this);
        this.mapViewType = settings.getMapViewType();
        this.mediaOverlay = settings.isMediaOverlay();
        this.backGroundDraw = settings.isBackGroundDraw();
        // SURFACE picks the RenderGLSurfaceView; every other value gets the TouchGLView. Both
        // share renderListener.
        if (this.mapViewType == MapRenderType.SURFACE) {
            this.renderView = new RenderGLSurfaceView(this.getContext(), this.renderListener);
        } else {
            this.renderView = new TouchGLView(this.getContext(), this.renderListener);
        }
        ((RenderSurface) this.renderView).setFrameRate(this.frameRate);
        ((RenderSurface) this.renderView).setZOrderMediaOverlay(this.mediaOverlay);
        // The render view is added as a child here; setMapViewType checks getChildCount before
        // detaching it.
        this.addView(this.renderView);
    }

    @Override
    public final boolean canScroll() {
        this.mapController.lockMap();
        if (this.onMapTouchListener != null) {
            this.onMapTouchListener.onMapTouched();
        }
        this.mapController.unlockMap();
        return true;
    }

    @Override
    public final void onFlingCancel() {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.setTrackingMode(FollowMode.NONE, false);
        this.mapController.unlockMap();
    }

    @Override
    public final void onFlingEnd() {
        this.mapController.lockMap();
        this.resetGesture();
        this.handler.removeCallbacks(this.scrollRunnable);
        if (this.longPressScrolling) {
            this.longPressScrolling = false;
            this.mapController.cancelAnimations();
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onLongPress(float latitudex, float latitudey) {
        this.mapController.lockMap();
        boolean handled = this.mapRenderer.isLayerVisible(this.createTouchEvent(latitudex, latitudey, 3));
        if (!handled && this.onMapTouchListener != null) {
            this.onMapTouchListener.onLongPress(latitudex, latitudey);
        }
        if (!handled && this.longPressScrollEnabled) {
            if (this.onMapTouchListener != null) {
                this.onMapTouchListener.onLongPressScrollStart();
            }
            this.longPressScrolling = true;
            this.moveCenterTo(latitudex, latitudey, true);
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onTapConfirmed() {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        final MapController controller = this.mapController;
        final float zoomLevel = controller.camera.getZoomLevel();
        final float baseLevel = (int) zoomLevel;
        // 端数が0.25以下なら1段階下のズームレベルにする
        final float targetLevel = zoomLevel % 1.0F <= 0.25 ? baseLevel - 1.0F : baseLevel;
        controller.setZoomLevel(controller.camera.clampZoomLevel(targetLevel), null, true);
        this.mapController.unlockMap();
    }

    @Override
    public final void onTouchEnd() {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.unlockMap();
    }

    @Override
    public final void onTouchMove(float latitudex, float latitudey) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        final MapController controller = this.mapController;
        if (controller.trackingState.followMode != FollowMode.NONE) {
            controller.zoomInOneStep(null);
        } else {
            final int ordinal = this.doubleTapCenterPoint.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 && !this.mapController.isInSky(latitudex, latitudey)) {
                        final DistrictName tapPoint = new DistrictName(this.mapController.toNormalizedWorld(latitudex, latitudey), new PointF(latitudex, latitudey));
                        final MapController target = this.mapController;
                        final float zoomLevel = target.camera.getZoomLevel();
                        // Example: level 12.8 gives a next level of 13 with fraction 0.8, so the
                        // camera goes to 14; level 12.5 goes to 13.
                        final int nextLevel = (int) zoomLevel + 1;
                        // 端数が0.75以上なら2段階上のズームレベルにする
                        final int targetLevel = zoomLevel % 1.0F >= 0.75 ? nextLevel + 1 : nextLevel;
                        final InterpolatorSpec spec = new InterpolatorSpec(500L, 4);
                        final NTGeoLocation tapLocation = tapPoint.location;
                        final NTGeoLocation location = new NTGeoLocation(tapLocation);
                        target.moveCamera(new GeoFix(location, targetLevel, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE), spec, null);
                    }
                } else if (!this.mapController.isInSky(latitudex, latitudey)) {
                    final DistrictName tapPoint = new DistrictName(this.mapController.toNormalizedWorld(latitudex, latitudey), new PointF(latitudex, latitudey));
                    this.mapController.zoomInOneStep(tapPoint);
                }
            } else {
                this.mapController.zoomInOneStep(null);
            }
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onScrollDelta(final float x, final float y, final float dx, final float dy) {
        this.mapController.lockMap();
        if (this.mapController.trackingState.followMode == FollowMode.NONE && this.multiTouchCenterPoint != CameraFocusTarget.MAP_CENTER) {
            this.mapController.cancelAnimations();
            this.resetGesture();
            this.mapController.setTrackingMode(FollowMode.NONE, false);
            this.mapController.scrollBy(dx, dy);
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onPan(final float x, final float y) {
        this.mapController.lockMap();
        if (this.longPressScrolling) {
            this.moveCenterTo(x, y, false);
        } else {
            this.mapRenderer.isLayerVisible(this.createTouchEvent(x, y, 5));
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onPinch(float dx, float dy) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        final float zoomDelta = (float) (dy * 1.5 / this.density);
        this.mapController.setZoomLevel(this.mapController.camera.getZoomLevel() + zoomDelta, null, false);
        this.mapController.unlockMap();
    }

    @Override
    public final void onScaleEnd(final float x, final float y) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.unlockMap();
    }

    /**
     * Takes no map lock itself. Every caller (onLongPress, onPan, scrollRunnable,
     * onScaleDownListener) already holds lockMap when it calls this.
     */
    public final void moveCenterTo(float latitudeInt, float latitudeInt2, final boolean force) {
        // A call that is not forced returns early when the point truncates to the same whole pixel
        // as touchPoint, e.g. x of 100.3 then 100.7 with equal y. touchPoint is written before the
        // range checks, so it holds the latest point even when no animation starts.
        if (force || (int)latitudeInt != (int)this.touchPoint.x || (int)latitudeInt2 != (int)this.touchPoint.y) {
            this.touchPoint.set(latitudeInt, latitudeInt2);
            this.mapController.cancelAnimations();
            this.handler.removeCallbacks(this.scrollRunnable);
            this.mapController.setTrackingMode(FollowMode.NONE, false);
            // Points inside the camera's out-range rect stop here after animations, queued
            // restarts and tracking are already cleared. No new animation or listener starts, so
            // the scroll loop ends.
            if (this.mapController.camera.nvCamera.getOutrangeRect().contains((int) latitudeInt, (int) latitudeInt2)) {
                return;
            }
            // Only points inside the view's bounds animate; any other point also ends the loop.
            // The camera goes to the touched point's world location with onScaleDownListener
            // attached, which continues or restarts the loop.
            if (!(0.0F > latitudeInt) && (int) latitudeInt < this.getWidth() && !(0.0F > latitudeInt2) && (int) latitudeInt2 < this.getHeight()) {
                final NTGeoLocation geoLocation = this.mapController.camera.nvCamera.clientToNormalizedWorld(this.touchPoint);
                final NTGeoLocation targetLocation = new NTGeoLocation(geoLocation);
                final GeoFix target = new GeoFix(targetLocation, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
                this.mapController.moveCamera(target, this.animationTimer, this.onScaleDownListener);
            }
        }
    }

    @Override
    public final void onZoomLevel(final float delta) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.setTilt(this.mapController.camera.getTilt() + delta);
        this.mapController.unlockMap();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.mapController.needsRedraw = true;
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final MapCameraState camera = this.mapController.camera;
        final NTNvCamera nativeCamera = camera.nvCamera;
        final float height = bottom - top;
        // The native camera recomputes its viewport and projection from the client size; the
        // center offset is then fixed again against it.
        nativeCamera.setClientSize(right - left, height);
        camera.applyCenterX();
        final MapViewFacade.MapLayoutListener layoutListener = this.onMapLayoutListener;
        if (layoutListener != null) {
            // The layout listener is cast to MapViewCoreHolderListener, and its core must be
            // non-null or checkNotNull throws.
            final MapViewCore mapViewCore = ((MapViewCoreHolderListener) layoutListener).mapViewCore;
            Intrinsics.checkNotNull(mapViewCore, "this$0");
            // The map height goes out as the map state's center-pixel flow.
            mapViewCore.mapEventRepository.observePoiItems.tryEmit(new Pixel(height));
        }
        this.mapController.needsRedraw = true;
    }

    /**
     * A drag that follows a double tap zooms one step about the touched point, as a double tap
     * does.
     */
    @Override
    public final void onDoubleTapDrag(final float touchX, final float touchY) {
        this.onTouchMove(touchX, touchY);
    }

    @Override
    public final void onFlingStart(final float x, final float y) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.setTrackingMode(FollowMode.NONE, false);
        this.mapController.unlockMap();
    }

    @Override
    public final void onScroll(final float dx, final float dy) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.setTrackingMode(FollowMode.NONE, false);
        this.mapController.scrollBy(dx, dy);
        this.mapController.unlockMap();
    }

    public int getFrameRate() {
        return this.frameRate;
    }

    /**
     * Clamps to the range 1 to 60, e.g. 0 becomes 1 and 120 becomes 60, then pushes the value to
     * the surface if one exists.
     */
    public void setFrameRate(int frameRate) {
        if (frameRate < 1) {
            frameRate = 1;
        } else if (frameRate > 60) {
            frameRate = 60;
        }
        this.frameRate = frameRate;
        if (this.renderView != null) {
            ((RenderSurface)this.renderView).setFrameRate(frameRate);
        }
    }

    public MapRenderType getMapViewType() {
        return this.mapViewType;
    }

    /**
     * マップ表示の描画タイプを設定する
     * @param mapViewType マップ表示の描画タイプ
     */
    public void setMapViewType(final MapRenderType mapViewType) {
        if (this.mapViewType == mapViewType) {
            return;
        }

        // The old surface is detached and removed from the layout before it is paused.
        if (this.getChildCount() > 0) {
            ((RenderSurface)this.renderView).detach();
            this.removeAllViews();
            ((RenderSurface)this.renderView).onPause();
        }
        this.mapViewType = mapViewType;
        if (this.mapViewType == MapRenderType.SURFACE) {
            this.renderView = new RenderGLSurfaceView(this.getContext(), this.renderListener);
        } else {
            this.renderView = new TouchGLView(this.getContext(), this.renderListener);
        }

        ((RenderSurface)this.renderView).setFrameRate(this.frameRate);
        ((RenderSurface)this.renderView).setZOrderMediaOverlay(this.mediaOverlay);
        ((RenderSurface)this.renderView).setVisibility(this.getVisibility());

        addView(renderView);
        if (resumed) {
            ((RenderSurface)this.renderView).onResume();
        }
    }

    /**
     * マップに対して操作をするためのクラスを取得する
     *
     * @return コントローラーオブジェクト
     */
    public MapController getMapController() {
        return this.mapController;
    }

    /**
     * マルチタッチによるフリングの有効無効設定
     * @param scaleEnabled 有効無効
     */
    public void setMultiTouchFlingEnabled(final boolean scaleEnabled) {
        this.gestureDetector.scaleEnabled = scaleEnabled;
    }

    /**
     * マルチタッチによるスクロールの有効無効設定
     * @param flingEnabled 有効無効
     */
    public void setMultiTouchScrollEnabled(final boolean flingEnabled) {
        this.gestureDetector.flingEnabled = flingEnabled;
    }

    /**
     * タッチによるマップ方向変更の有効無効設定
     * @param panEnabled 有効無効
     */
    public void setTouchDirectionEnabled(final boolean panEnabled) {
        this.gestureDetector.panEnabled = panEnabled;
    }

    /**
     * タッチ操作の有効無効設定
     * @param enabled 有効無効
     */
    public void setTouchEnabled(final boolean enabled) {
        if (enabled) {
            this.touchOverlay.setVisibility(View.GONE);
        } else {
            this.touchOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * タッチによるマップチルト状態変更の有効無効設定
     * @param tapEnabled 有効無効
     */
    public void setTouchTiltEnabled(final boolean tapEnabled) {
        this.gestureDetector.tapEnabled = tapEnabled;
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        if (this.renderView != null) {
            ((RenderSurface)this.renderView).setVisibility(visibility);
        }
    }

    @Override
    public final void onScaleStep(final float latitudex, final float latitudey, final float sx) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        final MapController controller = this.mapController;
        if (controller.trackingState.followMode != FollowMode.NONE) {
            controller.setTrackingMode(FollowMode.FOLLOW, false);
            this.mapController.rotateBy(null, sx);
        } else {
            final int ordinal = this.multiTouchCenterPoint.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1 && !this.mapController.isInSky(latitudex, latitudey)) {
                    final DistrictName districtName = new DistrictName(this.mapController.toNormalizedWorld(latitudex, latitudey), new PointF(latitudex, latitudey));
                    this.mapController.rotateBy(districtName, sx);
                }
            } else {
                this.mapController.rotateBy(null, sx);
            }
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onTouchDown(final float x, final float y) {
        this.mapController.lockMap();
        this.handler.removeCallbacks(this.scrollRunnable);
        if (this.longPressScrolling) {
            this.longPressScrolling = false;
        }
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapRenderer.isLayerVisible(this.createTouchEvent(x, y, 2));
        this.mapController.unlockMap();
    }

    @Override
    public final void onTapStart(final float longitudex, final float latitudex) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        if (!this.mapRenderer.isLayerVisible(this.createTouchEvent(longitudex, latitudex, 4))) {
            if (this.onMapTouchListener != null) {
                this.onMapTouchListener.onSingleTap(longitudex, latitudex);
            }
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onScaleChange(final float latitudex, final float latitudey, final float scaleFactor) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        final MapController controller = this.mapController;
        if (controller.trackingState.followMode != FollowMode.NONE) {
            controller.zoomInStep(null, scaleFactor);
        } else {
            final int ordinal = this.multiTouchCenterPoint.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1 && !this.mapController.isInSky(latitudex, latitudey)) {
                    final DistrictName districtName = new DistrictName(this.mapController.toNormalizedWorld(latitudex, latitudey), new PointF(latitudex, latitudey));
                    this.mapController.zoomInStep(districtName, scaleFactor);
                }
            } else {
                this.mapController.zoomInStep(null, scaleFactor);
            }
        }
        this.mapController.unlockMap();
    }

    @Override
    public final void onDragEnd(float cameraAngle, float amountY) {
        this.mapController.lockMap();
        this.mapController.cancelAnimations();
        this.resetGesture();
        this.mapController.setTrackingMode(FollowMode.NONE, false);
        if (amountY > 0.0f && amountY > cameraAngle) {
            final float factor = (100.0f - this.mapController.camera.getTilt()) / 100.0f;
            amountY *= factor;
            cameraAngle *= factor;
        }
        this.mapController.scrollBy(-cameraAngle, -amountY);
        this.mapController.unlockMap();
    }

    /**
     * Pauses the engine under the renderer's lock, then enters and leaves the tile loader's
     * monitor empty, which blocks until any thread holding it lets go. The raster layer must be
     * non-null or requireNonNull throws. The timer and the surface stop after that, and resumed
     * becomes false.
     */
    public final void pause() {
        this.resetGesture();
        final MapRenderer mapRenderer = this.mapRenderer;
        synchronized (mapRenderer) {
            mapRenderer.engine.pause();
            // tileLoaderのロックが解放されるのを待つ
            synchronized (mapRenderer.tileLoader) {
            }
            Objects.requireNonNull(mapRenderer.rasterLayer);
        }
        this.stopTimer();
        ((RenderSurface)this.renderView).onPause();
        this.resumed = false;
    }

    /**
     * Resumes the engine under the renderer's lock and resets long-press scrolling. Any old timer
     * is cancelled before a new one runs FrameTickTask at once and then every 5000 ms, so repeated
     * calls leave one timer.
     */
    public final void resume() {
        this.resumed = true;
        this.resetGesture();
        final MapRenderer mapRenderer = this.mapRenderer;
        synchronized (mapRenderer) {
            mapRenderer.engine.resume();
        }
        this.longPressScrolling = false;
        this.stopTimer();
        (this.timer = new Timer()).scheduleAtFixedRate(new FrameTickTask(this), 0L, 5000L);
        ((RenderSurface) this.renderView).onResume();
    }

    /**
     * Sets surfaceReady and stops the engine under the renderer's lock. When background drawing is
     * on, resume runs right away, so the engine, timer and surface start again.
     */
    public final void onStop() {
        final MapRenderer mapRenderer = this.mapRenderer;
        synchronized (mapRenderer) {
            mapRenderer.surfaceReady = true;
            mapRenderer.engine.stop();
        }
        if (this.backGroundDraw) {
            this.resume();
        }
    }

    /**
     * タイマーを停止する
     */
    public final void stopTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * 長押しスクロールの有効無効設定
     * @param longPressScrollEnabled 有効無効
     */
    public void setLongPressScrollEnabled(final boolean longPressScrollEnabled) {
        this.longPressScrollEnabled = longPressScrollEnabled;
    }

    /**
     * ダブルタップ時の中心点タイプの設定
     * @param doubleTapCenterPoint 中心点タイプ
     */
    public void setDoubleTapCenterPoint(final MapFocusTargetWithCenter doubleTapCenterPoint) {
        this.doubleTapCenterPoint = doubleTapCenterPoint;
    }

    /**
     * マルチタッチ時の中心点タイプの設定
     * @param multiTouchCenterPoint 中心点タイプ
     */
    public void setMultiTouchCenterPoint(final CameraFocusTarget multiTouchCenterPoint) {
        this.multiTouchCenterPoint = multiTouchCenterPoint;
    }

    /**
     * マップ操作に対するコールバックリスナーを設定する
     *
     * @param onMapTouchListener コールバックリスナー
     */
    public void setOnMapTouchListener(final MapViewFacade.CameraMotionListener onMapTouchListener) {
        this.onMapTouchListener = onMapTouchListener;
    }

    /**
     * 地図表示のリサイズ処理に対するコールバックリスナーを設定する
     *
     * @param onMapLayoutListener コールバックリスナー
     */
    public void setOnMapLayoutListener(final MapViewFacade.MapLayoutListener onMapLayoutListener) {
        this.onMapLayoutListener = onMapLayoutListener;
    }

    /**
     * イベントレイヤータッチ時タッチ情報を生成する
     *
     * @param x    X座標
     * @param y    Y座標
     * @param type タッチ種別
     * @return タッチ情報
     */
    public final RenderLayer createTouchEvent(final float x, final float y, final int type) {
        return new RenderLayer(new Vector2(x, y), type);
    }

    /**
     * Sends the shared IDLE_EVENT and ignores the renderer's result.
     */
    public final void resetGesture() {
        this.mapRenderer.isLayerVisible(IDLE_EVENT);
    }
}
