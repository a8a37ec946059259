/*
 * Packs the guide text, distances, direction, route match status, image file name, both bitmaps
 * and the vibrate flag from a guide model into one intent. The intent has a broadcast action and
 * no target class.
 */
package com.sysazo.local.sysazo.wear.intent;

import com.sysazo.local.sysazo.wear.model.WearableGuideModel;

public class DataBroadcastIntent extends BaseWearableNaviIntent {

    public static final String BROADCAST_ACTION_SEND_DATA = "broadcast_action_send_data";

    private DataBroadcastIntent() {
        super();
    }

    /**
     * @param data ナビ情報
     * @return Intent
     */
    public static DataBroadcastIntent createFromData(WearableGuideModel data) {
        DataBroadcastIntent intent = new DataBroadcastIntent();
        // Only the action is set, with no component, so any receiver registered for this action
        // string can get it.
        intent.setAction(BROADCAST_ACTION_SEND_DATA);
        intent.putExtra(GUIDE_TEXT_KEY, data.guideText);
        intent.putExtra(GUIDE_GP_DISTANCE_KEY, data.gpDistance);
        intent.putExtra(GUIDE_GOAL_DISTANCE_KEY, data.goalDistance);
        intent.putExtra(GUIDE_GOAL_DIRECTION_KEY, data.goalDirection);
        intent.putExtra(GUIDE_TOTAL_DISTANCE_KEY, data.totalDistance);
        intent.putExtra(GUIDE_ROUTE_MATCH_STATUS_KEY, data.routeMatchStatus);
        intent.putExtra(GUIDE_IMAGE_FILE_KEY, data.guideImageFileName);
        // Bitmaps travel inside the extras, so the intent's size grows with the landmark and mini
        // map images.
        intent.putExtra(GUIDE_LANDMARK_IMAGE_KEY, data.landmarkBmp);
        intent.putExtra(GUIDE_MINIMAP_IMAGE_KEY, data.miniMapBmp);
        intent.putExtra(GUIDE_IS_VIBRATE, data.isVibrate);
        return intent;
    }
}
