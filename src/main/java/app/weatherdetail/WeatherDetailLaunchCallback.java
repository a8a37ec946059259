/*
 * A dialog button callback for the weather detail view model whose action depends on kind. Kind 0
 * starts a coroutine in the view model's scope that handles a location error, and any other kind
 * fetches weather again.
 */
package app.weatherdetail;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import status.model.DialogViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherDetailLaunchCallback implements DialogViewModel.ActionCallback {
    public final int kind;
    public final WeatherDetailViewModel fragment;

    public WeatherDetailLaunchCallback(WeatherDetailViewModel weatherDetailViewModel, int i) {
        this.kind = i;
        this.fragment = weatherDetailViewModel;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // onClick returns at once without waiting. The coroutine belongs to the view model
                // scope, so it is cancelled if the view model is cleared before the coroutine
                // finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new HandleLocationErrorCoroutine(this.fragment).invoke($completion));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.fetchWeather();
                return;
            }
        }
    }
}
