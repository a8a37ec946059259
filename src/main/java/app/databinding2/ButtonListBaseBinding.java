/*
 * Declares an abstract data-binding class for a layout with a confirm button, an item list and a
 * footer, typed to a TalraTecDetailViewModel. A concrete subclass must implement setViewModel and
 * do the actual binding work.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import talratec.detail.TalraTecDetailViewModel;
import ui.binding.MultiSectionLayoutBase;

/**
 * ボタン付きのリストを表示するクラス.
 */
public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public ButtonListBaseBinding(Object component, View view, MaterialButton confirmButton, RecyclerView itemList, MultiSectionLayoutBase footerView) {
        // The 0x5 is the local-field count given to ViewDataBinding, which reserves that many
        // slots for observables the subclass can register.
        super(component, view, 0x5);
        this.confirmButton = confirmButton;
        this.itemList = itemList;
        this.footerView = footerView;
    }

    /**
     * Implementations store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(TalraTecDetailViewModel viewModel);

    public TalraTecDetailViewModel viewModel;

    public final MaterialButton confirmButton;

    public final RecyclerView itemList;

    public final MultiSectionLayoutBase footerView;

    public static ButtonListBaseBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to view, or creates one for
        // its layout. The generic result is cast to this type on return, so the view must come
        // from a layout whose binding extends this class.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
