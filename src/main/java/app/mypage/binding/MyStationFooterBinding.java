/*
 * Holds the button, icon and list views plus the MyStationViewModel for a station screen;
 * MyStationFragmentBindingImpl supplies the concrete setter and the binding logic.
 */
package app.mypage.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;

public abstract class MyStationFooterBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public MyStationViewModel viewModel;

    public MyStationFooterBinding(Object bindingComponent, View view, MaterialButton materialButton, ImageView imageView, RecyclerView recyclerView) {
        // One observable slot, which the implementation uses for the isEmpty LiveData.
        super(bindingComponent, view, 1);
        this.button = materialButton;
        this.iconView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MyStationViewModel myStationViewModel);

    /**
     * Returns the binding already tagged on the view, or creates one for it.
     */
    public static MyStationFooterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
