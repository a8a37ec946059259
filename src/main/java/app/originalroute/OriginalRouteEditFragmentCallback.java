/*
 * Declares one method that receives an original route edit fragment instance; implementers decide
 * what to do with it.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

public interface OriginalRouteEditFragmentCallback {
    void onEditFragment(OriginalRouteEditFragment originalRouteEditFragment);
}
