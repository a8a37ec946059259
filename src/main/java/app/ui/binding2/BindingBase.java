package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.map.layer4.TyphoonDetailImageItemUiModel;
import app.ui.listitem.ListItemUiModel;

import ui.binding.TimetableItemBindingBase;

/**
 * Base for a layout with an image, a comment and two included layouts. The 2 passed to super
 * matches the two local field ids, 0 and 1, that the subclass handles in onFieldChange().
 */
public abstract class BindingBase extends ViewDataBinding {
    public static final int NONE;
    public TyphoonDetailImageItemUiModel viewState;
    public ListItemUiModel detailItem;
    public final TimetableItemBindingBase iconTextListItem;

    static {
        NONE = 0;
    }

    public BindingBase(Object bindingComponent, View view, TimetableItemBindingBase iconTextListItem) {
        // Two observed local fields; RouteDetailBinding registers the status LiveData as id 1.
        super(bindingComponent, view, 2);
        this.iconTextListItem = iconTextListItem;
    }

    public abstract void setDetailItem(ListItemUiModel detailItem);

    public abstract void setViewState(TyphoonDetailImageItemUiModel viewState);
}
