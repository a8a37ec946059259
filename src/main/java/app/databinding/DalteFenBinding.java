/*
 * Holds the views of the from-map route screen, namely the confirm button, the start and end label
 * and panel includes, two dividers and the map list, plus the view model variable. The constructor
 * only stores what it is given. Binding logic lives in the subclass's setViewModel, and bind looks
 * up the binding for an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.sysazo.local.sysazo.route.ui.frommap.DalteFenViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding of RouteFragmentFromMapBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class DalteFenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final RouteInputActionButtonBinding startPanel;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final PoiInputBinding endLabel;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final PoiInputBinding startLabel;

    @NonNull
    public final RouteInputActionButtonBinding endPanel;

    @NonNull
    public final RecyclerView mapList;

    @Nullable
    public DalteFenViewModel viewModel;

    /**
     * A subclass passes the views in this order. The 8 is the number of observed fields.
     */
    public DalteFenBinding(Object bindingComponent, View root,
            MaterialButton confirmButton,
            RouteInputActionButtonBinding startPanel,
            View dividerBottom,
            PoiInputBinding endLabel,
            View dividerTop,
            PoiInputBinding startLabel,
            RouteInputActionButtonBinding endPanel,
            RecyclerView mapList) {
        // Passes the field count to ViewDataBinding, which sizes its local field registrations
        // from it.
        super(bindingComponent, root, 8);
        this.confirmButton = confirmButton;
        this.startPanel = startPanel;
        this.dividerBottom = dividerBottom;
        this.endLabel = endLabel;
        this.dividerTop = dividerTop;
        this.startLabel = startLabel;
        this.endPanel = endPanel;
        this.mapList = mapList;
    }

    public abstract void setViewModel(@Nullable DalteFenViewModel viewModel);

    public static DalteFenBinding bind(View view) {
        // The binding that DataBindingUtil returns is cast to DalteFenBinding through the generic
        // return type, so a view inflated from another binding layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
