/*
 * Maps four route-related message paths to in-app broadcasts. Reroute success or failure each get
 * their own navigation intent, while route search completion and failure share one result intent
 * carrying true or false. Unknown paths send nothing.
 */
package com.sysazo.local.sysazo.wear.action.message;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sysazo.local.sysazo.wear.ui.navi.BaseWearableNaviActivity;
import com.sysazo.local.sysazo.wear.util.BroadcastUtils;

public class RouteSearchMessageAction implements IMessageEventAction {

    private String mPath;
    private Context mContext;

    public RouteSearchMessageAction(Context context, String path) {
        mPath = path;
        mContext = context;
    }

    @Override
    public void execute() {
        // Each path is compared by calling equals on the literal, so a null path matches no branch
        // and sends nothing instead of throwing.
        if ("/reroute_completed".equals(mPath)) {
            // リルート完了
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(BaseWearableNaviActivity.createRerouteCompleteIntent());
        } else if ("/reroute_failed".equals(mPath)) {
            // リルート失敗
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(BaseWearableNaviActivity.createRerouteFailIntent());
        } else if ("/notify_route_search_completed".equals(mPath)) {
            // 経路検索結果通知完了
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(BroadcastUtils.createRouteSearchResultIntent(true));
        } else if ("/notify_route_search_failed".equals(mPath)) {
            // 経路検索結果通知失敗
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(BroadcastUtils.createRouteSearchResultIntent(false));
        }
    }
}
