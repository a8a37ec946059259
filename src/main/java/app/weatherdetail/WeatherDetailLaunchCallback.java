package app.weatherdetail;

import app.coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import status.model.DialogViewModel;

/**
 * Dialog action: kind 0 handles a location error, and every other kind refetches weather.
 */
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
                // The coroutine receives this view model. The launch passes null, 0 and 3 as
                // given.
                CoroutineLauncher.launch(androidx.activity.l_2.u(this.fragment), null, 0,
                        new HandleLocationErrorCoroutine(this.fragment, null), 3);
                return;
            }
            // Any kind other than 0 ends up here, so unknown values refetch instead of failing.
            default: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.fetchWeather();
                return;
            }
        }
    }
}
