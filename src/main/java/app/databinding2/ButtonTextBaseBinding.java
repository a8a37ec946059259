/*
 * Declares an abstract binding for a row with a title, an action button, a divider and a subtitle,
 * typed to an OriginalRouteWalkUiModel that a concrete subclass binds into these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import transportation.originalroute.ui.OriginalRouteWalkUiModel;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public ButtonTextBaseBinding(Object component, View view, TextView titleText, MaterialButton actionButton, View dividerView, TextView subtitleText) {
        // A local-field count of zero means no observable slots are reserved, so a subclass cannot
        // register LiveData through the usual slots.
        super(component, view, 0x0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses keep the model in viewModel and bind it to the four views passed to the
     * constructor.
     */
    public abstract void setViewModel(OriginalRouteWalkUiModel viewModel);

    public OriginalRouteWalkUiModel viewModel;

    public final TextView titleText;

    public final MaterialButton actionButton;

    public final View dividerView;

    public final TextView subtitleText;

    public static final int sViewsWithIds = 0x0;
}
