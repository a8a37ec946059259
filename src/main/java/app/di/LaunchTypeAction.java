/*
 * A no-argument Kotlin callback for the main activity. When invoked, it reads the place type from
 * a MyPlace UI event and starts a coroutine in the view model's scope that runs FetchMyPlace with
 * that type. It returns Unit without waiting for that work to finish.
 */
package app.di;

import app.lanrazo.MyPlaceType;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchTypeAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final MainActivityViewModel.UiEvent action;

    public LaunchTypeAction(MainActivity activity, MainActivityViewModel.UiEvent action) {
        super(0);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up each time the callback runs, not when it is constructed.
        MainActivityViewModel viewModel = activity.getViewModel();
        // action must be a MyPlace event; any other UiEvent throws ClassCastException here.
        MyPlaceType type = ((MainActivityViewModel.UiEvent.MyPlace) action).getType();
        // Shows the chosen place from the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchMyPlace(viewModel, type).invoke(continuation));
        // Returns right after launching; the coroutine runs on its own and is cancelled along with
        // the view model scope.
        return Unit.INSTANCE;
    }
}
