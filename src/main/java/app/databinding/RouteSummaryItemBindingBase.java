/*
 * Declares the abstract data-binding base for a timetable operation row. It holds twelve final
 * view references: seven texts for the times, destination, link name, operation name, platform and
 * delay, three icons, a link colour view and an optional-info ConstraintLayout. It also holds one
 * nullable MultiLinkTimetableOperationItemUiModel variable. The constructor only stores the views
 * it is given and tracks no observable fields. A subclass implements setPoiData and the code that
 * copies the model into these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.multilinktimetable.MultiLinkTimetableOperationItemUiModel;

/**
 * Base binding of RouteSummaryItemBinding: the views it is built with and the variables it binds.
 */
public abstract class RouteSummaryItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView arrivalTimeView;

    @NonNull
    public final android.widget.ImageView checkIcon;

    @NonNull
    public final android.widget.ImageView congestionIcon;

    @NonNull
    public final android.widget.TextView departureTimeView;

    @NonNull
    public final android.widget.TextView destinationView;

    @NonNull
    public final android.view.View linkColorView;

    @NonNull
    public final android.widget.TextView linkNameView;

    @NonNull
    public final android.widget.ImageView menuIcon;

    @NonNull
    public final android.widget.TextView operationNameView;

    @NonNull
    public final android.widget.TextView platformNumberView;

    @NonNull
    public final android.widget.TextView timeDelayView;

    /**
     * This is the only field typed as a ConstraintLayout rather than a plain View or widget, so
     * whatever the subclass passes here must be of that class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionalInfoLayout;

    /**
     * No code in this class writes it, so it stays null until a subclass stores a model, and any
     * reader must handle null.
     */
    @Nullable
    public MultiLinkTimetableOperationItemUiModel mPoiData;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public RouteSummaryItemBindingBase(Object bindingComponent, View root,
            android.widget.TextView arrivalTimeView,
            android.widget.ImageView checkIcon,
            android.widget.ImageView congestionIcon,
            android.widget.TextView departureTimeView,
            android.widget.TextView destinationView,
            android.view.View linkColorView,
            android.widget.TextView linkNameView,
            android.widget.ImageView menuIcon,
            android.widget.TextView operationNameView,
            android.widget.TextView platformNumberView,
            android.widget.TextView timeDelayView,
            androidx.constraintlayout.widget.ConstraintLayout optionalInfoLayout) {
        super(bindingComponent, root, 0);
        // Each parameter is stored in the field of the same name. Because several TextView and
        // ImageView parameters sit next to each other, swapping two of the same type still
        // compiles and binds the wrong view.
        this.arrivalTimeView = arrivalTimeView;
        this.checkIcon = checkIcon;
        this.congestionIcon = congestionIcon;
        this.departureTimeView = departureTimeView;
        this.destinationView = destinationView;
        this.linkColorView = linkColorView;
        this.linkNameView = linkNameView;
        this.menuIcon = menuIcon;
        this.operationNameView = operationNameView;
        this.platformNumberView = platformNumberView;
        this.timeDelayView = timeDelayView;
        this.optionalInfoLayout = optionalInfoLayout;
    }

    public abstract void setPoiData(@Nullable MultiLinkTimetableOperationItemUiModel poiData);
}
