/*
 * Hosts a camera-based AR navigation view inside a child container, creating it when the layout
 * becomes visible and releasing it when hidden or stopped. bind collects the managers from the
 * root context and finds the child views. show builds a fresh ARNaviView. updateNaviInfo then
 * feeds it the route ahead, a goal marker at the last route location, the drawing style, the
 * target guide point and the current location. The route style is built once and kept in the
 * navigation list across views, while the goal marker is cleared on release and rebuilt for the
 * next view. Each update also sets the GPS error icon and the off-route message from the managers.
 */
package com.sysazo.maps.mapparts.view.navi.subparts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysazo.components.common.graphics.NTPoint;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.navi.ar.ARMarker;
import com.sysazo.components.navi.ar.ARNaviView;
import com.sysazo.components.navi.ar.ARNaviViewListener;
import com.sysazo.components.navi.ar.ARNavigationList;
import com.sysazo.components.navi.ar.ARRouteStyle;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import com.sysazo.components.routesearch.route.RouteLocationBuffer;
import com.sysazo.local.sysazo.R;
import com.sysazo.maps.dialog.DialogType;
import com.sysazo.maps.manager.DialogManager;
import com.sysazo.maps.manager.FloorMapper;
import com.sysazo.maps.manager.MyLocationManager;
import com.sysazo.maps.manager.VoiceSettings;
import com.sysazo.navi.guide.status.NaviStatus;

/**
 * AR表示用のViewを保有するクラスです.
 */
public class ARNavigationLayout extends RelativeLayout implements ARNaviViewListener {

    /**
     * Reused for every update and every view; holds the route locations, route style and target
     * location given to the AR view.
     */
    private final ARNavigationList arNavigationList = new ARNavigationList();

    /**
     * Refilled by the navigation status on each update and handed to the navigation list after a
     * successful fill.
     */
    private final RouteLocationBuffer routeLocations = new RouteLocationBuffer(100);

    /** AR表示用のRelativeLayout. */
    private RelativeLayout arParentView;

    /** AR表示用のView. */
    private ARNaviView arView;

    private DialogManager dialogManager;

    /**
     * Package-visible root context, set in bind.
     */
    com.sysazo.maps.mapparts.MapPartsContext mapPartsRootView;

    /** AR表示時のGPS受信不可のアイコン. */
    private ImageView gpsErrorImage;

    /** AR案内のオフルートアナウンス. */
    private TextView offRouteMessage;

    /** 現在地情報 */
    private MyLocationManager myLocationManager;

    /** ナビゲーション管理 */
    private VoiceSettings navigationManager;

    /** 経路管理 */
    private FloorMapper routeManager;

    /**
     * Null until the first update that has route locations after a view is created; releaseArView
     * resets it so each new view gets its own marker.
     */
    private ARMarker goalMarker = null;

    /**
     * コンストラクタ.
     * @param context コンテキスト
     * @param attrs 属性
     */
    public ARNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * {@link com.sysazo.maps.mapparts.MapPartsContext}をバインドします.
     * @param rootContext {@link com.sysazo.maps.mapparts.MapPartsContext}
     */
    public void bind(com.sysazo.maps.mapparts.MapPartsContext rootContext) {
        // The managers are fetched once here, so bind must run before any update.
        mapPartsRootView = rootContext;

        this.dialogManager = mapPartsRootView.getDialogManager();
        this.myLocationManager = mapPartsRootView.getMyLocationManager();
        this.navigationManager = mapPartsRootView.getNavigationManager();
        this.routeManager = mapPartsRootView.getRouteManager();

        arParentView = (RelativeLayout) findViewById(R.id.navi_parts_ar_parent_view);

        gpsErrorImage = (ImageView) findViewById(R.id.navi_parts_ar_gps_error_image);
        gpsErrorImage.setVisibility(GONE);

        offRouteMessage = (TextView) findViewById(R.id.navi_parts_ar_off_route_message);
        offRouteMessage.setOnClickListener(new com.sysazo.maps.mapparts.view.navi.subparts.OffRouteMessageClickListener(this));
        offRouteMessage.setVisibility(GONE);
    }

    /**
     * リソースを停止します.
     */
    public void stop() {
        releaseArView();
    }

