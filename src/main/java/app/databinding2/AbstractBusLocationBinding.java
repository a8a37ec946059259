/*
 * Abstract data-binding base for a bus-location row. Subclasses receive the title text view and
 * two divider views, keep the bound item in the public field and implement setItem. bind returns
 * the binding attached to an existing view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sydelia.BusLocationItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractBusLocationBinding extends ViewDataBinding {

    public final TextView titleText;
    public final View leftDivider;
    public final View rightDivider;

    public AbstractBusLocationBinding(Object _bindingComponent, View _root, TextView titleText, View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, rootLayoutId);
        this.titleText = titleText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    /**
     * Passed to the ViewDataBinding constructor as the local-field count, so the base tracks no
     * observable fields.
     */
    public static final int rootLayoutId = 0;

    public BusLocationItemUiModel item;

    public abstract void setItem(BusLocationItemUiModel item);

    public static AbstractBusLocationBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
