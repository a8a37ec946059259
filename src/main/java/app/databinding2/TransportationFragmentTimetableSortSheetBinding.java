/*
 * Abstract data binding base holding a RadioGroupFormBinding field named loadingBinding and a
 * TimetableSortSheetViewModel that subclasses apply in setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetViewModel;
import ui.binding.RadioGroupFormBinding;

public abstract class TransportationFragmentTimetableSortSheetBinding extends ViewDataBinding {
    public final RadioGroupFormBinding loadingBinding;
    public TimetableSortSheetViewModel viewModel;

    public abstract void setViewModel(@Nullable TimetableSortSheetViewModel timetableSortSheetViewModel);

    public TransportationFragmentTimetableSortSheetBinding(Object obj, View view, RadioGroupFormBinding loadingBinding) {
        // Registers two observable local fields; the constructor only stores the child binding.
        super(obj, view, 2);
        this.loadingBinding = loadingBinding;
    }
}
