/*
 * Abstract data binding base for a row of two dividers, one image button and three labels, all
 * tied to a nullable PoiUseModel. The constructor only stores the views a subclass maps from the
 * layout, and setViewModel is left to that subclass. The zero passed to ViewDataBinding means no
 * observable fields are tracked at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import route.PoiUseModel;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    /**
     * Starts null; nothing in this class assigns it.
     */
    @Nullable
    public PoiUseModel viewModel;

    public abstract void setViewModel(@Nullable PoiUseModel poiUseModel);

    public ButtonRowBaseBinding(Object _bindingComponent, View root, View firstDivider, View secondDivider, ImageButton actionButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, root, 0);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.actionButton = actionButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
