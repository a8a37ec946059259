/*
 * A dialog button callback that fetches weather again through the view model for every kind value.
 * Kinds 0 and 1 null-check the view model before the call, and any other kind calls it directly.
 */
package app.weatherdetail;

import kotlin.jvm.internal.Intrinsics;

import status.model.DialogViewModel;

public final class WeatherDetailRefreshCallback implements DialogViewModel.ActionCallback {
    /**
     * This picks the branch in onClick, and every branch ends in the same fetchWeather call.
     */
    public final int kind;
    public final WeatherDetailViewModel fragment;

    public WeatherDetailRefreshCallback(WeatherDetailViewModel weatherDetailViewModel, int i) {
        this.kind = i;
        this.fragment = weatherDetailViewModel;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.fetchWeather();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.fetchWeather();
                return;
            }
            default:
                this.fragment.fetchWeather();
                return;
        }
    }
}
