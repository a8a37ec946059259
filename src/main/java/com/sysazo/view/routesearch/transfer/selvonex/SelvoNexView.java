/*
 * Draws a zoomable, scrollable route map with colored circle markers for the departure, arrival
 * and up to three via points, plus one marker for a point the user has selected. updateMarkers
 * fills the route markers from a RouteSearchParameter, and setSelectedPoi or a restored state
 * stores a pending POI in selectedPoi. The next onDrawMap turns that pending POI into
 * selectedMarker and clears it. Each draw that has a selected marker also creates or moves a
 * SelvoNexTouchHandler at the marker's screen position. A chosen action is passed to
 * SelvoNexListener with the POI's node ID, and then the selection is cleared.
 */
package com.sysazo.view.routesearch.transfer.selvonex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.sysazo.infrastructure.database.model.PoiMapRect;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.routesearch.model.RouteSearchParameter;

import shared.core.map.BaseMapView;
import shared.core.map.MapDrawState;

/**
 * 路線図の表示を行うクラス.
 */
public class SelvoNexView extends BaseMapView {

    /**
     * 路線図でのマーカー種類.
     */
    public enum MarkerType {
        /**
         * Each constant holds a color resource ID, which is turned into a color when a marker is
         * built; VIA1, VIA2 and VIA3 share one color resource.
         */
        SELECT(R.color.rm_selectst_no_color),
        START(R.color.rm_selectst_from_color),
        GOAL(R.color.rm_selectst_to_color),
        VIA1(R.color.rm_selectst_via_color),
        VIA2(R.color.rm_selectst_via_color),
        VIA3(R.color.rm_selectst_via_color);

        /** カラーリソース. */
        public int colorRes;

        MarkerType(int colorRes) {
            this.colorRes = colorRes;
        }
    }

    /**
     * 路線図用のマーカークラス.
     */
    public class SelvoNexMarker {

        /** POI情報. */
        public PoiMapRect poi;

        /** マーカー塗りつぶし描画オブジェクト. */
        public Paint fillPaint;

        /** マーカーストローク描画オブジェクト. */
        public Paint strokePaint;

        /**
         * This is an inner class, so it reads the view's strokeWidth when it is built. That value
         * only comes from the dimension resource after the view's constructor has run, and every
         * marker is created after that.
         */
        public SelvoNexMarker() {
            poi = null;

            // 塗りつぶし描画設定
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);

