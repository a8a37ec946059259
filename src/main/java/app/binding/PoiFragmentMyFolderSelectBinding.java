/*
 * Abstract data binding for the folder selection screen. It holds two buttons, a divider and a
 * RecyclerView, and carries the MyFolderSelectViewModel that setViewModel passes to the concrete
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.myfolder.MyFolderSelectViewModel;

public abstract class PoiFragmentMyFolderSelectBinding extends ViewDataBinding {
    public final View divider;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final RecyclerView recyclerView;

    public MyFolderSelectViewModel viewModel;

    public abstract void setViewModel(MyFolderSelectViewModel viewModel);

    public PoiFragmentMyFolderSelectBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, View divider, RecyclerView recyclerView, MaterialButton secondaryButton) {
        // One observable field is declared to the superclass for the subclass to register.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Lets DataBindingUtil create or return the binding for an already inflated view of this
     * layout.
     */
    public static PoiFragmentMyFolderSelectBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
