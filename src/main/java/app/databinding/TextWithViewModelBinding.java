/*
 * Holds a title TextView and a PoiDetailListItemUiModel item that a concrete subclass applies
 * through setItem. No observed fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import route.poidetail.PoiDetailListItemUiModel;

public abstract class TextWithViewModelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView titleView;
    public PoiDetailListItemUiModel item;

    public TextWithViewModelBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    public abstract void setItem(PoiDetailListItemUiModel item);
}
