/*
 * Dismiss listener bound to one MainActivity. When its dialog is dismissed, it starts
 * DialogDismissCoroutine on that activity's view model.
 */
package app.di;

import android.content.DialogInterface;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public MainActivityDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The dismissed dialog itself is not used, only the stored activity.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        MainActivity activity = this.activity;
        MainActivity.Companion activityCompanion = MainActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainActivityViewModel viewModel = activity.getViewModel();
        // The coroutine is launched in the view model's scope rather than the dialog's, so it
        // keeps running after the dialog is gone and is cancelled only when the view model is
        // cleared. onDismiss returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DialogDismissCoroutine(viewModel).invoke(continuation));
    }
}
