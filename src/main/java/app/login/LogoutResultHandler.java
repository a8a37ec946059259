/*
 * Handles the logout result for a LogoutFragment. On true it shows a success snackbar and sends a
 * ToTotalnaviLambda navigation that pops up to the current tab's menu destination. On false it
 * shows a failure snackbar and calls hasBackStackEntries.
 */
package app.login;

import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.system.login.LogoutFragment;
import com.sysazo.local.sysazo.uicommon.system.login.LogoutViewModel;

import text.search.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;
import app.fragment.result.FragmentValueSender;
import maintabext.MainTabExtKt;
import app.tabs.MainTab;
import app.text.UiText;
import app.util.UtilsKt;

public final class LogoutResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final LogoutFragment $this_bindViewModelCommon;

    public LogoutResultHandler(LogoutFragment logoutFragment) {
        super(1);
        this.$this_bindViewModelCommon = logoutFragment;
    }

    public final void invoke2(Boolean result) {
        // result must be non-null; unboxing a null Boolean throws NullPointerException.
        if (result.booleanValue()) {
            MainTab currentTab = ((LogoutViewModel) this.$this_bindViewModelCommon.viewModelLazy.getValue()).uiStateUseCase.getRepository().summary;
            // Tab read from the view model's repository summary; when it is null the code falls
            // back to TOTALNAVI, so no stored tab gives MainTab.TOTALNAVI's menu id.
            int destinationId = MainTabExtKt.getMenuId(currentTab == null ? MainTab.TOTALNAVI : currentTab);
            // Pops up to the tab's destination, inclusive, without animations
            NavOptions navOptions = new NavOptions(true, false, destinationId, true, false, -1, -1, -1, -1);
            LogoutFragment logoutFragment = this.$this_bindViewModelCommon;
            BindingAdapters.showSnackbar(logoutFragment.getActivity(), new SnackbarMessage(new UiText.Resource(R.string.logout_success), null, 0, 6, null));
            LogoutFragment logoutFragment2 = this.$this_bindViewModelCommon;
            ToTotalnaviLambda instance = ToTotalnaviLambda.INSTANCE;
            // sendIfAllowed gets the options and the lambda that builds the ToTotalnaviAction; the
            // success snackbar is already shown by now.
            FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(logoutFragment2, logoutFragment2, navOptions, instance);
            return;
        }
        // Failure path: the failure snackbar goes on the activity, then hasBackStackEntries is
        // called.
        BindingAdapters.showSnackbar(this.$this_bindViewModelCommon.getActivity(), new SnackbarMessage(new UiText.Resource(R.string.logout_failure), null, 0, 6, null));
        UtilsKt.hasBackStackEntries(this.$this_bindViewModelCommon);
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke2(bool);
        return Unit.INSTANCE;
    }
}
