/*
 * Abstract data binding for a layout with two Material buttons, a divider and a RecyclerView. Its
 * one bound variable is a FlightCompanyFilterViewModel, kept in buttonState and assigned through
 * setButtonState, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.route.condition.FlightCompanyFilterViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

    public FlightCompanyFilterViewModel buttonState;
    public final MaterialButton primaryButton;
    public final View dividerView;
    public final RecyclerView listView;
    public final MaterialButton secondaryButton;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, View dividerView, RecyclerView listView, MaterialButton secondaryButton) {
        // The third argument reserves two observable field slots in the base binding for a
        // subclass to watch.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.dividerView = dividerView;
        this.listView = listView;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setButtonState(FlightCompanyFilterViewModel buttonState);

    /**
     * Delegates to DataBindingUtil, and the generic return type is inferred as this class, so a
     * view bound to some other binding type fails the implied cast with a ClassCastException.
     */
    public static ButtonRecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
