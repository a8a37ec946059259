/*
 * Holds the seven views of a hint field row in final fields and leaves applying a HintUiState to a
 * subclass through setUiState. The constructor only stores each view argument in the field of the
 * same position; it binds no data and touches no view.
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

import app.hint.HintUiState;

/**
 * Base binding of HintFieldBinding: the views it is built with and the variables it binds.
 */
public abstract class PoiInputBinding extends ViewDataBinding {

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
     * Not set by this class, so it stays null until a subclass assigns it.
     */
    @Nullable
    public HintUiState mUiState;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public PoiInputBinding(Object bindingComponent, View root,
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

    /**
     * The only way this class offers to pass in a state; each concrete binding decides how it
     * reaches the views.
     */
    public abstract void setUiState(@Nullable HintUiState uiState);
}
