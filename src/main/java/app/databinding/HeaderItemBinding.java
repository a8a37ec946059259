/*
 * Base binding for a layout whose header is an included RadioGroupFormBinding, driven by a
 * TrainChargeSelectViewModel item that a concrete subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.detail.TrainChargeSelectViewModel;
import ui.binding.RadioGroupFormBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public TrainChargeSelectViewModel mItem;
    public final RadioGroupFormBinding header;

    public HeaderItemBinding(Object _bindingComponent, View _root
        , RadioGroupFormBinding header
        ) {
        // Reserves two local field slots for observable values the subclass may register.
        super(_bindingComponent, _root, 2);
        this.header = header;
    }

    public abstract void setItem(TrainChargeSelectViewModel item);
}
