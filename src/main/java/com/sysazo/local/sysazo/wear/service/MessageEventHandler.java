/*
 * Picks one action object per incoming message by comparing the message path with fixed strings,
 * then executes it. Every action except the no-op receives the context and the path itself. That
 * lets an action serving several paths tell them apart, such as route search with its four reroute
 * and search results, or spot history with its failed and empty responses. Unrecognized paths fall
 * through to a no-op action.
 */
package com.sysazo.local.sysazo.wear.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.sysazo.local.sysazo.wear.action.message.IMessageEventAction;
import com.sysazo.local.sysazo.wear.action.message.NavigationMessageAction;
import com.sysazo.local.sysazo.wear.action.message.NoMessageAction;
import com.sysazo.local.sysazo.wear.action.message.NotificationMessageAction;
import com.sysazo.local.sysazo.wear.action.message.RouteSearchMessageAction;
import com.sysazo.local.sysazo.wear.action.message.SpotHistoryMessageAction;
import com.sysazo.local.sysazo.wear.action.message.WearInfoRequestMessageAction;

class MessageEventHandler {

    /**
     * Overwritten on each action call before createMessageEventAction reads them; overlapping
     * calls would share these fields.
     */
    private Context mContext;
    private MessageEvent mEvent;

    void action(Context context, GoogleApiClient client, MessageEvent event) {
        final IMessageEventAction action;
        mContext = context;
        mEvent = event;
        action = createMessageEventAction(client);
        action.execute();
    }

    private IMessageEventAction createMessageEventAction(GoogleApiClient client) {
        String path = mEvent.getPath();
        if (TextUtils.equals("/request_wearable_size",path)) {
            return new WearInfoRequestMessageAction(mContext, path);
        } else if (TextUtils.equals("/delete_wearable_notification", path)) {
            return new NotificationMessageAction(mContext, path);
        } else if (TextUtils.equals("/reroute_completed", path)
                || TextUtils.equals("/reroute_failed", path)
                || TextUtils.equals("/notify_route_search_completed", path)
                || TextUtils.equals("/notify_route_search_failed", path)) {
            return new RouteSearchMessageAction(mContext, path);
        } else if (TextUtils.equals("/notify_stop_navigation", path)) {
            return new NavigationMessageAction(mContext, path);
        } else if (TextUtils.equals("/response_spot_history_failed", path)
                || TextUtils.equals("/response_spot_history_empty", path)) {
            return new SpotHistoryMessageAction(mContext, path);
        } else {
            // A no-op action for unknown paths lets action() call execute without a null check.
            return new NoMessageAction();
        }
    }
}
