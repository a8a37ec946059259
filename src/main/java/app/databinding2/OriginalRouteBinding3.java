package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import route.top.RouteSectionModel;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

/**
 * Base binding of OriginalRouteCardBinding2: the views it is built with and the variables it binds.
 */
public abstract class OriginalRouteBinding3 extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final OriginalRouteSectionsLayout sectionsLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final HorizontalScrollView scrollView;

    @Nullable
    public View.OnClickListener firstClickListener;

    @Nullable
    public View.OnClickListener secondClickListener;

    @Nullable
    public RouteSectionModel model;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public OriginalRouteBinding3(Object bindingComponent, View root,
            MaterialButton button,
            OriginalRouteSectionsLayout sectionsLayout,
            MaterialCardView cardView,
            HorizontalScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.sectionsLayout = sectionsLayout;
        this.cardView = cardView;
        this.scrollView = scrollView;
    }

    public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);

    public abstract void setModel(@Nullable RouteSectionModel model);
}
