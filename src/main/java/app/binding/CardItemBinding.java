/*
 * Declares the four view handles and the view-model slot for a history-card layout. A subclass
 * fills them from its inflated views and implements setViewModel to push model fields into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import poi.search.top.NodeHistoryItemUiModel;

public abstract class CardItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView countText;
    /**
     * Set only through setViewModel. CardItemBindingImpl reads it on each rebind, and a null value
     * resets the bound views to their defaults.
     */
    public NodeHistoryItemUiModel mViewModel;

    public CardItemBinding(Object _bindingComponent, View _root, ImageView deleteIcon, TextView nameText, ImageView photoView, TextView countText) {
        super(_bindingComponent, _root, 0);
        this.deleteIcon = deleteIcon;
        this.nameText = nameText;
        this.photoView = photoView;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable NodeHistoryItemUiModel viewModel);
}
