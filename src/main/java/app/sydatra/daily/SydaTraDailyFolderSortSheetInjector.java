/*
 * The single injection entry that the sort sheet's Hilt base calls on its component during the
 * first attach.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderCustomerSortSheetFragment;

public interface SydaTraDailyFolderSortSheetInjector {
   void injectSortSheet(SydaTraDailyFolderCustomerSortSheetFragment fragment);
}
