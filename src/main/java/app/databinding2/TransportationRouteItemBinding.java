/*
 * Abstract binding base for a route-point section row. It holds the title, subtitle, duration,
 * distance, label and note texts, the start and end icons, an action button, a divider and the
 * container, plus an OriginalRoutePointSectionItemUiModel variable that the subclass sets.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import transportation.originalroute.ui.OriginalRoutePointSectionItemUiModel;

public abstract class TransportationRouteItemBinding extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final MaterialButton actionButton;
    public final ConstraintLayout containerLayout;
    public final TextView distanceText;
    public final TextView durationText;
    public final ImageView endIcon;
    public final View dividerView;
    public final TextView labelText;
    public final TextView noteText;
    public final ImageView startIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public OriginalRoutePointSectionItemUiModel viewModel;

    public abstract void setViewModel(OriginalRoutePointSectionItemUiModel originalRoutePointSectionItemUiModel);

    /**
     * Parameters arrive in the subclass's order, not field order; each is stored in the field of
     * the matching name, and no observable slots are reserved.
     */
    public TransportationRouteItemBinding(Object _bindingComponent, View _root, TextView titleText2, TextView subtitleText2, TextView durationText2, View dividerView2, TextView distanceText2, MaterialButton actionButton2, ImageView startIcon2, ImageView endIcon2, ConstraintLayout containerLayout2, TextView labelText2, TextView noteText2) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.durationText = durationText2;
        this.dividerView = dividerView2;
        this.distanceText = distanceText2;
        this.actionButton = actionButton2;
        this.startIcon = startIcon2;
        this.endIcon = endIcon2;
        this.containerLayout = containerLayout2;
        this.labelText = labelText2;
        this.noteText = noteText2;
    }
}
