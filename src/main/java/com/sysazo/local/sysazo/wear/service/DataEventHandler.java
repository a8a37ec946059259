/*
 * Chooses and runs one action object per incoming data event, keyed on the path of the event's
 * data item URI. Guide data also receives the shared API client and the navi-mode flag, while
 * setting and history data get only the context and the item.
 */
package com.sysazo.local.sysazo.wear.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataItem;
import com.sysazo.local.sysazo.wear.action.data.GuideEventAction;
import com.sysazo.local.sysazo.wear.action.data.IDataEventAction;
import com.sysazo.local.sysazo.wear.action.data.NoEventAction;
import com.sysazo.local.sysazo.wear.action.data.SettingEventAction;
import com.sysazo.local.sysazo.wear.action.data.SpotHistoryEventAction;

class DataEventHandler {

    /**
     * Both fields are overwritten on every action call and read by createDataEventAction, so they
     * must be set first; concurrent calls would share them.
     */
    private Context mContext;
    private DataEvent mEvent;

    void action(Context context, GoogleApiClient client, DataEvent event, boolean isNaviModeActive) {
        final IDataEventAction action;
        mContext = context;
        mEvent = event;
        action = createDataEventAction(client, isNaviModeActive);
        action.execute();
    }

    private IDataEventAction createDataEventAction(GoogleApiClient client, boolean isNaviModeActive) {
        final DataItem item = mEvent.getDataItem();
        final String path = item.getUri().getPath();
        if (TextUtils.equals(path, "/send_data/guide")) {
            return new GuideEventAction(mContext, client, item, isNaviModeActive);
        } else if (TextUtils.equals(path, "/send_data/setting")) {
            return new SettingEventAction(mContext, item);
        } else if (TextUtils.equals(path, "/send_data/history_list")) {
            return new SpotHistoryEventAction(mContext, item);
        } else {
            // Unknown paths map to a no-op action, so action() can call execute without a null
            // check.
            return new NoEventAction();
        }
    }

}
