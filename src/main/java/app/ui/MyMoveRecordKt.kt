/*
 * Prepares movement record details for display. It folds zero-distance segments into the segment
 * before them and picks an icon for each movement type. mergeZeroDistanceDetails returns
 * index-detail pairs, so callers keep each merged segment's position in the source list.
 * iconForMoveRecord maps a detail to a tinted drawable, or to null.
 */
@file:JvmName("MyMoveRecordKt")

package app.ui

import app.text.ColorValue
import app.text.DrawableValue
import app.uiparam.RailLineType
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetail
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType

// Details with zero distance are folded into the preceding detail; each result keeps the index of its first detail
fun List<MyMoveRecordDetail>.mergeZeroDistanceDetails(): List<Pair<Int, MyMoveRecordDetail>> {
    val mergedDetails = mutableListOf<Pair<Int, MyMoveRecordDetail>>()
    var unprocessed: MyMoveRecordDetail? = null
    var unprocessedIndex = 0
    // The pending detail is held back until the next non-zero detail arrives, because later
    // zero-distance details may still extend it. For example, distances 5, 0, 3 give (0, the first
    // detail extended to the second one's end) and (2, the third detail).
    forEachIndexed { index, detail ->
        when {
            detail.distance != 0 -> {
                unprocessed?.let { mergedDetails.add(unprocessedIndex to it) }
                unprocessed = detail
                unprocessedIndex = index
            }
            // Zero-distance details before any non-zero one match neither branch and are dropped.
            // An empty or all-zero list therefore yields an empty result.
            unprocessed != null -> {
                // End time and end point come from the zero-distance detail. Coordinates are the
                // pending ones followed by its own, built on its geometry or on the pending one's
                // when it has none, and they stay null if both lack geometry. pubtransProperty is
                // updated only when the pending detail has one, with the end node fields set from
                // the zero-distance detail or left empty.
                unprocessed = unprocessed!!.copy(
                    endTime = detail.endTime,
                    endPoint = detail.endPoint,
                    geometry = (detail.geometry ?: unprocessed!!.geometry)?.copy(coordinates = unprocessed!!.geometry?.coordinates.orEmpty() + detail.geometry?.coordinates.orEmpty()),
                    pubtransProperty = unprocessed!!.pubtransProperty?.copy(
                        endNodeId = detail.pubtransProperty?.endNodeId.orEmpty(),
                        endNodeName = detail.pubtransProperty?.endNodeName.orEmpty()
                    )
                )
            }
        }
    }
    // Flushes the last pending detail, since no later non-zero detail pushed it out.
    unprocessed?.let { mergedDetails.add(unprocessedIndex to it) }
    return mergedDetails
}

fun MyMoveRecordDetail.iconForMoveRecord(): DrawableValue? {
    return when (moveType) {
        MyMoveRecordDetailMoveType.TRAIN -> {
            // A known rail line code gives that line's own icon. Otherwise a bullet-train or
            // side-view train icon is tinted with the line color, with a theme attribute color as
            // the alternative.
            RailLineType.Companion.findByCode(pubtransProperty?.rellineId)?.let {
                DrawableValue.ResourceDrawable(it.iconRes)
            } ?: DrawableValue.Companion.create(
                if (pubtransProperty?.move?.isBulletTrain() == true) R.drawable.ic_bullet_train else R.drawable.ic_train_side,
                ColorValue.TextColor(pubtransProperty?.lineColor, ColorValue.AttributeColor(R.attr.colorIconSecondary))
            )
        }
        MyMoveRecordDetailMoveType.BUS -> {
            DrawableValue.Companion.create(R.drawable.ic_bus, ColorValue.ResourceColor(R.color.route_move_type_bus))
        }
        MyMoveRecordDetailMoveType.WALK -> {
            DrawableValue.Companion.create(R.drawable.ic_walk, ColorValue.ResourceColor(R.color.route_move_type_walk))
        }
        MyMoveRecordDetailMoveType.CAR -> {
            DrawableValue.Companion.create(R.drawable.ic_car, ColorValue.ResourceColor(R.color.route_move_type_car))
        }
        MyMoveRecordDetailMoveType.BICYCLE -> {
            DrawableValue.Companion.create(R.drawable.ic_bicycle, ColorValue.ResourceColor(R.color.route_move_type_bicycle))
        }
        MyMoveRecordDetailMoveType.AIRPLANE -> {
            // Airplanes also take the line color, with the airplane resource color as the
            // alternative.
            DrawableValue.Companion.create(R.drawable.ic_airplane, ColorValue.TextColor(pubtransProperty?.lineColor, ColorValue.ResourceColor(R.color.route_move_type_airplane)))
        }
        MyMoveRecordDetailMoveType.FERRY -> {
            DrawableValue.Companion.create(R.drawable.ic_ferry, ColorValue.ResourceColor(R.color.route_move_type_ferry))
        }
        else -> {
            // Any other move type has no icon.
            null
        }
    }
}
