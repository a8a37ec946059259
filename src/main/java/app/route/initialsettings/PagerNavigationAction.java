/*
 * No-argument action that sends the pager fragment to the home edit map. The directions lambda
 * runs when sendWithOptions invokes it. At that moment it reads the pager view model's home-office
 * state and builds a HOME input carrying the registered value, or null when the state is not
 * registered.
 */
package app.route.initialsettings;

import app.fragment.result.FragmentValueSender;
import app.lanrazo.MyPlaceType;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerNavigationAction extends Lambda implements Function0 {
    /**
     * The pager fragment serves both as the navigation sender and as the source of the view model.
     */
    public final InitialSettingsPagerFragment fragment;

    public PagerNavigationAction(InitialSettingsPagerFragment initialSettingsPagerFragment) {
        super(0);
        this.fragment = initialSettingsPagerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InitialSettingsPagerFragment initialSettingsPagerFragment = this.fragment;
        initialSettingsPagerFragment.sendWithOptions(initialSettingsPagerFragment, null, navigate -> {
            Intrinsics.checkNotNullParameter((InitialSettingsNavDirections.Companion) navigate, "$this$navigate");
            InitialSettingsPagerViewModel viewModel = initialSettingsPagerFragment.getViewModel();
            HomeOfficeGetResponse navigationTarget = viewModel.getHomeOffice();
            // Any response that is not Registered gives null here, so the edit input then carries
            // no existing value.
            HomeOfficeGetResponse.Registered registered = navigationTarget instanceof HomeOfficeGetResponse.Registered ? (HomeOfficeGetResponse.Registered) navigationTarget : null;
            // This action always passes true as the third constructor argument.
            HomeAndOfficeEditMapInputArg arg = new HomeAndOfficeEditMapInputArg(MyPlaceType.HOME, registered != null ? registered.getValue() : null, true);
            return new InitialSettingsNavDirections.ToHomeAndOfficeEditMap(arg);
        });
        return Unit.INSTANCE;
    }
}
