/*
 * Holds the views of a route detail row (an icon, an action button and seven text views) together
 * with a nullable detail model, for a data binding subclass to fill. The constructor takes the
 * root and the views in a fixed order and stores each view in a final field. The model is set
 * through the abstract setDetailData, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.route.ui.RouteDetailSearchFromHereSelectItemUiModel;

/**
 * Base binding of RouteCardBinding: the views it is built with and the variables it binds.
 */
public abstract class SectionDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView extraText;

    /**
     * Nullable, so code that reads it must allow for no model; this class never reads or writes
     * it, and its constructor leaves it null.
     */
    @Nullable
    public RouteDetailSearchFromHereSelectItemUiModel detailData;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public SectionDetailBinding(Object bindingComponent, View root,
            ImageView iconView,
            MaterialButton actionButton,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView unitText,
            TextView labelText,
            TextView noteText,
            TextView extraText) {
        super(bindingComponent, root, 0);
        // The views are kept in final fields, so they cannot be replaced after construction.
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.extraText = extraText;
    }

    /**
     * Lets code that holds only this base type hand in the model.
     */
    public abstract void setDetailData(@Nullable RouteDetailSearchFromHereSelectItemUiModel detailData);
}
