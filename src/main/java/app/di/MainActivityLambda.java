/*
 * A one-argument Kotlin function bound to a MainActivity. When invoked with Unit, it starts a
 * coroutine on the main ViewModel's scope that runs FetchAccountStatus, then closes the drawer.
 */
package app.di;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityLambda extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here; an argument that is not Unit fails the
        // cast first.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        MainActivityViewModel mainViewModel = activity.getViewModel();
        // launch returns at once, so the drawer closes without waiting for the account status
        // fetch to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchAccountStatus(mainViewModel).invoke(continuation));
        this.activity.getBinding().drawerLayout.close();
        return Unit.INSTANCE;
    }

    public MainActivityLambda(MainActivity mainActivity) {
        // The 1 passed to super is the function's arity, as Kotlin's Lambda base class expects.
        super(1);
        this.activity = mainActivity;
    }
}