    @Override
    public void setVisibility(int visibility) {
        // Ties the AR view's lifetime to visibility: VISIBLE builds a new view through show, and
        // any other value releases it.
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            show();
        } else {
            releaseArView();
        }
    }

    /**
     * AR表示Viewを作成し自身のレイアウトに追加します.
     */
    public void show() {
        // Returns when bind has not yet found the container, for example when visibility is set
        // before binding.
        if (arParentView == null) {
            return;
        }

        // 親Viewに残ったViewを削除
        if (arParentView.getChildCount() > 0) {
            // Leftover children come from an earlier view. Clearing them also releases that view
            // before a new one is made.
            clearArParent();
        }
        // 新規にViewを作成
        if (!createArView()) {
            //  ArViewが作成失敗の場合
            setVisibility(GONE);  //  一律非表示
        } else {
            // Reached only when creation succeeded. On failure the layout hides itself, and that
            // setVisibility(GONE) releases the view through the override without entering show
            // again.
            arParentView.addView(arView);
            arParentView.setVisibility(View.VISIBLE);
            // Passing null makes updateNaviInfo return at once, so the new view stays empty until
            // the next real update.
            updateNaviInfo(null);
        }
    }

    /**
     * AR表示のViewを削除します.
     */
    private void clearArParent() {
        if (arParentView == null) {
            return;
        }
        // The container is hidden before its children are removed. The view is released whether
        // removal succeeds or throws, so a failed removal still frees the AR resources.
        arParentView.setVisibility(View.GONE);
        try {
            arParentView.removeAllViews();
            //  Ar画面表示のリソースを開放
            releaseArView();
        } catch (Exception e) {
            releaseArView();
        }
    }

    /**
     * AR表示に関するViewを作成します.
     * @return 成否
     */
    private boolean createArView() {
        boolean result = true;
        try {
            // Only UnsupportedOperationException from building the view is turned into a false
            // result; other exceptions propagate.
            arView = new ARNaviView(this.getContext());
            arView.setFocusable(true);
            arView.setFocusableInTouchMode(true);
            arView.setClickable(true);
            arView.setLongClickable(true);
            // Registers this layout so camera errors arrive in onError.
            arView.setListener(this);
        } catch (UnsupportedOperationException e) {
            result = false;
        }
        return result;
    }

    /**
     * {@link ARNaviView}を削除します.
     */
    private void releaseArView() {
        if (arView != null) {
            // The reference is dropped after release, so a second call finds null and does
            // nothing.
            arView.release();
            arView = null;
        }
        goalMarker = null;
    }

    /**
     * {@link ARNaviView}の表示内容を更新します.
     * @param naviStatus ナビゲーション情報
     */
    public void updateNaviInfo(NaviStatus naviStatus) {
        // Does nothing until both a view and a status exist.
        if (arView == null || naviStatus == null) {
            return;
        }

        final NTGeoLocation geoLocation = myLocationManager.getCurrentLocation();

        // When the fill reports failure, the list's route locations are set to null instead of the
        // buffer.
        if (naviStatus.fillRouteLocations(200, routeLocations)) {
            arNavigationList.setRouteLocations(routeLocations);
        } else {
            arNavigationList.setRouteLocations(null);
        }

        // Built once per view from the last buffered location; for example, a buffer of five
        // locations puts the goal at index 4.
        if (goalMarker == null && routeLocations.hasLocations()) {
            goalMarker = new ARMarker();
            goalMarker.setLocation((NTGeoLocation) routeLocations.getLocations().get(
                    routeLocations.getLocations().size() - 1));

            goalMarker.setTypeface(Typeface.DEFAULT_BOLD);
            goalMarker.setImageResource(R.drawable.ar_img_goal);

            // Offsets the goal image by pixel sizes taken from dimension resources.
            goalMarker.setImageOffset(new NTPoint(
                    getResources().getDimensionPixelSize(R.dimen.ar_image_offset_x),
                    getResources().getDimensionPixelSize(R.dimen.ar_image_offset_y)));

            goalMarker.setAlignment(ARMarker.Alignment.BOTTOM);
            goalMarker.setVisible(true);

            arView.addMarker(goalMarker);
        }

        // Built only when the list has no style yet, and kept because the list outlives each view.
        if (arNavigationList.getRouteStyle() == null) {
            final ARRouteStyle arrow = new ARRouteStyle();
            arrow.setArrowImageResource(R.drawable.ar_img_up);
            arrow.setRouteLinePaint(createRouteLinePaint());
            arrow.setFrameLinePaint(createFrameLinePaint());
            arrow.setArrowPaint(createArrowPaint());
            arrow.setArrowShadowPaint(createArrowShadowPaint());

            arNavigationList.setRouteStyle(arrow);
        }

        // Relies on a current route with route data. When there is no guide point at the current
        // index, the target location is null.
        final NTGpInfo detailLocation = routeManager.getCurrentRoute()
                .getRouteData().getGuidePoints().getGuidePoint(naviStatus.getCurrentGuideIndex());
        final NTGeoLocation journeyLocation = detailLocation != null ? detailLocation
                .getLocation() : null;
        arNavigationList.setTargetLocation(journeyLocation);

        arView.setARNavigationList(arNavigationList);
        arView.updateLocation(geoLocation);

        // GPS受信結果に応じて受信不可アイコンの表示・非表示を行う
        gpsErrorImage.setVisibility(myLocationManager.isGpsAvailable() ? GONE : VISIBLE);

        // NearRoute is treated like OffRoute, and Non like OnRoute. Any state not listed leaves
        // the message as it was.
        switch (mapPartsRootView.getNavigationManager().getOnRouteState()) {
        case Non:
        case OnRoute:
            offRouteMessage.setVisibility(View.GONE);
            break;
        case NearRoute:
        case OffRoute:
            offRouteMessage.setVisibility(View.VISIBLE);
            break;
        }
    }

    /**
     * {@link Paint}を作成します. (経路線Paint).
     * @return {@link Paint}
     */
    private Paint createRouteLinePaint() {
        // Stroked route line with square caps, its colour and width from resources, and corners
        // rounded with a radius from an integer resource.
        final Resources resources = this.getResources();
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);

        paint.setColor(resources.getColor(R.color.ar_main_line_color));

        paint.setStrokeWidth(resources
                .getDimension(R.dimen.ar_main_line_width));

        paint.setPathEffect(new CornerPathEffect(resources
                .getInteger(R.integer.ar_routeline_corner_radius)));

        return paint;
    }

    /**
     * {@link Paint}を作成します. (フレーム線Paint).
     * @return {@link Paint}
     */
    private Paint createFrameLinePaint() {
        // Same as the route line but with the frame colour and width. Half the frame width also
        // sets the half-height of each arrow.
        final Resources resources = this.getResources();
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);

        paint.setColor(resources.getColor(R.color.ar_frame_line_color));

        paint.setStrokeWidth(resources
                .getDimension(R.dimen.ar_frame_line_width));

        paint.setPathEffect(new CornerPathEffect(resources
                .getInteger(R.integer.ar_routeline_corner_radius)));

        return paint;
    }

    /**
     * {@link Paint}を作成します. (進行方向指示用矢印のPaint).
     * @return {@link Paint}
     */
    private Paint createArrowPaint() {
        final Resources resources = this.getResources();
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(resources.getColor(R.color.ar_arrow_color));

        // ComposePathEffect applies its second effect first. Arrow shapes are therefore stamped
        // along the path, one per gap distance and rotated to follow it, and their corners are
        // rounded afterwards.
        paint.setPathEffect(new ComposePathEffect(
                new CornerPathEffect(resources.getInteger(R.integer.ar_routeline_corner_radius)),
                new PathDashPathEffect(createArrowPath(
                        resources.getDimension(R.dimen.ar_arrow_height),
                        resources.getDimension(R.dimen.ar_arrow_stroke_width),
                        resources.getDimension(R.dimen.ar_frame_line_width) / 2.0f, 0),
                        resources.getDimension(R.dimen.ar_arrowline_gap),
                        0,
                        PathDashPathEffect.Style.ROTATE)));

        return paint;
    }

    /**
     * {@link Paint}を作成します. (矢印影部分).
     * @return {@link Paint}
     */
    private Paint createArrowShadowPaint() {
        final Resources resources = this.getResources();
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setColor(resources.getColor(R.color.ar_arrow_shadow_color));

        // The same stamped arrow, drawn with the shadow stroke width and shifted back along the
        // path by that width, without corner rounding.
        paint.setPathEffect(
                new PathDashPathEffect(createArrowPath(
                        resources.getDimension(R.dimen.ar_arrow_height),
                        resources.getDimension(R.dimen.ar_arrow_shadow_stroke_width),
                        resources.getDimension(R.dimen.ar_frame_line_width) / 2.0f,
                        -resources.getDimension(R.dimen.ar_arrow_shadow_stroke_width)),
                        resources.getDimension(R.dimen.ar_arrowline_gap),
                        0,
                        PathDashPathEffect.Style.ROTATE));

        return paint;
    }

    /**
     * Builds a chevron that points along +x, which ROTATE turns to follow the path. For example,
     * height 10, stroke 4, half-height 6 and offset 0 give the points (10,0), (0,-6), (4,-6),
     * (14,0), (4,6), (0,6). The default fill style closes the shape.
     */
    private Path createArrowPath(float height, float strokeWidth, float frameStrokeWidthHalf, float xOffset) {
        Path path = new Path();
        path.moveTo(height + xOffset, 0);
        path.lineTo(xOffset, -frameStrokeWidthHalf);
        path.lineTo(strokeWidth + xOffset, -frameStrokeWidthHalf);
        path.lineTo(height + strokeWidth + xOffset, 0);
        path.lineTo(strokeWidth + xOffset, frameStrokeWidthHalf);
        path.lineTo(xOffset, frameStrokeWidthHalf);
        return path;
    }

    /**
     * AR表示でエラーが発生した際にカメラエラーのダイアログを表示します.
     *
     * @param cameraError エラー種別
     */
    @Override
    public void onError(ARNaviViewListener.ErrorType cameraError) {
        // Every error type shows the same camera error dialog.
        dialogManager.showDialog(DialogType.AR_CAMERA_ERROR);
    }

    /**
     * GPS受信状況に応じて受信不可アイコンの表示を切り替えます.
     * @param isValid GPSステータスの有効状態
     */
    private void setGpsStatus(boolean isValid) {
        // The null check lets this run before bind has found the icon.
        if (gpsErrorImage != null) {
            gpsErrorImage.setVisibility(isValid ? GONE : VISIBLE);
        }
    }
}
