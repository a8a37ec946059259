/*
 * Abstract data-binding base for a layout that exposes two RecyclerViews, a TabLayout, a
 * LinearLayout container and an included header binding. Its only variable is a
 * PoiDetailTimetableViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.detail.PoiDetailTimetableViewModel;
import com.google.android.material.tabs.TabLayout;
import ui.binding.ImageButtonEditBinding;

public abstract class TabRecyclerBinding extends ViewDataBinding {

    public final RecyclerView tabRecycler;
    public final LinearLayout emptyContainer;
    /**
     * This field is the included layout's own binding, not a view.
     */
    public final ImageButtonEditBinding headerBinding;
    public final TabLayout tabLayout;
    public final RecyclerView contentRecycler;

    public PoiDetailTimetableViewModel viewModel;

    public TabRecyclerBinding(Object _bindingComponent, View _root, RecyclerView tabRecycler, LinearLayout emptyContainer, ImageButtonEditBinding headerBinding, TabLayout tabLayout, RecyclerView contentRecycler) {
        // Eight observable-field slots are reserved for the concrete subclass.
        super(_bindingComponent, _root, 8);
        this.tabRecycler = tabRecycler;
        this.emptyContainer = emptyContainer;
        this.headerBinding = headerBinding;
        this.tabLayout = tabLayout;
        this.contentRecycler = contentRecycler;
    }

    public abstract void setViewModel(PoiDetailTimetableViewModel viewModel);

    /**
     * The generic result of DataBindingUtil.bind is cast to this type, so a view bound to another
     * binding class fails the cast.
     */
    public static TabRecyclerBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
