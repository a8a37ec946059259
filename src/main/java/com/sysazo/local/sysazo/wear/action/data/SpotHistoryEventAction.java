/*
 * Rebuilds the spot history list from a data item and passes it to the spot history screen through
 * a local broadcast.
 */
package com.sysazo.local.sysazo.wear.action.data;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.sysazo.local.sysazo.shared.Constants;
import com.sysazo.local.sysazo.wear.model.WearableSpotModel;
import com.sysazo.local.sysazo.wear.ui.spothistory.SpotHistoryActivity;

import java.util.ArrayList;

/**
 * DataItemからスポット履歴一覧を復元し、表示用のブロードキャストを送る
 */
public class SpotHistoryEventAction implements IDataEventAction {

    private Context mContext;
    private DataItem mDataItem;

    public SpotHistoryEventAction(Context context, DataItem item) {
        mContext = context;
        mDataItem = item;
    }

    @Override
    public void execute() {
        showSpotHistoryList();
    }

    /**
     * DataItemからスポット履歴のリストを取得し、ブロードキャストで送る
     */
    private void showSpotHistoryList() {
        final DataMap dataMap = DataMapItem.fromDataItem(mDataItem).getDataMap();
        final ArrayList<DataMap> dataMapArrayList =
                dataMap.getDataMapArrayList(Constants.EXTRA_SPOT_HISTORY_LIST);
        final ArrayList<WearableSpotModel> spotModelList = new ArrayList<>();
        // Keeps the sent order, one WearableSpotModel per DataMap; an empty list still produces a
        // broadcast carrying an empty list.
        for (final DataMap model : dataMapArrayList) {
            spotModelList.add(new WearableSpotModel(model));
        }
        // A local broadcast only reaches receivers registered in this app process, such as an open
        // spot history screen.
        LocalBroadcastManager.getInstance(mContext)
                .sendBroadcast(SpotHistoryActivity.createShowSpotHistoryListIntent(spotModelList));
    }
}
