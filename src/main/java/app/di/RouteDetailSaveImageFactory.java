/*
 * Creates the view model of the route detail save image sheet from the sheet's input arg alone;
 * the factory keeps no state between calls.
 */
package app.di;

import app.route.detail.RouteDetailSaveImageViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSaveImageSheetInputArg;

public final class RouteDetailSaveImageFactory implements RouteDetailSaveImageViewModel.SaveImageViewModelFactory {
    public RouteDetailSaveImageFactory() {
    }

    @Override
    public RouteDetailSaveImageViewModel create(RouteDetailSaveImageSheetInputArg input) {
        return new RouteDetailSaveImageViewModel(input);
    }
}
