/*
 * Declares an abstract binding for an item laid out in a ConstraintLayout, with a title, a divider
 * and a subtitle, typed to an AreaItemState that a subclass binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.talratec.ui.AreaItemState;

public abstract class ConstraintItemBaseBinding extends ViewDataBinding {

    public ConstraintItemBaseBinding(Object component, View view, ConstraintLayout rootLayout, TextView titleText, View dividerView, TextView subtitleText) {
        // Zero observable slots are reserved, so this layout's bound values are read once per
        // rebind rather than observed.
        super(component, view, 0x0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations assign viewModel and request a rebind so the texts are refreshed.
     */
    public abstract void setViewModel(AreaItemState viewModel);

    public AreaItemState viewModel;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final View dividerView;

    public final TextView subtitleText;

    public static final int sViewsWithIds = 0x0;
}
