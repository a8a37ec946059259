/*
 * Abstract binding base for a screen with a toolbar, title and subtitle text, an image, a
 * container, a RecyclerView and an included loading layout, bound to a HighwaySummaryViewModel
 * whose setter the generated subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trafficinfo.highway.HighwaySummaryViewModel;
import ui.binding.ButtonTextBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final ImageView imageView;
    /**
     * The included layout is held as its own ButtonTextBinding rather than as a plain view.
     */
    public final ButtonTextBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TextView titleView;
    public HighwaySummaryViewModel viewModel;

    public abstract void setViewModel(HighwaySummaryViewModel highwaySummaryViewModel);

    public ToolbarListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView2, TextView titleView2, TextView subtitleView2, Toolbar toolbar2, ButtonTextBinding loadingLayout2, FrameLayout containerLayout2, ImageView imageView2) {
        // Five observable slots are reserved for the fields the subclass registers.
        super(_bindingComponent, _root, 5);
        this.recyclerView = recyclerView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.toolbar = toolbar2;
        this.loadingLayout = loadingLayout2;
        this.containerLayout = containerLayout2;
        this.imageView = imageView2;
    }

    /**
     * Looks up or creates the binding for the view through DataBindingUtil.
     */
    public static ToolbarListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
