/*
 * Abstract binding that wraps one FrameLayout and carries a ListItemUiModel, which a subclass
 * applies through setViewData. No observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.listitem.ListItemUiModel;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public static final int viewIdMap = 0;

    public final @NonNull FrameLayout detailLayout;
    public ListItemUiModel viewData;

    public FrameContainerBinding(Object paramObject, View paramView, FrameLayout detailLayout) {
        super(paramObject, paramView, 0);
        this.detailLayout = detailLayout;
    }

    /**
     * The parameter accepts null, so implementations need a defined empty state.
     */
    public abstract void setViewData(@Nullable ListItemUiModel paramListItemUiModel);

}
