/*
 * Callback for showing the save-image sheet; it receives the sheet fragment to display.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSaveImageSheetFragment;

public interface SaveImageSheetListener {
    void showSaveImageSheet(RouteDetailSaveImageSheetFragment routeDetailSaveImageSheetFragment);
}
