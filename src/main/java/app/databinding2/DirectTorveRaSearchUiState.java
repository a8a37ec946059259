/*
 * Abstract data binding for a card layout that holds a button, a sections layout, a card view and
 * a horizontal scroll view. The constructor only stores the view references. The model and the two
 * click listeners are public fields that concrete subclasses fill through the abstract setters and
 * then apply to those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

import sydelia.OriginalRouteCardUiModel;

/**
 * Binding holding four views and three variables: an OriginalRouteCardUiModel and two click listeners.
 */
public abstract class DirectTorveRaSearchUiState extends ViewDataBinding {

    public final MaterialButton button;

    public final OriginalRouteSectionsLayout sectionsLayout;

    public final MaterialCardView cardView;

    public final HorizontalScrollView scrollView;

    /**
     * Left null until setModel is called.
     */
    public OriginalRouteCardUiModel model;

    public View.OnClickListener firstClickListener;

    public View.OnClickListener secondClickListener;

    /**
     * The 0 tells ViewDataBinding there are no observable local fields, so model changes only show
     * after the setters are called again.
     */
    public DirectTorveRaSearchUiState(final Object obj, final View view, final MaterialButton materialButton, final OriginalRouteSectionsLayout originalRouteSectionsLayout, final MaterialCardView materialCardView, final HorizontalScrollView horizontalScrollView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.sectionsLayout = originalRouteSectionsLayout;
        this.cardView = materialCardView;
        this.scrollView = horizontalScrollView;
    }

    /**
     * Subclasses store the model here and schedule a rebind.
     */
    public abstract void setModel(final OriginalRouteCardUiModel model);

    public abstract void setFirstClickListener(final View.OnClickListener onClickListener);

    public abstract void setSecondClickListener(final View.OnClickListener onClickListener);

}
