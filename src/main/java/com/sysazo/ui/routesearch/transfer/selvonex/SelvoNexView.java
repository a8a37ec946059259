/*
 * Map view that draws coloured circle markers for the route's departure, arrival and up to three
 * via points, plus one selected POI with a touch handler attached. updateMarks copies PoiMapRects
 * from a RouteSearchParameter into marks that are created on demand, then requests a redraw.
 * drawOverlay draws every mark whose poi is set. Selection takes two steps: selectPoi stores a
 * pending rect and drops the handler, and the next drawOverlay turns that rect into selectMark and
 * creates or updates a SelvoNexTouchHandler. Saved state keeps the selected POI and feeds it back
 * through the same pending rect.
 */
package com.sysazo.ui.routesearch.transfer.selvonex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.sysazo.database.model.PoiMapRect;
import com.sysazo.local.sysazo.R;
import com.sysazo.map.BaseMapView;
import com.sysazo.map.MapRect;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;

public class SelvoNexView extends BaseMapView {

	private PoiMark startMark = null;
	private PoiMark goalMark = null;
	private PoiMark via1Mark = null;
	private PoiMark via2Mark = null;
	private PoiMark via3Mark = null;
	private PoiMark selectMark = null;
	private PoiMapRect selectedRect = null;
	private float strokeWidth = 0.0F;

	SelvoNexTouchHandler touchHandler = null;
	SelvoNexListener listener;

