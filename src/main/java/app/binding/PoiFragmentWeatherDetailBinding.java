/*
 * Declares the abstract binding for a weather detail screen. It holds final references to the
 * daily date, temperatures, humidity, precipitation, weather name and icon, two lists and five
 * plain views. It also holds the view model variable, which setViewModel hands to the concrete
 * subclass. bind returns the binding for an already inflated root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weatherdetail.WeatherDetailViewModel;

public abstract class PoiFragmentWeatherDetailBinding extends ViewDataBinding {
    public final TextView highestTemperature;
    public final ImageView weatherIcon;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final TextView dailyDate;
    public final TextView humidity;
    public final TextView lowestTemperature;
    public final TextView precipitationView;
    public final TextView weatherName;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    /**
     * Written through setViewModel; assigning it directly starts no rebind.
     */
    public WeatherDetailViewModel viewModel;

    /**
     * Arguments follow a fixed order, not field order. weatherIcon is the tenth view argument though
     * declared second. The many TextView and View parameters share types, so reordering them would
     * compile and swap views silently.
     */
    public PoiFragmentWeatherDetailBinding(Object bindingComponent, View view, TextView dailyDate, TextView highestTemperature,
                             TextView humidity, TextView lowestTemperature, TextView precipitationView, RecyclerView recyclerView1,
                             View view1, View view2, View view3, ImageView weatherIcon, TextView weatherName,
                             RecyclerView recyclerView2, View view4, View view5) {
        // Reserves two observable local field slots, 0 and 1, for the concrete subclass to
        // register and watch.
        super(bindingComponent, view, 2);
        this.dailyDate = dailyDate;
        this.highestTemperature = highestTemperature;
        this.humidity = humidity;
        this.lowestTemperature = lowestTemperature;
        this.precipitationView = precipitationView;
        this.recyclerView1 = recyclerView1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.weatherIcon = weatherIcon;
        this.weatherName = weatherName;
        this.recyclerView2 = recyclerView2;
        this.view4 = view4;
        this.view5 = view5;
    }

    public abstract void setViewModel(WeatherDetailViewModel viewModel);

    /**
     * Reuses a binding already attached to the view through the dataBinding tag before creating a
     * new one from the view's layout.
     */
    public static PoiFragmentWeatherDetailBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
