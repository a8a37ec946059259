/*
 * Callback that receives the area ride record list fragment through onAreaRideRecordList.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

public interface AreaRideRecordListFragmentListener {
    void onAreaRideRecordList(AreaRideRecordListFragment areaRideRecordListFragment);
}
