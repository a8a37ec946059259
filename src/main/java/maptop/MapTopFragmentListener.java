/*
 * Callback through which a MapTopFragment is handed to a listener by onFragmentReady.
 */
package maptop;

import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;

public interface MapTopFragmentListener {
    void onFragmentReady(MapTopFragment mapTopFragment);
}
