/*
 * Abstract binding base for a row with an icon, a title and a subtitle inside a ConstraintLayout,
 * bound to a VisitDateItemUiModel through setItem. It reserves no observable local fields and has
 * no includes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.sydatra.visiting.VisitDateItemUiModel;

public abstract class TextRowBinding extends ViewDataBinding {

    public static final int sIncludes;

    static {
        sIncludes = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;
    public VisitDateItemUiModel viewModel;
    @NonNull
    public final TextView titleText;

    /**
     * The constructor takes the title before the container, which differs from the field order, so
     * arguments must be passed in this signature's order.
     */
    public TextRowBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleText1, ConstraintLayout container1, TextView subtitleText1) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText1;
        this.container = container1;
        this.subtitleText = subtitleText1;
    }

    /**
     * The model may be null, and the subclass decides how it reaches the views.
     */
    public abstract void setItem(@Nullable VisitDateItemUiModel viewModel);
}
