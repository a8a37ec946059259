/*
 * Abstract data binding base made of seven fields typed TimetableItemBindingBase, tied to one
 * nullable ShareMenuViewModel. The constructor stores what a subclass passes in and gives 7 to
 * ViewDataBinding, reserving seven observable field slots. bind returns the binding already
 * attached to an inflated view, or creates one, typed as this class through inference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.binding.TimetableItemBindingBase;
import app.route.detail.ShareMenuViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteTransferBaseBinding extends ViewDataBinding {

    @NonNull
    public final TimetableItemBindingBase firstView;
    @NonNull
    public final TimetableItemBindingBase secondView;
    @NonNull
    public final TimetableItemBindingBase thirdView;
    @NonNull
    public final TimetableItemBindingBase fourthView;
    @NonNull
    public final TimetableItemBindingBase fifthView;
    @NonNull
    public final TimetableItemBindingBase sixthView;
    @NonNull
    public final TimetableItemBindingBase seventhView;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public ShareMenuViewModel viewModel;

    public abstract void setViewModel(@Nullable ShareMenuViewModel routeDetailShareMenuViewModel);

    public RouteTransferBaseBinding(Object _bindingComponent, View root, TimetableItemBindingBase firstView, TimetableItemBindingBase secondView, TimetableItemBindingBase thirdView, TimetableItemBindingBase fourthView, TimetableItemBindingBase fifthView, TimetableItemBindingBase sixthView, TimetableItemBindingBase seventhView) {
        super(_bindingComponent, root, 7);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
    }

    public static RouteTransferBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
