/*
 * Abstract data-binding base for a map-search layout. It exposes a title, an action button, an
 * overlay view and a MapPartsSpace, and holds two variables, a MapPartsOperationViewModel and a
 * PoiSearchFromMapViewModel. Each variable is set through its own abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchFromMapViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

public abstract class PoiSearchFromMapBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final View overlayView;
    public final MapPartsSpace mapPartsSpace;

    public MapPartsOperationViewModel mapOperationViewModel;
    public PoiSearchFromMapViewModel poiSearchViewModel;

    public PoiSearchFromMapBinding(Object _bindingComponent, View _root, TextView titleText, MaterialButton actionButton, View overlayView, MapPartsSpace mapPartsSpace) {
        // Two observable-field slots are reserved for the concrete binding to register LiveData or
        // observables in.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.overlayView = overlayView;
        this.mapPartsSpace = mapPartsSpace;
    }

    public abstract void setMapOperationViewModel(MapPartsOperationViewModel mapOperationViewModel);

    public abstract void setPoiSearchViewModel(PoiSearchFromMapViewModel poiSearchViewModel);

    /**
     * The generic result of DataBindingUtil.bind is cast to this type, so a view whose binding is
     * of another class fails that cast.
     */
    public static PoiSearchFromMapBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
