/*
 * Builds an explicit intent that opens the map screen with the GP distance, route match status,
 * guide image file name and mini map bitmap of a guide model. toPendingIntent wraps it for a later
 * launch.
 */
package com.sysazo.local.sysazo.wear.intent;

import android.app.PendingIntent;
import android.content.Context;

import com.sysazo.local.sysazo.wear.model.WearableGuideModel;
import com.sysazo.local.sysazo.wear.ui.navi.MapModeActivity;

public class MapModeIntent extends BaseWearableNaviIntent {

    /**
     * Unique among the three mode intents (4444, 5555, 6666).
     */
    private static final int REQUEST_CODE = 6666;

    private MapModeIntent() {
        super();
    }

    public static MapModeIntent createFromData(Context context, WearableGuideModel guideModel) {
        MapModeIntent intent = new MapModeIntent();
        intent.setClass(context, MapModeActivity.class);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_GP_DISTANCE_KEY, guideModel.gpDistance);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_ROUTE_MATCH_STATUS_KEY, guideModel.routeMatchStatus);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_IMAGE_FILE_KEY, guideModel.guideImageFileName);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_MINIMAP_IMAGE_KEY, guideModel.miniMapBmp);
        return intent;
    }

    public PendingIntent toPendingIntent(Context context) {
        // Cancelling the current pending intent first keeps stale map extras from being reused.
        return PendingIntent.getActivity(context, REQUEST_CODE, this, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
