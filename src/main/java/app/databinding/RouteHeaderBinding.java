package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of TaxiFareDivisorSelectSheetBinding: the views it is built with and the variables it binds.
 */
public abstract class RouteHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ui.binding.RadioGroupFormBinding titleContainer;

    @Nullable
    public app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel mHeaderData;

    /**
     * A subclass passes the views in this order. The 1 is the number of observed fields.
     */
    public RouteHeaderBinding(Object bindingComponent, View root,
            ui.binding.RadioGroupFormBinding titleContainer) {
        super(bindingComponent, root, 1);
        this.titleContainer = titleContainer;
    }

    public abstract void setHeaderData(@Nullable app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel headerData);
}
