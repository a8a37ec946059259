package app.widget2;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;

import com.sysazo.local.sysazo.LauncherActivity;
import com.sysazo.local.sysazo.R;

import app.di.AppLaunchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the launch events of the widget setup screen: a new install shows the welcome graph,
 * a finished launch process shows the setup layout and wires its navigation and toolbar. Other
 * events are ignored here.
 */
public final class ActivityStateHandler extends Lambda<Unit> implements Function1<AppLaunchViewModel.AppLaunchEvent, Unit> {
    public final WidgetConfigActivity activity;

    public ActivityStateHandler(WidgetConfigActivity widgetConfigActivity) {
        super(1);
        this.activity = widgetConfigActivity;
    }

    @Override
    public final Unit invoke(AppLaunchViewModel.AppLaunchEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AppLaunchViewModel.AppLaunchEvent.ShowWelcomeApp) {
            LauncherActivity.Companion.showSplash(this.activity, ((AppLaunchViewModel.AppLaunchEvent.ShowWelcomeApp) event).seamlessLoginToken, false);
        } else if (event instanceof AppLaunchViewModel.AppLaunchEvent.OnProcessFinished) {
            // Reading the binding sets the content view, so the nav host exists from here on.
            WidgetConfigActivity.getBinding(this.activity);
            NavHostFragment navHostFragment = (NavHostFragment) this.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            this.activity.navController = navHostFragment.getNavController();
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(this.activity.navController.getGraph()).build();
            this.activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new ToolbarVisibilityCallback(this.activity, appBarConfiguration), true);
        }
        return Unit.INSTANCE;
    }
}
