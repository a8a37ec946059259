/*
 * Declares one method that receives an OriginalRouteEditMemoFragment to inject into.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;

public interface OriginalRouteEditMemoFragmentInjector {
    void inject(OriginalRouteEditMemoFragment fragment);
}
