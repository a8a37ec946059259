/*
 * The injection method that the Hilt base of MyFolderCountrySheetFragment calls to inject the
 * fragment.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.MyFolderCountrySheetFragment;

public interface MyFolderCountrySheetInjector {
    void inject(MyFolderCountrySheetFragment myFolderCountrySheetFragment);
}
