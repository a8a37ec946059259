/*
 * Abstract data binding base holding a RadioGroupFormBinding field named loadingBinding and an
 * OriginalRouteTrainChargeSelectViewModel that subclasses apply in setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.originalroute.OriginalRouteTrainChargeSelectViewModel;
import ui.binding.RadioGroupFormBinding;

public abstract class ViewModelBaseBinding extends ViewDataBinding {
    public final RadioGroupFormBinding loadingBinding;
    public OriginalRouteTrainChargeSelectViewModel viewModel;

    public abstract void setViewModel(@Nullable OriginalRouteTrainChargeSelectViewModel originalRouteTrainChargeSelectViewModel);

    public ViewModelBaseBinding(Object obj, View view, RadioGroupFormBinding loadingBinding) {
        // Registers two observable local fields and stores the child binding.
        super(obj, view, 2);
        this.loadingBinding = loadingBinding;
    }
}