            // ストローク描画設定
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
        }
    }

    /**
     * 路線図用のタッチリスナクラス.
     */
    public interface SelvoNexListener {
        /**
         * POIが選択された際に呼び出すイベント.
         * @param action 選択アクション
         * @param nodeId 選択されたPOIのノードID
         */
        void onPoiSelected(SelvoNexTouchHandler.TouchAction action, String nodeId);
    }

    /** 出発地マーカー. */
    private SelvoNexMarker departureMarker = null;

    /** 到着地マーカー. */
    private SelvoNexMarker arrivalMarker = null;

    /** 経由地１マーカー. */
    private SelvoNexMarker via1Marker = null;

    /** 経由地２マーカー. */
    private SelvoNexMarker via2Marker = null;

    /** 経由地３マーカー. */
    private SelvoNexMarker via3Marker = null;

    /** 選択された地点に表示するマーカー. */
    private SelvoNexMarker selectedMarker = null;

    /** 選択されたインフォメーション. */
    private PoiMapRect selectedPoi = null;

    /** マーカー描画時のストローク幅. */
    private float strokeWidth = 0.0f;

    /** TouchHandler */
    private SelvoNexTouchHandler touchHandler = null;

    /** TouchListener*/
    private SelvoNexListener listener;

    /**
     * The stroke width is read here, before updateMarkers or onDrawMap can create any marker, so
     * every marker's stroke paint gets the dimension value.
     */
    public SelvoNexView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 倍率初期値設定
        mapController.setZoomLevel(40);

        // スクローラとズームをON状態に
        mapController.setScrollEnabled(true);
        mapController.setZoomEnabled(true);

        // 円のストローク幅取得
        strokeWidth = context.getResources().getDimension(R.dimen.circle_stroke_width);
    }

    /**
     * マーカーを描画する.
     * @param marker マーカー情報
     * @param canvas 描画オブジェクトキャンバス
     * @param pCenterW 画面の中心座標(幅)
     * @param pCenterH 画面の中心座標(高さ)
     * @param mapCenterX マップ中央のX座標
     * @param mapCenterY マップ中央のY座標
     */
    private void drawMarker(SelvoNexMarker marker, Canvas canvas, int pCenterW,
            int pCenterH, int mapCenterX, int mapCenterY) {
        PoiMapRect poi = marker.poi;
        // Converts the POI's map center to screen pixels relative to the current map center and
        // screen center, so the marker follows scrolling and zoom.
        Point point = mapController.toScreenPoint(poi.getCx(), poi.getCy(), mapCenterX, mapCenterY, pCenterW, pCenterH);
        // マーカーの描画
        canvas.drawCircle(point.x, point.y, poi.getRadius(), marker.fillPaint);
        // Insets the stroke by half its width so the outer edge of the ring matches the fill
        // radius; for example, radius 20 with stroke 4 draws the ring at 18, covering 16 to 20.
        float radius = poi.getRadius() - marker.strokePaint.getStrokeWidth() / 2.0f;
        canvas.drawCircle(point.x, point.y, radius, marker.strokePaint);
    }

    /**
     * 選択状態のマーカーを描画する.
     * @param canvas 描画オブジェクトキャンバス
     * @param poi POI情報
     * @param pCenterW 画面の中心座標(幅)
     * @param pCenterH 画面の中心座標(高さ)
     * @param mapCenterX マップ中央のX座標
     * @param mapCenterY マップ中央のY座標
     */
    private void drawSelectedMarker(Canvas canvas, PoiMapRect poi, int pCenterW,
            int pCenterH, int mapCenterX, int mapCenterY) {
        // Recomputed on every draw, so the touch target follows the marker as the map moves.
        Point point = mapController.toScreenPoint(poi.getCx(), poi.getCy(), mapCenterX, mapCenterY, pCenterW, pCenterH);

        // マーカークリック時のハンドラを更新
        if (touchHandler != null) {
            // An existing handler is only moved to the new position. setSelectedPoi and
            // clearSelection null the field so that a fresh handler is built and shown instead.
            touchHandler.update(canvas, new SelvoNexTouchHandler.TouchTarget(point.x, point.y, poi));
        } else {
            // The listener is notified only while one is set and this handler is still held. The
            // selection is cleared after every chosen action either way.
            touchHandler = new SelvoNexTouchHandler(getContext(), this, new SelvoNexTouchHandler.TouchListener() {
                @Override
                public void onActionSelected(SelvoNexTouchHandler.TouchAction action, PoiMapRect poi) {
                    if (SelvoNexView.this.listener != null && touchHandler != null) {
                        SelvoNexView.this.listener.onPoiSelected(action, poi.getNodeId());
                    }
                    clearSelection();
                }

                @Override
                public void onDismiss() {
                    // Dropping the handler means that, if the selection still exists, the next
                    // draw builds and shows a new one.
                    touchHandler = null;
                }
            });
            touchHandler.show(canvas, new SelvoNexTouchHandler.TouchTarget(point.x, point.y, poi));
        }
        // Installed on every draw, so the view's touch events go to whichever handler is current.
        setOnTouchListener(touchHandler);
    }

    @Override
    public void onDrawMap(Canvas canvas, boolean bIsMapPanTap,
            MapDrawState drawState, int pCenterW, int pCenterH,
            int mapCenterX, int mapCenterY, int scaleWidth, int scaleWidthUnit, int logLong, int logLat) {

        // マーカーを描画
        if (null != departureMarker && null != departureMarker.poi) {
            drawMarker(departureMarker, canvas, pCenterW, pCenterH, mapCenterX, mapCenterY);
        }
        if (null != arrivalMarker && null != arrivalMarker.poi) {
            drawMarker(arrivalMarker, canvas, pCenterW, pCenterH, mapCenterX, mapCenterY);
        }
        if (null != via1Marker && null != via1Marker.poi) {
            drawMarker(via1Marker, canvas, pCenterW, pCenterH, mapCenterX, mapCenterY);
        }
        if (null != via2Marker && null != via2Marker.poi) {
            drawMarker(via2Marker, canvas, pCenterW, pCenterH, mapCenterX, mapCenterY);
        }
        if (null != via3Marker && null != via3Marker.poi) {
            drawMarker(via3Marker, canvas, pCenterW, pCenterH, mapCenterX, mapCenterY);
        }

        // 選択された駅に対するマーカーを描画
        if (null != selectedPoi) {
            // A pending POI is turned into a marker once and then set back to null. Later draws
            // reuse selectedMarker until clearSelection drops it.
            selectedMarker = new SelvoNexMarker();
            selectedMarker.poi = selectedPoi;
            int color = getContext().getResources().getColor(MarkerType.SELECT.colorRes);
            selectedMarker.fillPaint.setColor(color);
            selectedMarker.strokePaint.setColor(color);
            selectedPoi = null;
        }
        if (null != selectedMarker && null != selectedMarker.poi) {
            drawMarker(selectedMarker, canvas, pCenterW, pCenterH, mapCenterX, mapCenterY);
            drawSelectedMarker(canvas, selectedMarker.poi, pCenterW,
                    pCenterH, mapCenterX, mapCenterY);
        }
    }

    /**
     * 選択されたPOIを設定しマーカーで描画する.
     * @param poi POI情報
     */
    public void setSelectedPoi(PoiMapRect poi) {
        // A null POI is ignored and leaves any current selection in place.
        if (poi != null) {
            this.selectedPoi = poi;
            // Forces the next draw to build a new touch handler at the new POI rather than move
            // the old one.
            touchHandler = null;
            postInvalidate();
        }
    }

    /**
     * ユーザーの選択をクリアする.
     */
    public void clearSelection() {
        // Marker and handler are dropped together, so the next draw shows neither.
        selectedMarker = null;
        touchHandler = null;
        postInvalidate();
    }

    /**
     * 経路パラメータを元にマップ上のマーカーを設定する.
     * @param parameter 経路パラメータ
     */
    public void updateMarkers(RouteSearchParameter parameter) {

        // 入力したパラメータを元に路線図表示用のマーカーを作成する

        // 出発地
        if (parameter.mDepartureParam != null) {
            // Each marker is built and colored only once and reused afterwards. A null parameter
            // entry leaves the earlier marker and its POI unchanged. A null mPoiMapRect makes
            // onDrawMap skip that marker. The parameter itself must be non-null.
            if (null == departureMarker) {
                departureMarker = new SelvoNexMarker();
                int color = getContext().getResources().getColor(MarkerType.START.colorRes);
                departureMarker.fillPaint.setColor(color);
                departureMarker.strokePaint.setColor(color);
            }
            departureMarker.poi = parameter.mDepartureParam.mPoiMapRect;
        }
        // 到着地
        if (parameter.mArrivalParam != null) {
            if (null == arrivalMarker) {
                arrivalMarker = new SelvoNexMarker();
                int color = getContext().getResources().getColor(MarkerType.GOAL.colorRes);
                arrivalMarker.fillPaint.setColor(color);
                arrivalMarker.strokePaint.setColor(color);
            }
            arrivalMarker.poi = parameter.mArrivalParam.mPoiMapRect;
        }
        // 経由地１
        if (parameter.mVia1Param != null) {
            if (null == via1Marker) {
                via1Marker = new SelvoNexMarker();
                int color = getContext().getResources().getColor(MarkerType.VIA1.colorRes);
                via1Marker.fillPaint.setColor(color);
                via1Marker.strokePaint.setColor(color);
            }
            via1Marker.poi = parameter.mVia1Param.mPoiMapRect;
        }
        // 経由地２
        if (parameter.mVia2Param != null) {
            if (null == via2Marker) {
                via2Marker = new SelvoNexMarker();
                int color = getContext().getResources().getColor(MarkerType.VIA2.colorRes);
                via2Marker.fillPaint.setColor(color);
                via2Marker.strokePaint.setColor(color);
            }
            via2Marker.poi = parameter.mVia2Param.mPoiMapRect;
        }
        // 経由地３
        if (parameter.mVia3Param != null) {
            if (null == via3Marker) {
                via3Marker = new SelvoNexMarker();
                int color = getContext().getResources().getColor(MarkerType.VIA3.colorRes);
                via3Marker.fillPaint.setColor(color);
                via3Marker.strokePaint.setColor(color);
            }
            via3Marker.poi = parameter.mVia3Param.mPoiMapRect;
        }

        // 更新
        postInvalidate();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that is not a Bundle is ignored completely, including the parent's part.
        if (!(state instanceof Bundle)) {
            return;
        }

        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("save_key_parent"));
        if (null != bundle.getSerializable("save_key_select_poi")) {
            // Restored as a pending POI, so the next draw rebuilds both the selected marker and
            // its touch handler.
            selectedPoi = (PoiMapRect) bundle.getSerializable("save_key_select_poi");
            postInvalidate();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // 親クラスでの保存用パラメータを取得
        Parcelable state = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // 親クラスのステート保存用
        bundle.putParcelable("save_key_parent", state);
        // 選択中のPOIを保存
        if (null != selectedMarker && null != selectedMarker.poi) {
            bundle.putSerializable("save_key_select_poi", selectedMarker.poi);
        }

        return bundle;
    }

    public void setSelvoNexListener(SelvoNexListener listener) {
        this.listener = listener;
    }
}
