package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weatherdetail.WeatherDetailViewModel;

/**
 * Base holding the weather detail views. Two local field ids are reserved for observables a
 * subclass registers.
 */
public abstract class PoiDetailBinding2 extends ViewDataBinding {
    public final TextView addressView;
    public final ImageView imageView;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final TextView nameView;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public WeatherDetailViewModel viewModel;

    /**
     * Arguments follow a fixed order, not field order. imageView is the tenth view argument though
     * declared second. The many TextView and View parameters share types, so reordering them would
     * compile and swap views silently.
     */
    public PoiDetailBinding2(Object bindingComponent, View view, TextView nameView, TextView addressView,
                             TextView textView3, TextView textView4, TextView textView5, RecyclerView recyclerView1,
                             View view1, View view2, View view3, ImageView imageView, TextView textView6,
                             RecyclerView recyclerView2, View view4, View view5) {
        super(bindingComponent, view, 2);
        this.nameView = nameView;
        this.addressView = addressView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.recyclerView1 = recyclerView1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.recyclerView2 = recyclerView2;
        this.view4 = view4;
        this.view5 = view5;
    }

    public abstract void setViewModel(WeatherDetailViewModel viewModel);
}
