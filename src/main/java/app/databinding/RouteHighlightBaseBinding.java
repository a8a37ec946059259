/*
 * Abstract data binding base holding the views of the route_contents_section_header layout, tied
 * to a nullable RouteSectionViewModel. The constructor only stores what a subclass maps, and
 * setRouteSummary is left abstract. The 1 passed to ViewDataBinding reserves one observable field
 * slot, local field id 0, for that subclass. bind gives back the binding for an inflated view of
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import ui.binding.ViewStateBindingBase;
import app.route.contents.RouteSectionViewModel;

public abstract class RouteHighlightBaseBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView extraView;

    /**
     * Typed ViewStateBindingBase rather than a plain view type.
     */
    @NonNull
    public final ViewStateBindingBase highlightLayout;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public RouteSectionViewModel routeSummary;

    public abstract void setRouteSummary(@Nullable RouteSectionViewModel routeSummary);

    public RouteHighlightBaseBinding(Object _bindingComponent, View root, TextView titleView, TextView subtitleView, View divider, ImageView startIcon, ImageView endIcon, TextView detailView, TextView extraView, ViewStateBindingBase highlightLayout, TextView timeView, TextView priceView, TextView noteView, ImageView arrowIcon) {
        super(_bindingComponent, root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.detailView = detailView;
        this.extraView = extraView;
        this.highlightLayout = highlightLayout;
        this.timeView = timeView;
        this.priceView = priceView;
        this.noteView = noteView;
        this.arrowIcon = arrowIcon;
    }

    /**
     * Uses the default binding component and this layout id. The cast throws ClassCastException if
     * the view's binding is of another class.
     */
    public static RouteHighlightBaseBinding bind(View view) {
        return (RouteHighlightBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_contents_section_header);
    }
}
