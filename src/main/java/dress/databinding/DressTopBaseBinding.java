/*
 * Declares the views of the dress top screen (title, container, included loading layout, included
 * icon-text button and recycler view). It also declares the bindable DressTopViewModel that the
 * subclass's setViewModel stores and binds.
 */
package dress.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dress5.DressTopViewModel;
import ui.binding.ImageTextViewBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.DataBindingUtil;

public abstract class DressTopBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MultiSectionLayoutBase loadingLayout;
    @NonNull
    public final ImageTextViewBinding includedButton;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public DressTopViewModel viewModel;

    public DressTopBaseBinding(final Object _bindingComponent, final View _root, final TextView title,
                               final ConstraintLayout container, final MultiSectionLayoutBase loadingLayout, final ImageTextViewBinding includedButton,
                               final RecyclerView recyclerView) {
        // Four local field ids are reserved; the subclass uses 0 and 2 for the included bindings
        // and 1 and 3 for the items and message LiveData.
        super(_bindingComponent, _root, 4);
        this.title = title;
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.includedButton = includedButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable final DressTopViewModel viewModel);

    /**
     * Returns the binding attached to the view, creating one through the data binding library if
     * none exists yet.
     */
    public static DressTopBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
