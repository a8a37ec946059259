/*
 * Builds an explicit intent that opens the guide screen with the guide text, GP distance, route
 * match status, landmark bitmap and image file name from a guide model. It can also wrap that
 * intent as a pending intent.
 */
package com.sysazo.local.sysazo.wear.intent;

import android.app.PendingIntent;
import android.content.Context;

import com.sysazo.local.sysazo.wear.model.WearableGuideModel;
import com.sysazo.local.sysazo.wear.ui.navi.GuideModeActivity;

/**
 * ガイドモード.
 */
public class GuideModeIntent extends BaseWearableNaviIntent {

    /**
     * Differs from 4444 and 6666, used by the compass and map intents.
     */
    private static final int REQUEST_CODE = 5555;

    private GuideModeIntent() {
        super();
    }

    public static GuideModeIntent createFromData(Context context, WearableGuideModel guideModel) {
        GuideModeIntent intent = new GuideModeIntent();
        intent.setClass(context, GuideModeActivity.class);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_TEXT_KEY, guideModel.guideText);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_GP_DISTANCE_KEY, guideModel.gpDistance);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_ROUTE_MATCH_STATUS_KEY, guideModel.routeMatchStatus);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_LANDMARK_IMAGE_KEY, guideModel.landmarkBmp);
        intent.putExtra(BaseWearableNaviIntent.GUIDE_IMAGE_FILE_KEY, guideModel.guideImageFileName);
        return intent;
    }

    public PendingIntent toPendingIntent(Context context) {
        // FLAG_CANCEL_CURRENT drops an earlier pending intent with code 5555, so the fresh extras
        // are used.
        return PendingIntent.getActivity(context, REQUEST_CODE, this, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
