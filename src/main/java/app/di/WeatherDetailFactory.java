/*
 * Creates a WeatherDetailViewModel per input with the map host and positioning use case from the
 * app component's providers, plus a new HttpClientAdapter wrapping the weather repository; the
 * adapter is the only dependency made new on each call.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.adapter.HttpClientAdapter;
import app.weatherdetail.WeatherDetailViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg;

public final class WeatherDetailFactory implements WeatherDetailViewModel.WeatherDetailViewModelFactoryContract {
    public final FragmentComponent.SwitchingProvider component;

    public WeatherDetailFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public WeatherDetailViewModel create(WeatherDetailInputArg input) {
        return new WeatherDetailViewModel(
            input, 
            component.appComponent.mapHostProvider.get(), 
            new HttpClientAdapter(component.appComponent.weatherRepositoryProvider.get()), 
            component.appComponent.positioningUseCaseProvider.get()
        );
    }
}
