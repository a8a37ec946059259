/*
 * Abstract base for a row of five feature icons: a concrete subclass passes the five ImageViews in
 * slot order and implements setItem to take one PublicTransportRouteFeaturesUiModel, held in the
 * public field item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of RouteSummaryFeaturesBinding: the views it is built with and the variables it binds.
 */
public abstract class IncludedRouteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView firstIcon;

    @NonNull
    public final android.widget.ImageView secondIcon;

    @NonNull
    public final android.widget.ImageView thirdIcon;

    @NonNull
    public final android.widget.ImageView fourthIcon;

    @NonNull
    public final android.widget.ImageView fifthIcon;

    /**
     * Unlike most bindings here, this field has no m prefix, so code that reads the bound model
     * uses the name item.
     */
    @Nullable
    public app.route.summary2.PublicTransportRouteFeaturesUiModel item;

    public IncludedRouteBinding(Object bindingComponent, View root,
            android.widget.ImageView firstIcon,
            android.widget.ImageView secondIcon,
            android.widget.ImageView thirdIcon,
            android.widget.ImageView fourthIcon,
            android.widget.ImageView fifthIcon) {
        // With 0 observed fields, nothing inside the model is watched, and new data arrives only
        // through setItem.
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    public abstract void setItem(@Nullable app.route.summary2.PublicTransportRouteFeaturesUiModel item);
}
