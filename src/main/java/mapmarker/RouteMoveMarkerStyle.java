/*
 * Builds the map pin for one point of a recorded move: an icon is picked from the goal flag or the
 * move type, tinted and turned into a bitmap, then anchored at its bottom edge and shifted by a
 * dimension resource. The constructor calls createMarkerBitmap twice, so the marker gets two
 * separately built but identical bitmaps. Airplane and train icons may take their tint from the
 * line's own color string, while other types use fixed resource colors. Unsupported types yield a
 * null bitmap.
 */
package mapmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import app.map.marker.MapMarker;

import app.map.constant.ScreenAnchorCode;

import app.map4.MarkerData;

import app.text.ColorValue;

import text.search.BindingAdapters;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType;
import com.sysazo.local.sysazo.domainmodel.record.PublicTransportProperty;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;

import kotlin.jvm.internal.Intrinsics;

public final class RouteMoveMarkerStyle extends MapMarker {
    public RouteMoveMarkerStyle(Context context, MarkerData.MyMoveRecordMarkerData myMoveRecordMarkerData) {
        super(context, myMoveRecordMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(myMoveRecordMarkerData, "data");
        setPaddingTop(2);
        // Two createMarkerBitmap calls give two distinct Bitmap objects with the same picture; the
        // third slot is left null.
        setIconBitmaps(createMarkerBitmap(myMoveRecordMarkerData, context), createMarkerBitmap(myMoveRecordMarkerData, context), null);
        setAnchor(ScreenAnchorCode.BOTTOM);
        // The x offset is zero; the y offset comes from map_normal_pin_marker_offset_y in pixels,
        // as returned by getDimension.
        setPosition(new PointF(0.0F, context.getResources().getDimension(R.dimen.map_normal_pin_marker_offset_y)));
    }

    public final Bitmap createMarkerBitmap(MarkerData.MyMoveRecordMarkerData myMoveRecordMarkerData, Context context) {
        // Goal is tested first, so a goal point shows the flag whatever its move type.
        if (myMoveRecordMarkerData.isGoal) {
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_flag, new ColorValue.ResourceColor(R.color.map_marker_icon_ferry), false);
        }
        MyMoveRecordDetailMoveType myMoveRecordDetailMoveType = myMoveRecordMarkerData.moveType;
        if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.WALK) {
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_walk, new ColorValue.ResourceColor(R.color.map_marker_icon_walk), false);
        }
        if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.BICYCLE) {
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_bicycle, new ColorValue.ResourceColor(R.color.map_marker_icon_bicycle), false);
        }
        if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.CAR) {
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_car, new ColorValue.ResourceColor(R.color.map_marker_icon_car), false);
        }
        if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.BUS) {
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_bus, new ColorValue.ResourceColor(R.color.map_marker_icon_bus), false);
        }
        // Shared by the airplane and train branches; it stays null unless a non-empty line color
        // is present.
        String str = null;
        if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.AIRPLANE) {
            PublicTransportProperty publicTransportProperty3 = myMoveRecordMarkerData.publicTransportProperty;
            String lineColor;
            // Uses the line color only when the property exists and its color is non-null with at
            // least one character; otherwise str stays null and the TextColor still carries the
            // airplane resource color.
            if (!(publicTransportProperty3 == null || (lineColor = publicTransportProperty3.getLineColor()) == null || lineColor.length() <= 0)) {
                str = lineColor;
            }
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_airplane, new ColorValue.TextColor(str, new ColorValue.ResourceColor(R.color.map_marker_icon_airplane)), false);
        } else if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.FERRY) {
            return BindingAdapters.createTintedBitmap(context, R.drawable.ic_ferry, new ColorValue.ResourceColor(R.color.map_marker_icon_ferry), false);
        } else {
            if (myMoveRecordDetailMoveType == MyMoveRecordDetailMoveType.TRAIN) {
                PublicTransportProperty publicTransportProperty4 = myMoveRecordMarkerData.publicTransportProperty;
                MoveType move;
                // A missing property or move counts as a regular train; for example, a TRAIN point
                // with no publicTransportProperty gets ic_train, str null and
                // map_marker_icon_train.
                boolean isBulletTrain = (publicTransportProperty4 == null || (move = publicTransportProperty4.getMove()) == null) ? false : move.isBulletTrain();
                int iconRes = isBulletTrain ? R.drawable.ic_bullet_train : R.drawable.ic_train;
                PublicTransportProperty publicTransportProperty5 = myMoveRecordMarkerData.publicTransportProperty;
                String lineColor;
                if (!(publicTransportProperty5 == null || (lineColor = publicTransportProperty5.getLineColor()) == null || lineColor.length() <= 0)) {
                    str = lineColor;
                }
                ColorValue.TextColor textColor = new ColorValue.TextColor(str, isBulletTrain ? new ColorValue.ResourceColor(R.color.map_marker_icon_bullet_train) : new ColorValue.ResourceColor(R.color.map_marker_icon_train));
                return BindingAdapters.createTintedBitmap(context, iconRes, textColor, false);
            }
            // Any other move type, including a null moveType, gets no bitmap.
            return null;
        }
    }
}
