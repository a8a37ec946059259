/*
 * Abstract binding for a settings screen with an included text-button binding, a loading container
 * and a settings RecyclerView, driven by a TalraTecSettingViewModel that subclasses apply.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.transportation.ui.talratec.setting.TalraTecSettingViewModel;

import ui.binding.ViewBaseBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TalraTecSettingBinding extends ViewDataBinding {
    public final ViewBaseBinding textButtonBinding;
    public final View loadingContainer;
    public final RecyclerView settingList;
    public TalraTecSettingViewModel viewModel;

    public TalraTecSettingBinding(Object obj, View view, ViewBaseBinding viewBaseBinding, View view2, RecyclerView recyclerView) {
        // The 2 reserves two observable field slots for the subclass.
        super(obj, view, 2);
        this.textButtonBinding = viewBaseBinding;
        this.loadingContainer = view2;
        this.settingList = recyclerView;
    }

    public abstract void setViewModel(TalraTecSettingViewModel talraTecSettingViewModel);

    /**
     * Casts the binding found for the view to this class, so a view from another layout fails
     * here.
     */
    public static TalraTecSettingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
