package app.di;

import android.content.DialogInterface;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;

/**
 * Dismiss listener bound to one MainActivity.
 */
public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainActivityDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity activity = this.activity;
        MainActivity.Companion activityCompanion = MainActivity.Companion;
        d30.d0_2.S(activity, "this$0");
        MainActivityViewModel viewModel = activity.getViewModel();
        // The activity's view model is resolved on every dismiss, and a DialogDismissCoroutine
        // task is started with it.
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new DialogDismissCoroutine(viewModel, null), 3);
    }
}
