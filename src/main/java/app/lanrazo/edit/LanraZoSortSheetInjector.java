/*
 * The injection method that the sort sheet's Hilt base calls once on first attach.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoSortSheetFragment;

public interface LanraZoSortSheetInjector {
    void inject(LanraZoSortSheetFragment lanraZoSortSheetFragment);
}
