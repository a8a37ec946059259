/*
 * Reports the outcome of a spot history request, received as a message path, by broadcasting a
 * failure or an empty intent inside the app; any other path sends nothing.
 */
package com.sysazo.local.sysazo.wear.action.message;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sysazo.local.sysazo.wear.ui.spothistory.SpotHistoryActivity;

public class SpotHistoryMessageAction implements IMessageEventAction {

    private String mPath;
    private Context mContext;

    public SpotHistoryMessageAction(Context context, String path) {
        mPath = path;
        mContext = context;
    }

    @Override
    public void execute() {
        // Failure and empty results use separate intents, so receivers can tell a fetch error from
        // having no stored data.
        if ("/response_spot_history_failed".equals(mPath)) {
            // 蓄積データ取得失敗
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(SpotHistoryActivity.createSpotHistoryFailIntent());
        } else if ("/response_spot_history_empty".equals(mPath)) {
            // 蓄積データなし
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(SpotHistoryActivity.createSpotHistoryEmptyIntent());
        }
    }
}
