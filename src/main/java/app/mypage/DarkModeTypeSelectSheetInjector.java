/*
 * Dagger entry point that the sheet base casts its generated component to when it injects the
 * fragment.
 */
package app.mypage;

import com.sysazo.local.sysazo.mypage.ui.top.DarkModeTypeSelectSheetFragment;

public interface DarkModeTypeSelectSheetInjector {
    void inject(DarkModeTypeSelectSheetFragment darkModeTypeSelectSheetFragment);
}
