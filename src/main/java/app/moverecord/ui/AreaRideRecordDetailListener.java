/*
 * Single-method callback that receives an AreaRideRecordDetailFragment through bindDetailFragment.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;

public interface AreaRideRecordDetailListener {

    void bindDetailFragment(AreaRideRecordDetailFragment fragment);
}
