/*
 * Abstract binding for one stop in an original route section, holding five TextViews: the node
 * name plus arrival and departure times, each time with its own suffix view. The constructor only
 * stores the views and reports zero observed fields; OriginalRouteSectionPointBindingImpl supplies
 * them from its mapped view slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OriginalRouteSectionPointBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView transportationOriginalRouteSectionsPointArrivalTime;
    @NonNull
    public final TextView transportationOriginalRouteSectionsPointArrivalTimeSuffix;
    @NonNull
    public final TextView transportationOriginalRouteSectionsPointDepartureTime;
    @NonNull
    public final TextView transportationOriginalRouteSectionsPointDepartureTimeSuffix;
    @NonNull
    public final TextView transportationOriginalRouteSectionsPointNodeName;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is arrival time, arrival suffix, departure time, departure suffix, node
     * name; the implementation passes slots 2, 3, 4, 5 and 1 to match, so reordering either side
     * swaps the views without any error.
     */
    public OriginalRouteSectionPointBinding(Object _bindingComponent, View _root
        , TextView transportationOriginalRouteSectionsPointArrivalTime, TextView transportationOriginalRouteSectionsPointArrivalTimeSuffix, TextView transportationOriginalRouteSectionsPointDepartureTime, TextView transportationOriginalRouteSectionsPointDepartureTimeSuffix, TextView transportationOriginalRouteSectionsPointNodeName) {
        super(_bindingComponent, _root, 0);
        this.transportationOriginalRouteSectionsPointArrivalTime = transportationOriginalRouteSectionsPointArrivalTime;
        this.transportationOriginalRouteSectionsPointArrivalTimeSuffix = transportationOriginalRouteSectionsPointArrivalTimeSuffix;
        this.transportationOriginalRouteSectionsPointDepartureTime = transportationOriginalRouteSectionsPointDepartureTime;
        this.transportationOriginalRouteSectionsPointDepartureTimeSuffix = transportationOriginalRouteSectionsPointDepartureTimeSuffix;
        this.transportationOriginalRouteSectionsPointNodeName = transportationOriginalRouteSectionsPointNodeName;
    }
}
