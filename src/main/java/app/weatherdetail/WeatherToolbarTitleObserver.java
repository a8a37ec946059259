package app.weatherdetail;

import androidx.lifecycle.Observer;

import com.sysazo.local.sysazo.poi.ui.detail.weather.WeatherDetailFragment;

import app.combine.FragmentDialogs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each new weather detail's toolbar title as the action bar subtitle of the weather detail
 * screen.
 */
public final class WeatherToolbarTitleObserver implements Observer<WeatherDetailUiModel> {
    public final WeatherDetailFragment fragment;

    public WeatherToolbarTitleObserver(WeatherDetailFragment weatherDetailFragment) {
        this.fragment = weatherDetailFragment;
    }

    @Override
    public void onChanged(WeatherDetailUiModel uiModel) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        FragmentDialogs.setActionBarSubtitleText(fragment, uiModel.toolbarTitle);
    }
}
