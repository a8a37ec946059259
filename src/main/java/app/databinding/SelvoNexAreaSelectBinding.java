package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectViewModel;

/**
 * Base binding for a divider and a list bound to SelvoNexAreaSelectViewModel. Passing 0 to super
 * means no observable fields are tracked.
 */
public abstract class SelvoNexAreaSelectBinding extends ViewDataBinding {
    public SelvoNexAreaSelectViewModel mViewModel;
    public final View divider;
    public final androidx.recyclerview.widget.RecyclerView list;

    public SelvoNexAreaSelectBinding(Object _bindingComponent, View _root
        , View divider
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.list = list;
    }

    public abstract void setViewModel(SelvoNexAreaSelectViewModel viewModel);

    public static SelvoNexAreaSelectBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
