/*
 * Abstract binding for a list screen made of an add button, an empty-state view and a
 * RecyclerView, plus a GaldeBexListViewModel slot that subclasses fill through setViewModel.
 * bind() obtains the binding for a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

public abstract class GaldeBexListBinding extends ViewDataBinding {
    public final MaterialButton addButton;
    public final View emptyView;
    public final RecyclerView passList;
    public GaldeBexListViewModel viewModel;

    public GaldeBexListBinding(Object bindingComponent, View view, MaterialButton addButton, View emptyView, RecyclerView recyclerView) {
        // Registers zero observable local fields, so no field changes are tracked at this level.
        super(bindingComponent, view, 0);
        this.addButton = addButton;
        this.emptyView = emptyView;
        this.passList = recyclerView;
    }

    public abstract void setViewModel(GaldeBexListViewModel viewModel);

    public static GaldeBexListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
