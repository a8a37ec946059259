/*
 * Receives each selected search mode and writes it into the pager view model of the search-mode
 * fragment.
 */
package app.route.initialsettings;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SearchModeSelectedHandler extends Lambda<kotlin.Unit> implements Function1<RouteSearchMode, kotlin.Unit> {
    public final InitialSettingsSearchModeFragment fragment;

    @Override
    public final kotlin.Unit invoke(RouteSearchMode obj) {
        // The bridge invoke(Object) throws ClassCastException for anything but a RouteSearchMode.
        RouteSearchMode it = obj;
        ((InitialSettingsPagerViewModel) this.fragment.pagerViewModel.getValue()).updateSettings(null, null, it);
        return Unit.INSTANCE;
    }

    public SearchModeSelectedHandler(InitialSettingsSearchModeFragment initialSettingsSearchModeFragment) {
        super(1);
        this.fragment = initialSettingsSearchModeFragment;
    }
}
