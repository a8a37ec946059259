/*
 * Single-method callback that receives the visiting list edit fragment when an edit is requested.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

public interface VisitingListEditCallback {
    void onEditRequested(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment);
}
