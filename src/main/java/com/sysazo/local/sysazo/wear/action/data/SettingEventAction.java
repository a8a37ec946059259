/*
 * Stores wear settings sent from the phone. The data item's map is read field by field and each
 * value is saved through SettingsManager.
 */
package com.sysazo.local.sysazo.wear.action.data;

import android.content.Context;

import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.sysazo.local.sysazo.shared.Constants;
import com.sysazo.local.sysazo.shared.MapSize;
import com.sysazo.local.sysazo.wear.settings.SettingsManager;

/**
 * DataItemから設定を保存
 */
public class SettingEventAction implements IDataEventAction {

    private Context mContext;
    private DataItem mDataItem;

    public SettingEventAction(Context context, DataItem item) {
        mContext = context;
        mDataItem = item;
    }

    @Override
    public void execute() {
        saveSettings();
    }

    /**
     * Wear側の設定を保存する.
     */
    private void saveSettings() {
        // DataMap getBoolean and getInt return false and 0 for missing keys, so an absent map size
        // becomes MapSize.from(0), which is NORMAL.
        final DataMap dataMap = DataMapItem.fromDataItem(mDataItem).getDataMap();
        SettingsManager.saveKeepScreenOn(mContext, dataMap.getBoolean(Constants.EXTRA_SETTING_KEEP_SCREEN_ON));
        SettingsManager.saveNavigationVibration(mContext, dataMap.getBoolean(Constants.EXTRA_SETTING_NAVIGATION_VIBRATION));
        SettingsManager.saveMapRotate(mContext, dataMap.getBoolean(Constants.EXTRA_SETTING_MAP_ROTATE));
        SettingsManager.saveMapSize(mContext, MapSize.from(dataMap.getInt(Constants.EXTRA_SETTING_MAP_SIZE)));
    }
}
