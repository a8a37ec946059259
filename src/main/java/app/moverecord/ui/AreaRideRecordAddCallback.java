/*
 * Declares one callback that receives an AreaRideRecordAddFragment through onRecordAdded.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;

public interface AreaRideRecordAddCallback {
   void onRecordAdded(AreaRideRecordAddFragment fragment);
}
