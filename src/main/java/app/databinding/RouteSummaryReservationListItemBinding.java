/*
 * Declares a binding for a reservation list row with left and right icons, a title and a
 * description. It also holds a model slot that is filled through the abstract setModel, which a
 * subclass implements. No observed local fields are registered with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.route.summary2.RouteSummaryReservationListItemUiModel;

public abstract class RouteSummaryReservationListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    public static final int DEFAULT_FLAG = 0;

    public RouteSummaryReservationListItemUiModel model;

    public RouteSummaryReservationListItemBinding(Object bindingComponent, View root,
                            ImageView iconLeft,
                            ImageView iconRight,
                            TextView titleText,
                            TextView descText) {
        // The third argument, 0, means the base class tracks no observable local fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.descText = descText;
    }

    public abstract void setModel(@Nullable RouteSummaryReservationListItemUiModel model);

}
