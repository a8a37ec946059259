/*
 * Abstract data-binding base that holds only a WeatherDetailDateItemUiModel item; it exposes no
 * views, so subclasses such as PoiNameBinding keep their own view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.weatherdetail.WeatherDetailDateItemUiModel;

public abstract class TitleItemBinding extends ViewDataBinding {

    public WeatherDetailDateItemUiModel item;

    public TitleItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(WeatherDetailDateItemUiModel item);

}
