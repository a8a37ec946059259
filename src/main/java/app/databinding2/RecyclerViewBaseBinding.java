/*
 * Abstract data binding base holding a RecyclerView, an ImageButtonEditBinding field named
 * loadingBinding, and a DirectTorveRaListViewModel that subclasses apply in setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.timetable.search.DirectTorveRaListViewModel;
import ui.binding.ImageButtonEditBinding;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
    public final ImageButtonEditBinding loadingBinding;
    public final RecyclerView recyclerView;
    public DirectTorveRaListViewModel viewModel;

    public abstract void setViewModel(@Nullable DirectTorveRaListViewModel directTorveRaListViewModel);

    public RecyclerViewBaseBinding(Object obj, View view, RecyclerView recyclerView, ImageButtonEditBinding loadingBinding) {
        // Registers one observable local field; the constructor only stores the two references.
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.loadingBinding = loadingBinding;
    }
}
