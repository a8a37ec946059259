/*
 * A one-argument function bound to a weather detail fragment. Given a permission result, it
 * fetches weather again through the fragment's view model and returns Unit.
 */
package app.weatherdetail;

import com.sysazo.local.sysazo.poi.ui.detail.weather.WeatherDetailFragment;

import app.permission.coroutines.PermissionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherDetailRetryAction extends Lambda implements Function1 {
    public final WeatherDetailFragment fragment;

    public WeatherDetailRetryAction(WeatherDetailFragment weatherDetailFragment) {
        super(1);
        this.fragment = weatherDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The result is only null-checked and cast. Weather is fetched again whatever permission
        // outcome it carries.
        Intrinsics.checkNotNullParameter((PermissionResult) obj, "it");
        WeatherDetailFragment weatherDetailFragment = fragment;
        weatherDetailFragment.getViewModel().fetchWeather();
        return Unit.INSTANCE;
    }
}
