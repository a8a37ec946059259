/*
 * Abstract binding for a map parts layout. It exposes a floating action button and three
 * time-gauge views, for pollen, rainfall and thunder. It also holds two view-model variables set
 * through abstract setters, and bind returns the binding DataBindingUtil resolves for a view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.layer4.MapLayerViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.map.layer.PollenTimeGageView;
import com.sysazo.local.sysazo.map.layer.RainfallTimeGageView;
import com.sysazo.local.sysazo.map.layer.ThunderTimeGageView;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class MapPartsLayerBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    /**
     * Held here but assigned by the subclass's setMapPartsState.
     */
    public MapLayerViewModel mapPartsState;
    public MapPartsOperationViewModel mapPartsViewModel;
    public final PollenTimeGageView pollenGage;
    public final RainfallTimeGageView rainfallGage;
    public final ThunderTimeGageView thunderGage;

    public MapPartsLayerBinding(Object obj, View view, FloatingActionButton floatingActionButton, PollenTimeGageView pollenTimeGageView, RainfallTimeGageView rainfallTimeGageView, ThunderTimeGageView thunderTimeGageView) {
        // Declares one observable local field, while the other binding bases here declare none.
        super(obj, view, 1);
        this.fab = floatingActionButton;
        this.pollenGage = pollenTimeGageView;
        this.rainfallGage = rainfallTimeGageView;
        this.thunderGage = thunderTimeGageView;
    }

    public abstract void setMapPartsViewModel(MapPartsOperationViewModel mapPartsOperationViewModel);

    public abstract void setMapPartsState(MapLayerViewModel mapLayerViewModel);

    public static MapPartsLayerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
