/*
 * Abstract binding base for a promotion layout. It keeps three TextViews, two MaterialButtons and
 * the viewModel field, with all the views passed in by a subclass constructor with no tag flags.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.view.review.ReviewPromotionViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class ReviewPromotionBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView footerText;
    public ReviewPromotionViewModel viewModel;

    public ReviewPromotionBinding(Object _bindingComponent, View root, TextView titleText, TextView bodyText, MaterialButton primaryButton, MaterialButton secondaryButton, TextView footerText) {
        super(_bindingComponent, root, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }

    public abstract void setViewModel(ReviewPromotionViewModel reviewPromotionViewModel);

    /**
     * Delegates to DataBindingUtil.bind(), which finds or creates the binding for the view's
     * layout; the caller gets it typed as this class.
     */
    public static ReviewPromotionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
