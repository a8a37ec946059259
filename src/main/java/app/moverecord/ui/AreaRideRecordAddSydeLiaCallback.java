/*
 * Callback through which a listener is told that a station was picked in an
 * AreaRideRecordAddSydeLiaFragment.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddSydeLiaFragment;

public interface AreaRideRecordAddSydeLiaCallback {
    void onStationSelected(AreaRideRecordAddSydeLiaFragment fragment);
}
