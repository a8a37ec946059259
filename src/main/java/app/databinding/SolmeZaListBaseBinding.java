/*
 * A subclass maps the button, the empty view and the RecyclerView, hands them to this constructor
 * and implements setViewModel. The 0 given to ViewDataBinding means no observable fields at this
 * level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the clip list, its empty view and an action button, bound from one SolmeZaListViewModel.
 */
public abstract class SolmeZaListBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView clipList;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public SolmeZaListViewModel viewModel;

    public abstract void setViewModel(@Nullable SolmeZaListViewModel solmeZaListViewModel);

    public SolmeZaListBaseBinding(Object _bindingComponent, View root, MaterialButton actionButton, View emptyView, RecyclerView clipList) {
        super(_bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.clipList = clipList;
    }

    /**
     * Returns the binding already attached to the view, or creates one, with the result type
     * inferred as this class.
     */
    public static SolmeZaListBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
