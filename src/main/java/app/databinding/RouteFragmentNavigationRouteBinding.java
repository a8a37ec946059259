/*
 * Declares typed references and two bindable view model slots for a layout. The layout combines a
 * map space, a controls column, a floating action button, several text rows, a check box, an
 * action button and a bottom sheet pager. The binding work is left to a subclass. That subclass
 * passes every view into the constructor, which stores each one in a final field. Callers supply
 * the two view models through the abstract setters, and bind recovers the binding from an already
 * inflated root view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.view.BottomSheetViewPager;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteFragmentNavigationRouteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dimView;
    @NonNull
    public final MapPartsSpace mapSpace;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final FloatingActionButton fabButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final BottomSheetViewPager sheetPager;

    @Bindable
    public NavigationRouteViewModel spaceState;
    @Bindable
    public MapPartsOperationViewModel operationViewModel;

    public RouteFragmentNavigationRouteBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                                        View dimView, MapPartsSpace mapSpace, LinearLayout controlsLayout, FloatingActionButton fabButton,
                                        TextView titleView, ImageView iconView, TextView subtitleView, TextView detailView, TextView infoView,
                                        View dividerView, CheckBox checkBox, TextView labelView, TextView valueView,
                                        MaterialButton actionButton, BottomSheetViewPager sheetPager) {
        // 13 is passed as the count of locally observed fields for which ViewDataBinding reserves
        // listener slots.
        super(bindingComponent, root, 13);
        this.rootLayout = rootLayout;
        this.dimView = dimView;
        this.mapSpace = mapSpace;
        this.controlsLayout = controlsLayout;
        this.fabButton = fabButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.infoView = infoView;
        this.dividerView = dividerView;
        this.checkBox = checkBox;
        this.labelView = labelView;
        this.valueView = valueView;
        this.actionButton = actionButton;
        this.sheetPager = sheetPager;
    }

    public abstract void setSpaceState(@Nullable NavigationRouteViewModel spaceState);

    public abstract void setOperationViewModel(@Nullable MapPartsOperationViewModel operationViewModel);

    /**
     * The result is cast to this type, so the view must be the root of a layout bound by this
     * class or a subclass, or a ClassCastException is thrown.
     */
    public static RouteFragmentNavigationRouteBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
