package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

/**
 * Base binding of TransportationFloatingOriginalRouteCardBindingImpl (transportation_floating_original_route_card). The
 * views, the OriginalRouteCardUiModel and the two click listeners stand in
 * DirectTorveRaSearchUiState, so a card bound through either type is the same object.
 */
public abstract class TransportationFloatingOriginalRouteCardBinding extends DirectTorveRaSearchUiState {

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public TransportationFloatingOriginalRouteCardBinding(Object bindingComponent, View root,
            MaterialButton button,
            OriginalRouteSectionsLayout sectionsLayout,
            MaterialCardView cardView,
            HorizontalScrollView scrollView) {
        super(bindingComponent, root, button, sectionsLayout, cardView, scrollView);
    }
}
