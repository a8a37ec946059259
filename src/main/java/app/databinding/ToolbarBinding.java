/*
 * Abstract binding for a bar holding an action button, a close button, a title, an icon, an
 * overlay, a divider and two spaces. A subclass sets the route view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import com.google.android.material.button.MaterialButton;

import route.RouteViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayout root;
    public final MaterialButton actionButton;
    public final View divider;
    public final ImageButton closeButton;
    public final View overlay;
    public final ImageView iconView;
    public final TextView titleText;
    public final Space startSpace;
    public final Space endSpace;
    public RouteViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding(Object _bindingComponent, View _root, LinearLayout root, MaterialButton actionButton, View divider, ImageButton closeButton, View overlay, ImageView iconView, TextView titleText, Space startSpace, Space endSpace) {
        // Zero observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.actionButton = actionButton;
        this.divider = divider;
        this.closeButton = closeButton;
        this.overlay = overlay;
        this.iconView = iconView;
        this.titleText = titleText;
        this.startSpace = startSpace;
        this.endSpace = endSpace;
    }

    public abstract void setViewModel(RouteViewModel viewModel);

    public static ToolbarBinding bind(View view) {
        // Uses the default component and an explicit layout id, not the view's tag. The result is
        // cast, so the binding made for that layout must be a ToolbarBinding.
        return (ToolbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_poi_input_via_item);
    }
}
