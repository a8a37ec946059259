/*
 * Abstract binding for a card made of text views, an action button, a divider and a
 * ConstraintLayout, paired with an OriginalRouteMoveSectionCarUiModel variable. The constructor
 * only stores each passed view in a public final field. Concrete subclasses supply setViewModel
 * and the logic that writes model values into these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import transportation.originalroute.ui.OriginalRouteMoveSectionCarUiModel;

public abstract class InfoCardBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public OriginalRouteMoveSectionCarUiModel mViewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton actionButton;
    public final TextView descriptionText;
    public final View divider;
    public final TextView statusText;
    public final ConstraintLayout rootLayout;
    public final TextView fareLabelText;
    public final TextView valueText;
    public final TextView unitText;

    /**
     * Views are matched by position, not by name, so callers must pass them in exactly this order;
     * the labelText argument ends up in fareLabelText.
     */
    public InfoCardBinding(Object _bindingComponent, View _root
        , TextView titleText
        , TextView subtitleText
        , MaterialButton actionButton
        , TextView descriptionText
        , View divider
        , TextView statusText
        , ConstraintLayout rootLayout
        , TextView labelText
        , TextView valueText
        , TextView unitText
    ) {
        // A local field count of zero means this binding registers no LiveData or observable
        // fields of its own.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.fareLabelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }


    /**
     * Sets the variable '{@code viewModel}'.
     *
     * @param viewModel the variable value to set
     */
    public abstract void setViewModel(OriginalRouteMoveSectionCarUiModel viewModel);
}
