/*
 * Declares the inject that PoiAreaSheetFragmentBase calls with itself, cast to
 * PoiAreaSheetFragment, on first attach.
 */
package app.categoryselect;

import com.sysazo.local.sysazo.poi.ui.widget.PoiAreaSheetFragment;

public interface PoiAreaSheetFragmentEntryPoint {
    void inject(PoiAreaSheetFragment fw);
}
