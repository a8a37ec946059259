/*
 * Declares the view fields of a route item row and an abstract setter for its
 * TimetableDetailOperationItemUiModel; the constructor assigns each view once, while the model
 * field stays mutable for a subclass to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.timetable.detail.TimetableDetailOperationItemUiModel;

/**
 * Base binding for one route item row. It holds the row's views and the operation item model, and has
 * no observed fields.
 */
public abstract class RouteItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final ImageView bookmarkImage;
    @NonNull
    public final ImageView clipImage;
    @NonNull
    public final TextView distanceAndTimeText;
    @NonNull
    public final TextView fromText;
    /**
     * Unlike the view fields, this field is neither final nor annotated, so it is null until
     * something assigns it.
     */
    public TimetableDetailOperationItemUiModel viewModel;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView routeList;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView viaText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive in a fixed positional order that differs from the field declaration order; a
     * subclass must pass them in exactly this sequence, bookmarkImage first and rootLayout last.
     */
    public RouteItemBinding(Object _bindingComponent, View _root
        , ImageView bookmarkImage, TextView authorText, TextView distanceAndTimeText, TextView fromText, TextView routeList, ImageView clipImage, TextView title, TextView viaText, TextView nextText, MaterialButton actionButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.bookmarkImage = bookmarkImage;
        this.authorText = authorText;
        this.distanceAndTimeText = distanceAndTimeText;
        this.fromText = fromText;
        this.routeList = routeList;
        this.clipImage = clipImage;
        this.title = title;
        this.viaText = viaText;
        this.nextText = nextText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable TimetableDetailOperationItemUiModel viewModel);
}
