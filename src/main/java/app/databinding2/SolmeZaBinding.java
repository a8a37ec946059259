package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a route clip row with a root layout, an icon and a title, and no observed
 * fields.
 */
public abstract class SolmeZaBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views must be passed in the order root layout, icon, title.
     */
    public SolmeZaBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