	public SelvoNexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mapController.setKanjiZoomLevel(40);
		mapController.setPackageOff(true);
		mapController.setPeriodOff(true);
		// Read once here. Every PoiMark built later copies it into its stroke paint.
		strokeWidth = context.getResources().getDimension(R.dimen.circle_stroke_width);
	}

	public void setSelvoNexListener(SelvoNexListener listener) {
		this.listener = listener;
	}

	@Override
	public void drawOverlay(Canvas canvas, boolean drawPoiSlope, MapRect rect, int mapCenterX, int mapCenterY,
	                      int towPosX, int twoPosY, int screenWidth, int screenHeight, int centerIconSize,
	                      int centerIconDirection) {
		// Marks are drawn in this order, so later marks cover earlier ones where they overlap and
		// the selection always ends up on top.
		if (startMark != null && startMark.poi != null) {
			drawMark(startMark, canvas, mapCenterX, mapCenterY, towPosX, twoPosY);
		}
		if (goalMark != null && goalMark.poi != null) {
			drawMark(goalMark, canvas, mapCenterX, mapCenterY, towPosX, twoPosY);
		}
		if (via1Mark != null && via1Mark.poi != null) {
			drawMark(via1Mark, canvas, mapCenterX, mapCenterY, towPosX, twoPosY);
		}
		if (via2Mark != null && via2Mark.poi != null) {
			drawMark(via2Mark, canvas, mapCenterX, mapCenterY, towPosX, twoPosY);
		}
		if (via3Mark != null && via3Mark.poi != null) {
			drawMark(via3Mark, canvas, mapCenterX, mapCenterY, towPosX, twoPosY);
		}

		// The pending rect becomes a fresh selectMark exactly once and is then cleared. Later
		// frames keep reusing the same mark instead of rebuilding it.
		if (selectedRect != null) {
			selectMark = new PoiMark();
			selectMark.poi = selectedRect;
			int color = getContext().getResources().getColor(MarkerColor.SELECT.colorRes);
			selectMark.fillPaint.setColor(color);
			selectMark.strokePaint.setColor(color);
			selectedRect = null;
		}

		if (selectMark != null && selectMark.poi != null) {
			drawMark(selectMark, canvas, mapCenterX, mapCenterY, towPosX, twoPosY);
			// Called on every frame while a selection exists, so the touch handler follows the
			// marker's current screen position as the map moves.
			drawSelectedRect(canvas, selectMark.poi, mapCenterX, mapCenterY, towPosX, twoPosY);
		}
	}

	private void drawMark(PoiMark mark, Canvas canvas, int mapCenterX, int mapCenterY,
	                      int mapCanvasWidth, int mapCanvasHeight) {
		PoiMapRect poiMapRect = mark.poi;
		// Converts the POI centre from map coordinates to canvas pixels, using the canvas size and
		// the current map centre.
		Point markPoint = mapController.toScreenPoint(
				poiMapRect.getCx(), poiMapRect.getCy(),
				mapCanvasWidth, mapCanvasHeight,
				mapCenterX, mapCenterY);

		canvas.drawCircle(markPoint.x, markPoint.y,
				poiMapRect.getRadius(), mark.fillPaint);

		// The ring is inset by half the stroke width so its outer edge meets the edge of the
		// filled circle. With a radius of 20 and a stroke of 4, the ring is drawn at 18 and spans
		// 16 to 20.
		float radius = poiMapRect.getRadius() - (mark.strokePaint.getStrokeWidth() / 2);
		canvas.drawCircle(markPoint.x, markPoint.y, radius, mark.strokePaint);
	}

	private void drawSelectedRect(
			Canvas canvas, PoiMapRect selectedRect,
			int mapCenterX, int mapCenterY,
			int mapCanvasWidth, int mapCanvasHeight) {
		// Canvas上の位置を計算
		Point markPoint = mapController.toScreenPoint(
				selectedRect.getCx(), selectedRect.getCy(),
				mapCanvasWidth, mapCanvasHeight,
				mapCenterX, mapCenterY);

		// タッチハンドラがない場合新規作成する
		if (touchHandler != null) {
			// An existing handler only gets the new point. After selectPoi or clearSelection has
			// set the field to null, a new handler is built and drawn instead.
			touchHandler.update(canvas, new SelvoNexTouchHandler.TouchPoint(markPoint.x, markPoint.y, selectedRect));
		} else {
			touchHandler = new SelvoNexTouchHandler(getContext(), this, new SelvoNexCallback(this));
			touchHandler.draw(canvas, new SelvoNexTouchHandler.TouchPoint(markPoint.x, markPoint.y, selectedRect));
		}

		// Installed on each draw, so touches reach whichever handler is current, including one
		// that was just created.
		setOnTouchListener(touchHandler);
	}

	/**
	 * A null sub-parameter leaves its mark untouched. A non-null one always replaces the mark's
	 * poi, and a null poi stops that mark from being drawn. Marks get their colour once, when they
	 * are created. postInvalidate allows calls from any thread.
	 */
	public void updateMarks(RouteSearchParameter param) {
		if (param.mDepartureParam != null) {
			if (startMark == null) {
				startMark = new PoiMark();
				int color = getContext().getResources().getColor(MarkerColor.START.colorRes);
				startMark.fillPaint.setColor(color);
				startMark.strokePaint.setColor(color);
			}
			startMark.poi = param.mDepartureParam.mPoiMapRect;
		}

		if (param.mArrivalParam != null) {
			if (goalMark == null) {
				goalMark = new PoiMark();
				int color = getContext().getResources().getColor(MarkerColor.GOAL.colorRes);
				goalMark.fillPaint.setColor(color);
				goalMark.strokePaint.setColor(color);
			}
			goalMark.poi = param.mArrivalParam.mPoiMapRect;
		}

		if (param.mVia1Param != null) {
			if (via1Mark == null) {
				via1Mark = new PoiMark();
				int color = getContext().getResources().getColor(MarkerColor.VIA1.colorRes);
				via1Mark.fillPaint.setColor(color);
				via1Mark.strokePaint.setColor(color);
			}
			via1Mark.poi = param.mVia1Param.mPoiMapRect;
		}

		if (param.mVia2Param != null) {
			if (via2Mark == null) {
				via2Mark = new PoiMark();
				int color = getContext().getResources().getColor(MarkerColor.VIA2.colorRes);
				via2Mark.fillPaint.setColor(color);
				via2Mark.strokePaint.setColor(color);
			}
			via2Mark.poi = param.mVia2Param.mPoiMapRect;
		}

		if (param.mVia3Param != null) {
			if (via3Mark == null) {
				via3Mark = new PoiMark();
				int color = getContext().getResources().getColor(MarkerColor.VIA3.colorRes);
				via3Mark.fillPaint.setColor(color);
				via3Mark.strokePaint.setColor(color);
			}
			via3Mark.poi = param.mVia3Param.mPoiMapRect;
		}
		postInvalidate();
	}


	/**
	 * A null rect is ignored. Dropping the handler makes the next draw build a new one for this
	 * selection rather than updating the old one.
	 */
	public void selectPoi(PoiMapRect rect) {
		if (rect != null) {
			selectedRect = rect;
			touchHandler = null;
			postInvalidate();
		}
	}

	public void clearSelection() {
		selectMark = null;
		touchHandler = null;
		postInvalidate();
	}

	/**
	 * Wraps the parent's state in a Bundle under save_key_parent. It adds the selected POI only
	 * when one is shown, which requires PoiMapRect to be Serializable.
	 */
	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		Bundle bundle = new Bundle();
		bundle.putParcelable("save_key_parent", parcelable);
		if (selectMark != null && selectMark.poi != null) {
			bundle.putSerializable("save_key_select_poi", selectMark.poi);
		}
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			super.onRestoreInstanceState(bundle.getParcelable("save_key_parent"));
			if (bundle.getSerializable("save_key_select_poi") != null) {
				// The restored POI goes through selectedRect, so the next drawOverlay rebuilds
				// selectMark and its touch handler just as selectPoi would.
				selectedRect = (PoiMapRect) bundle.getSerializable("save_key_select_poi");
				postInvalidate();
			}
		}
	}

	/**
	 * Declared as an inner, non-static class so its constructor can read the view's strokeWidth.
	 */
	public class PoiMark {
		public PoiMapRect poi = null;
		public Paint fillPaint = null;
		public Paint strokePaint = null;

		public PoiMark() {
			fillPaint = new Paint();
			fillPaint.setAntiAlias(true);
			fillPaint.setStyle(Paint.Style.FILL);

			strokePaint = new Paint();
			strokePaint.setAntiAlias(true);
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeWidth(strokeWidth);
		}
	}

	public interface SelvoNexListener {
		void onPoiSelected(SelvoNexTouchHandler.TouchListener touchListener, String selectedType);
	}

	/**
	 * VIA1, VIA2 and VIA3 share one colour resource, so the three via marks look the same.
	 */
	public enum MarkerColor {
		SELECT(R.color.rm_selectst_no_color),
		START(R.color.rm_selectst_from_color),
		GOAL(R.color.rm_selectst_to_color),
		VIA1(R.color.rm_selectst_via_color),
		VIA2(R.color.rm_selectst_via_color),
		VIA3(R.color.rm_selectst_via_color);

		public int colorRes;

		MarkerColor(int colorRes) {
			this.colorRes = colorRes;
		}
	}
}
