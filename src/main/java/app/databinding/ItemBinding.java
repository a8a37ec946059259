package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of RouteItemBinding: the views it is built with and the variables it binds.
 */
public abstract class ItemBinding extends ViewDataBinding {

    @Nullable
    public app.route.summary2.RouteAnnotationItemUiModel mItemData;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public ItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItemData(@Nullable app.route.summary2.RouteAnnotationItemUiModel itemData);
}
