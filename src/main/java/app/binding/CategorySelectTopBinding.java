/*
 * Abstract binding that holds a favorites RecyclerView, a history RecyclerView and a view model
 * slot. The bind helper attaches it to an already inflated view through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopViewModel;

public abstract class CategorySelectTopBinding extends ViewDataBinding {
    public CategorySelectTopViewModel mViewModel;
    public final RecyclerView favoritesList;
    public final RecyclerView historyList;
    public CategorySelectTopBinding(Object _View,View view,RecyclerView favoritesList,RecyclerView
            historyList) {
        // The 1 reserves one local observer slot in ViewDataBinding for the subclass's change
        // tracking.
        super(_View,view,1);
        this.favoritesList=favoritesList;
        this.historyList=historyList;
    }
    public abstract void setViewModel(CategorySelectTopViewModel viewModel);

    public static CategorySelectTopBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
