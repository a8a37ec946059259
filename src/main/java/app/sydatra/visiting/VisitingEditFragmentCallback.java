/*
 * Callback through which an implementer receives the SydaTraVisitingEditFragment once that
 * fragment is ready.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

public interface VisitingEditFragmentCallback {
    void onEditFragmentReady(SydaTraVisitingEditFragment fragment);
}
