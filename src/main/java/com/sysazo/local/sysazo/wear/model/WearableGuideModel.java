/*
 * Builds an immutable snapshot of one guidance update from a Wearable DataMap: guide text,
 * distances and directions to the next point and the goal, route match state, two images, an
 * index, an image file name and a vibrate flag. All of the work happens in the constructor, which
 * reads each value by a fixed string key, so these keys must match the ones the sending side
 * writes.
 */
package com.sysazo.local.sysazo.wear.model;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.sysazo.local.sysazo.shared.WearableRouteMatchStatus;
import com.sysazo.local.sysazo.wear.util.Utils;

public class WearableGuideModel {

    public final String guideText;

    public final int gpDistance;

    public final int gpDirection;

    public final int goalDistance;

    public final int goalDirection;

    public final int totalDistance;

    public final WearableRouteMatchStatus routeMatchStatus;

    public final Bitmap landmarkBmp;

    public final Bitmap miniMapBmp;

    public final int gpIndex;

    public final String guideImageFileName;

    public final boolean isVibrate;

    public WearableGuideModel(final GoogleApiClient googleApiClient, final DataMap dataMap) {
        guideText = dataMap.getString("extra_guide_text");
        gpDistance = dataMap.getInt("extra_gp_distance");
        gpDirection = dataMap.getInt("extra_guide_gp_direction");
        goalDistance = dataMap.getInt("extra_guide_goal_distance_key");
        goalDirection = dataMap.getInt("extra_guide_goal_direction_key");
        totalDistance = dataMap.getInt("extra_guide_total_distance");
        routeMatchStatus = WearableRouteMatchStatus.from(dataMap.getInt("extra_route_match_status"));
        // The landmark and minimap images arrive as Wearable assets rather than inline values, so
        // the constructor needs the GoogleApiClient to fetch and decode them through Utils.
        landmarkBmp = Utils.loadBitmapFromAsset(googleApiClient, dataMap.getAsset("extra_guide_landmark_image"));
        miniMapBmp = Utils.loadBitmapFromAsset(googleApiClient, dataMap.getAsset("extra_guide_minimap_image"));
        gpIndex = dataMap.getInt("extra_guide_gp_index");
        guideImageFileName = dataMap.getString("extra_guide_image_file");
        isVibrate = dataMap.getBoolean("extra_guide_is_vibrate");
    }
}
