/*
 * Declares the views of a tabbed edit screen, namely a tab layout, a list, a fragment container,
 * an action button and a plain view, along with one bound view model. The constructor stores its
 * arguments by position, and a subclass implements setTabs. Four observable field slots are
 * reserved, and bind returns the binding of an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import route.top.ValdeVanAndHistoryEditViewModel;

/**
 * Abstract binding for a tab screen with a list, a fragment container and an action button. A
 * ValdeVanAndHistoryEditViewModel is held in tabState.
 */
public abstract class TabFragmentBinding extends ViewDataBinding {

    public ValdeVanAndHistoryEditViewModel tabState;
    /**
     * Filled from the actionButton constructor argument.
     */
    public final MaterialButton route_bookmark_and_history_edit_sub_toolbar_action_btn;
    /**
     * Plain View filled from the dividerView argument.
     */
    public final View valdeVanDelete;
    public final FragmentContainerView fragmentContainer;
    public final RecyclerView listView;
    public final TabLayout tabLayout;

    public TabFragmentBinding(Object _bindingComponent, View _root, MaterialButton actionButton, View dividerView, FragmentContainerView fragmentContainer, RecyclerView listView, TabLayout tabLayout) {
        // Reserves four observable field slots for a subclass to watch.
        super(_bindingComponent, _root, 4);
        this.route_bookmark_and_history_edit_sub_toolbar_action_btn = actionButton;
        this.valdeVanDelete = dividerView;
        this.fragmentContainer = fragmentContainer;
        this.listView = listView;
        this.tabLayout = tabLayout;
    }

    /**
     * Assigns the view model held in tabState.
     */
    public abstract void setTabs(ValdeVanAndHistoryEditViewModel tabState);

    /**
     * A view bound to another binding type fails the implied cast to this class.
     */
    public static TabFragmentBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
