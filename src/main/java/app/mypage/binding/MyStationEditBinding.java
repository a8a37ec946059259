/*
 * Declares the views and view model field for a station edit layout; a concrete binding fills them
 * and implements setViewModel, and bind returns the binding attached to an already inflated view.
 */
package app.mypage.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditViewModel;

public abstract class MyStationEditBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final View divider;
    public final RecyclerView recyclerView;
    public MyStationEditViewModel viewModel;

    public MyStationEditBinding(Object bindingComponent, View view, MaterialButton materialButton, View view2, RecyclerView recyclerView) {
        // The superclass is given one observable slot for LiveData registrations.
        super(bindingComponent, view, 1);
        this.button = materialButton;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MyStationEditViewModel myStationEditViewModel);

    public static MyStationEditBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
