/*
 * Holds the views of an area edit screen (a delete button, two divider views and the edit list)
 * plus a nullable view model, for a data binding subclass. The constructor stores the views in
 * final fields in the order the subclass passes them and reserves one observable slot. bind
 * returns the binding that DataBindingUtil finds or creates for a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of RouteSelvonexFragmentRailMapAreaEditBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class SelvoNexAreaEditBindingBase extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;

    @NonNull
    public final View divider;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView railMapAreaEditList;

    @NonNull
    public final View toolbarDivider;

    /**
     * This class never reads or writes it, and its constructor leaves it null.
     */
    @Nullable
    public com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel mViewModel;

    /**
     * A subclass passes the views in this order. The 1 is the number of observed fields.
     */
    public SelvoNexAreaEditBindingBase(Object bindingComponent, View root,
            com.google.android.material.button.MaterialButton deleteButton,
            View divider,
            androidx.recyclerview.widget.RecyclerView railMapAreaEditList,
            View toolbarDivider) {
        super(bindingComponent, root, 1);
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.railMapAreaEditList = railMapAreaEditList;
        this.toolbarDivider = toolbarDivider;
    }

    public abstract void setViewModel(@Nullable com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditViewModel viewModel);

    public static SelvoNexAreaEditBindingBase bind(View view) {
        // The generic return is inferred as this type, so a view bound to a different binding
        // class fails with a ClassCastException at this cast.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
