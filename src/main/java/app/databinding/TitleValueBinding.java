/*
 * Base binding exposing title, subtitle, icon and value views, with no model variable, no setter
 * and no static bind helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleValueBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView icon;
    public final android.widget.TextView value;

    public TitleValueBinding(Object _bindingComponent, View _root
        , android.widget.TextView title
        , android.widget.TextView subtitle
        , android.widget.ImageView icon
        , android.widget.TextView value
        ) {
        // Zero observable field slots are reserved, as nothing in this base is observed.
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.value = value;
    }
}
