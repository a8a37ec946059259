/*
 * Declares one hook that receives the home-and-office edit map fragment instance.
 */
package app.mypage.homeandoffice;

import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

public interface HomeAndOfficeEditMapCallback {
    void inject(HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment);
}
