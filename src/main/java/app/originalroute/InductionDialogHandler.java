/*
 * Callback contract that receives an induction dialog fragment so the caller can handle it.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteInductionDialogFragment;

public interface InductionDialogHandler {
    void handle(OriginalRouteInductionDialogFragment fragment);
}
