/*
 * Builds an explicit intent that opens the compass screen with goal distance, goal direction,
 * total distance and route match status from a guide model, and wraps it as a pending intent.
 */
package com.sysazo.local.sysazo.wear.intent;

import android.app.PendingIntent;
import android.content.Context;

import com.sysazo.local.sysazo.wear.model.WearableGuideModel;
import com.sysazo.local.sysazo.wear.ui.navi.CompassModeActivity;

/**
 * コンパスモード.
 */
public class CompassModeIntent extends BaseWearableNaviIntent {

    /**
     * Distinct from the guide (5555) and map (6666) codes used by the sibling intents.
     */
    private static final int REQUEST_CODE = 4444;

    private CompassModeIntent() {
        super();
    }

    public static CompassModeIntent createFromData(Context context, WearableGuideModel guideModel) {
        CompassModeIntent intent = new CompassModeIntent();
        intent.setClass(context, CompassModeActivity.class);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_GOAL_DISTANCE_KEY, guideModel.goalDistance);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_GOAL_DIRECTION_KEY, guideModel.goalDirection);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_TOTAL_DISTANCE_KEY, guideModel.totalDistance);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_ROUTE_MATCH_STATUS_KEY, guideModel.routeMatchStatus);
        return intent;
    }

    public PendingIntent toPendingIntent(Context context) {
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same code, so the new
        // extras always replace the old ones.
        return PendingIntent.getActivity(context, REQUEST_CODE, this, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
