/*
 * Abstract binding for a bookmark and history edit screen, with a button, three divider views, a
 * RecyclerView, a TabLayout and a Toolbar, paired with a TimetableBookmarkHistoryEditViewModel
 * variable. Subclasses implement setViewModel and the binding logic. bind returns or creates the
 * binding for an inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.timetable.bookmarkhistory.TimetableBookmarkHistoryEditViewModel;

public abstract class TimetableBookmarkHistoryEditBinding extends ViewDataBinding {
    public TimetableBookmarkHistoryEditViewModel mViewModel;
    public final MaterialButton button;
    public final View topDivider;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final View bottomDivider;
    public final Toolbar toolbar;

    public TimetableBookmarkHistoryEditBinding(Object _bindingComponent, View _root
        , MaterialButton button
        , View topDivider
        , View divider
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , View bottomDivider
        , Toolbar toolbar
    ) {
        // Reserves two local field ids, so a subclass can register at most two observed sources,
        // with ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.topDivider = topDivider;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.bottomDivider = bottomDivider;
        this.toolbar = toolbar;
    }


    /**
     * Sets the variable '{@code viewModel}'.
     *
     * @param viewModel the variable value to set
     */
    public abstract void setViewModel(TimetableBookmarkHistoryEditViewModel viewModel);

    /**
     * Delegates to DataBindingUtil.bind; the result is cast to this type.
     */
    public static TimetableBookmarkHistoryEditBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
