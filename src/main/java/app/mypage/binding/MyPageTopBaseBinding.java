/*
 * Abstract base for the my-page top binding. It holds the recycler, the included text-button
 * binding and the view model, which subclasses set through setViewModel.
 */
package app.mypage.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel;

import ui.binding.TextButtonBinding;

public abstract class MyPageTopBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextButtonBinding solmeZaButton;

    public MyPageTopViewModel viewModel;

    public MyPageTopBaseBinding(Object bindingComponent, View root, RecyclerView recyclerView,
                                TextButtonBinding solmeZaButton) {
        // Reserves two observed-field slots, which the subclass uses for the button binding and
        // the button LiveData.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.solmeZaButton = solmeZaButton;
    }

    public abstract void setViewModel(MyPageTopViewModel viewModel);
}
