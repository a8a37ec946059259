package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding of SolmeZaListEditBinding: the views it is built with and the variables it binds.
 */
public abstract class SectionListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sectionList;

    @Nullable
    public app.route.clip.SolmeZaListEditViewModel mViewModel;

    /**
     * A subclass passes the views in this order. The 4 is the number of observed fields.
     */
    public SectionListBinding(Object bindingComponent, View root,
            com.google.android.material.button.MaterialButton actionButton,
            android.view.View divider,
            androidx.recyclerview.widget.RecyclerView sectionList) {
        super(bindingComponent, root, 4);
        this.actionButton = actionButton;
        this.divider = divider;
        this.sectionList = sectionList;
    }

    public abstract void setViewModel(@Nullable app.route.clip.SolmeZaListEditViewModel viewModel);

    public static SectionListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
