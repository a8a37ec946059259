package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.timetable.ui.TimetableListItemUiModel;

/**
 * Base binding of one timetable list row: the congestion icon, the six texts and the
 * supplementary-info container, and the TimetableListItemUiModel bound to them. No observable
 * fields are tracked.
 */
public abstract class TimetableListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ImageView2;
    @NonNull
    public final TextView TextView0;
    @NonNull
    public final TextView TextView1;
    @NonNull
    public final TextView TextView2;
    @NonNull
    public final TextView TextView3;
    @NonNull
    public final TextView TextView5;
    @NonNull
    public final TextView TextView6;
    @NonNull
    public final ConstraintLayout TextView8;

    @Nullable
    public TimetableListItemUiModel item;

    /**
     * A subclass passes the views in this order: the icon, the six texts, then the container.
     */
    public TimetableListItemBinding(Object bindingComponent, View root, ImageView ImageView2,
            TextView TextView0, TextView TextView1, TextView TextView2, TextView TextView3,
            TextView TextView5, TextView TextView6, ConstraintLayout TextView8) {
        super(bindingComponent, root, 0);
        this.ImageView2 = ImageView2;
        this.TextView0 = TextView0;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.TextView3 = TextView3;
        this.TextView5 = TextView5;
        this.TextView6 = TextView6;
        this.TextView8 = TextView8;
    }

    public abstract void setModel(@Nullable TimetableListItemUiModel model);
}
