/*
 * Holds the list and button views and the MyStationNodeLinkListViewModel for a link selection
 * layout; MyStationListBindingImpl implements setListViewModel and the bindings.
 */
package app.mypage.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.mystation.MyStationNodeLinkListViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class MyStationListBinding extends ViewDataBinding {
    public final MaterialButton button;
    public MyStationNodeLinkListViewModel listViewModel;
    public final RecyclerView recyclerView;

    public MyStationListBinding(Object bindingComponent, View view, RecyclerView recyclerView, MaterialButton materialButton) {
        // Two observable slots, which the implementation uses for the link list and has-links
        // LiveData.
        super(bindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.button = materialButton;
    }

    public abstract void setListViewModel(MyStationNodeLinkListViewModel myStationNodeLinkListViewModel);

    /**
     * Returns the binding tagged on the view, or creates one.
     */
    public static MyStationListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
