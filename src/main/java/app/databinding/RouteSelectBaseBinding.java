/*
 * Abstract data binding base whose views include two ImageTextDataBinding blocks and two
 * MaterialButtons. They are tied to two nullable variables: a WalkItemListener and a
 * RouteMoveWalkItemUiModel. The constructor only stores what a subclass maps, and both setters are
 * abstract. The 2 given to ViewDataBinding reserves two observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.binding.ImageTextDataBinding;
import com.google.android.material.button.MaterialButton;
import app.route.ui.RouteMoveWalkItemDelegate.WalkItemListener;
import app.route.ui.RouteMoveWalkItemUiModel;

public abstract class RouteSelectBaseBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final ImageTextDataBinding firstView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ImageTextDataBinding secondView;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Starts null, like selectedItem; nothing in this class assigns either.
     */
    @Nullable
    public WalkItemListener listener;

    @Nullable
    public RouteMoveWalkItemUiModel selectedItem;

    public abstract void setListener(@Nullable WalkItemListener walkItemListener);

    public abstract void setSelectedItem(@Nullable RouteMoveWalkItemUiModel routeMoveWalkItemUiModel);

    public RouteSelectBaseBinding(Object _bindingComponent, View root, ImageTextDataBinding firstView, MaterialButton firstButton, ImageTextDataBinding secondView, TextView firstTitle, TextView secondTitle, View divider, TextView subtitle, MaterialButton actionButton) {
        super(_bindingComponent, root, 2);
        this.firstView = firstView;
        this.firstButton = firstButton;
        this.secondView = secondView;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.divider = divider;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
    }
}
