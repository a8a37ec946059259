/*
 * Abstract binding base for a list row that has a root ConstraintLayout, a divider and two text
 * views, with a LinkItemState model that subclasses apply through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.talratec.ui.LinkItemState;

public abstract class ConstraintListItemBinding extends ViewDataBinding {
    public static final int sViewId;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final TextView titleText;
    public final TextView noteText;
    public LinkItemState viewModel;

    static {
        sViewId = 0;
    }

    /**
     * The arguments do not follow field order: the first TextView becomes noteText and the second
     * becomes titleText, so a subclass must pass them in that order. The 0 means this layout has
     * no observable fields.
     */
    public ConstraintListItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, View view2, TextView textView2) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.noteText = textView;
        this.dividerView = view2;
        this.titleText = textView2;
    }

    public abstract void setViewModel(LinkItemState linkItemState);
}
