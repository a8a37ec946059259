/*
 * Declares the views of the beta review promotion layout and the view model they show. The
 * generated implementation fills these fields in and implements setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.ReviewPromotionFromBetaViewModel;

public abstract class ReviewPromotionFromBetaBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final TextView footerText;

    /**
     * Set through setViewModel; the implementation reads it on each binding pass and on each
     * click.
     */
    public ReviewPromotionFromBetaViewModel viewModel;

    public ReviewPromotionFromBetaBinding(Object _bindingComponent, View _root,
            ImageView imageView, TextView titleText, TextView bodyText, MaterialButton negativeButton,
            MaterialButton positiveButton, TextView footerText) {
        // The 3 reserves slots for the three LiveData values the implementation observes.
        super(_bindingComponent, _root, 3);
        this.imageView = imageView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable ReviewPromotionFromBetaViewModel vm);

    /**
     * Attaches to an already inflated view through DataBindingUtil; the generic return gives this
     * type.
     */
    public static ReviewPromotionFromBetaBinding bind(android.view.View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
