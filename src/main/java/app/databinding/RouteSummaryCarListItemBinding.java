/*
 * Abstract data binding base for a car route summary list item, tied to a nullable
 * CarRouteSummaryItemUiModel. It holds eight text views, a divider, one MaterialButton and an
 * icon, which a subclass maps from the layout and passes in. The subclass also implements
 * setViewModel. The 0 given to ViewDataBinding means no observable fields are watched at this
 * level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import app.route.summary2.CarRouteSummaryItemUiModel;

public abstract class RouteSummaryCarListItemBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final ImageView iconView;

    /**
     * Starts null; nothing in this class assigns it, so code reading it must allow for a missing
     * model.
     */
    @Nullable public CarRouteSummaryItemUiModel viewModel;

    public abstract void setViewModel(@Nullable CarRouteSummaryItemUiModel carRouteSummaryItemUiModel);

    public RouteSummaryCarListItemBinding(Object _bindingComponent, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, View divider, TextView sixthText, MaterialButton actionButton, TextView seventhText, TextView eighthText, ImageView iconView) {
        super(_bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.divider = divider;
        this.sixthText = sixthText;
        this.actionButton = actionButton;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.iconView = iconView;
    }
}
