/*
 * Base binding for a checkable row with a title, icon, subtitle and CheckBox. Its content comes
 * from a DetourSettingItemUiModel passed to the subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.detail.DetourSettingItemUiModel;

public abstract class ItemCheckBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant.
     */
    public static final int STATIC_INIT_VALUE;
    public DetourSettingItemUiModel mItem;
    public final android.widget.TextView title;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitle;
    public final android.widget.CheckBox checkBox;

    static {
        STATIC_INIT_VALUE = 0;
    }

    public ItemCheckBinding(Object _bindingComponent, View _root
        , android.widget.TextView title
        , android.widget.ImageView icon
        , android.widget.TextView subtitle
        , android.widget.CheckBox checkBox
        ) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.checkBox = checkBox;
    }

    public abstract void setItem(DetourSettingItemUiModel item);
}
