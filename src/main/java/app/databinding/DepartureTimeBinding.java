package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.contents.DraveTiaTransportItemUiModel;

/**
 * Header row of a transport section. The bound views have no ids; only the divider is exposed.
 */
public abstract class DepartureTimeBinding extends ViewDataBinding {
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public final View divider;
    public DraveTiaTransportItemUiModel departureTimeData;

    public DepartureTimeBinding(Object bindingComponent, View root, View divider) {
        super(bindingComponent, root, 0);
        this.divider = divider;
    }

    public abstract void setDepartureTimeData(DraveTiaTransportItemUiModel departureTimeData);
}
