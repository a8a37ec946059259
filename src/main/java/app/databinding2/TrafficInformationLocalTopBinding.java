/*
 * Abstract binding that exposes one RecyclerView and holds a TrafficInformationLocalTopViewModel
 * for a subclass to bind through setViewModel. bind returns the binding attached to an inflated
 * view via DataBindingUtil, and the base constructor gets zero observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalTopViewModel;

public abstract class TrafficInformationLocalTopBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public TrafficInformationLocalTopViewModel mViewModel;

    public TrafficInformationLocalTopBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable TrafficInformationLocalTopViewModel viewModel);

    public static TrafficInformationLocalTopBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
