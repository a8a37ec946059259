/*
 * Abstract binding for the custom setting layout. It exposes the save button, a divider, two Flow
 * helpers and two nested ButtonTextBinding objects, along with the DressCustomSettingViewModel
 * variable. The superclass receives five as the number of local observer slots an implementation
 * can register observables in. bind returns the binding attached to a view inflated from this
 * layout.
 */
package dress.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel;

import ui.binding.ButtonTextBinding;

public abstract class DressCustomSettingBinding extends ViewDataBinding {
    public final ButtonTextBinding bottomBarrier;
    public final Flow bottomFlow;
    public final View divider;
    public final MaterialButton saveButton;
    public final ButtonTextBinding topBarrier;
    public final Flow topFlow;
    public DressCustomSettingViewModel viewModel;

    public DressCustomSettingBinding(Object _bindingComponent, View _root, MaterialButton saveButton, View divider, Flow topFlow, ButtonTextBinding topBarrier, Flow bottomFlow, ButtonTextBinding bottomBarrier) {
        super(_bindingComponent, _root, 5);
        this.saveButton = saveButton;
        this.divider = divider;
        this.topFlow = topFlow;
        this.topBarrier = topBarrier;
        this.bottomFlow = bottomFlow;
        this.bottomBarrier = bottomBarrier;
    }

    public abstract void setViewModel(DressCustomSettingViewModel dressCustomSettingViewModel);

    public static DressCustomSettingBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
