/*
 * Abstract data binding base for a card layout. It holds fifteen view references, ranging from
 * spacers and dividers to two MaterialButtons and a CardView, plus the UserSummaryUiModel that a
 * concrete subclass binds to them through setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.usersummary.UserSummaryUiModel;

public abstract class CardActionsBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView captionView;
    public final View separatorView;
    public final Space leftSpacer;
    public final Space rightSpacer;
    public final View dividerView;
    public final TextView titleView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView trailingView;
    public final CardView cardView;
    public final TextView detailView;

    /**
     * This base class only stores the field; the concrete binding reads it when it applies the
     * model to the views.
     */
    public UserSummaryUiModel viewModel;

    /**
     * The views arrive in a different order from the field declarations, so callers must follow
     * this parameter order and not the field list. The 0 passed to super means the base tracks no
     * observable local fields.
     */
    public CardActionsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
    , Space leftSpacer, Space rightSpacer, TextView titleView, ImageView iconView, TextView subtitleView, CardView cardView, View dividerView, TextView captionView, TextView detailView
    , View separatorView, MaterialButton primaryButton, MaterialButton secondaryButton, TextView footerView, TextView trailingView
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.separatorView = separatorView;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.trailingView = trailingView;
        this.captionView = captionView;
        this.cardView = cardView;
        this.detailView = detailView;
    }

    public abstract void setViewModel(UserSummaryUiModel viewModel );

    /**
     * Declared after the methods, yet assigned first in the constructor, like every other final
     * view reference.
     */
    public final ConstraintLayout rootLayout;
}
