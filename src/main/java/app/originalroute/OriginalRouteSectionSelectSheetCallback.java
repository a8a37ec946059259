/*
 * Declares one method, inject, that receives a section-select sheet fragment instance;
 * implementers decide what is done with it.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionSelectSheetFragment;

public interface OriginalRouteSectionSelectSheetCallback {
    void inject(OriginalRouteSectionSelectSheetFragment originalRouteSectionSelectSheetFragment);
}
