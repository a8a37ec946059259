/*
 * The component casts itself to this interface to inject the weather detail fragment.
 */
package app.weatherdetail;

import com.sysazo.local.sysazo.poi.ui.detail.weather.WeatherDetailFragment;

public interface WeatherDetailFragmentInjector {
    public void inject(WeatherDetailFragment weatherDetailFragment);
}
