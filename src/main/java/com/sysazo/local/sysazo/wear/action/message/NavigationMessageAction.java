/*
 * Turns a received message path into an in-app broadcast that stops navigation; any other path is
 * ignored.
 */
package com.sysazo.local.sysazo.wear.action.message;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sysazo.local.sysazo.wear.ui.navi.BaseWearableNaviActivity;

public class NavigationMessageAction implements IMessageEventAction {

    private String mPath;
    private Context mContext;

    public NavigationMessageAction(Context context, String path) {
        mPath = path;
        mContext = context;
    }

    @Override
    public void execute() {
        // ナビゲーション終了
        if ("/notify_stop_navigation".equals(mPath)) {
            // Sent through LocalBroadcastManager, so only receivers registered in this app's
            // process get the stop intent.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(BaseWearableNaviActivity.createStopNavigationIntent());
        }
    }
}
