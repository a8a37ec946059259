/*
 * Abstract binding for the category sheet layout, exposing its RecyclerView and the
 * DressTopCategorySheetViewModel variable. The single observer slot passed to the superclass is
 * where the implementation registers the view model's categories LiveData.
 */
package dress.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DressCategorySheetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public DressTopCategorySheetViewModel viewModel;

    public DressCategorySheetBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(DressTopCategorySheetViewModel dressTopCategorySheetViewModel);

    /**
     * Returns the binding already attached to, or created for, a view inflated from this layout.
     */
    public static DressCategorySheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
