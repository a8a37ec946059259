/*
 * Declares a binding for a toolbar row that holds seven views and a loading-state slot. A subclass
 * implements setUiState and the bind pass. The constructor stores each view in its own field and
 * registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import route.SelvoNexLoadingState;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {

    public SelvoNexLoadingState uiState;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView subtitleText;

    /**
     * Views are taken in a fixed order, divider first and subtitle last. Several parameters share
     * the View or TextView type, so swapped arguments would still compile but would fill the wrong
     * fields.
     */
    public ToolbarButtonsBinding(Object bindingComponent, View root,
                                 View divider,
                                 MaterialButton actionButton,
                                 TextView titleText,
                                 View separator,
                                 ImageView iconView,
                                 Space spaceView,
                                 TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.separator = separator;
        this.iconView = iconView;
        this.spaceView = spaceView;
        this.subtitleText = subtitleText;
    }

    public abstract void setUiState(@Nullable SelvoNexLoadingState state);
}
