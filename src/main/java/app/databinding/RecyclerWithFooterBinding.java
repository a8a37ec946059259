/*
 * Exposes a recycler, a footer view and an included TwoButtonBinding footer, together with an
 * EvtaTecSettingViewModel that a concrete subclass binds through setViewModel. bind(View) returns
 * the binding that DataBindingUtil ties to an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.TwoButtonBinding;
import evtatec.EvtaTecSettingViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerWithFooterBinding extends ViewDataBinding {

    public final TwoButtonBinding footerBinding;
    public final View footerView;
    public final RecyclerView recyclerView;
    public EvtaTecSettingViewModel viewModel;

    public RecyclerWithFooterBinding(Object bindingComponent, View root,
            RecyclerView recyclerView, TwoButtonBinding buttonBar, View footerView) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        // The buttonBar parameter is the included button binding stored as footerBinding.
        // footerView is a separate plain view.
        this.footerBinding = buttonBar;
        this.footerView = footerView;
    }

    public abstract void setViewModel(EvtaTecSettingViewModel viewModel);

    public static RecyclerWithFooterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
