/*
 * Abstract base for a commuter pass fare row, with a header, a name and three numbered labels,
 * bound from one RouteGaldeBexFarePageItemUiModel through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.galdebex.nav.RouteGaldeBexFarePageItemUiModel;

/**
 * Base binding of RouteCommuterPassFareItemBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class RouteCommuterPassFareItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView secondLabel;

    @Nullable
    public RouteGaldeBexFarePageItemUiModel mModel;

    /**
     * The parameter order puts thirdLabel before secondLabel, and a subclass must follow it,
     * because the arguments are assigned by position.
     */
    public RouteCommuterPassFareItemBinding(Object bindingComponent, View root,
            TextView headerLabel,
            TextView firstLabel,
            TextView nameText,
            TextView thirdLabel,
            TextView secondLabel) {
        // The 0 means no observable fields are tracked, so the row changes only when setModel is
        // called again.
        super(bindingComponent, root, 0);
        this.headerLabel = headerLabel;
        this.firstLabel = firstLabel;
        this.nameText = nameText;
        this.thirdLabel = thirdLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setModel(@Nullable RouteGaldeBexFarePageItemUiModel model);
}
