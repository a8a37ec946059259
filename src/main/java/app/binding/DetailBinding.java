/*
 * Abstract binding base for a layout driven by one WeatherDetailItemUiModel; the subclass stores
 * the item in setItem and schedules the view refresh.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.weatherdetail.WeatherDetailItemUiModel;

public abstract class DetailBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public WeatherDetailItemUiModel item;

    public DetailBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

    public abstract void setItem(WeatherDetailItemUiModel item);
}
