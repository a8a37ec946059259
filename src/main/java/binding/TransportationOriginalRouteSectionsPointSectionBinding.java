/*
 * View binding for a route point row. inflate builds the layout and hands the view to bind. bind
 * finds the node name and the arrival and departure time and suffix texts by id and wraps them
 * with the ConstraintLayout root. A holder that keeps this binding can set the five TextViews
 * directly, without repeated lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

/**
 * Binding for transportation_original_route_sections_point_section: a node name with its arrival
 * and departure times, each followed by its suffix.
 */
public final class TransportationOriginalRouteSectionsPointSectionBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so a root of another type throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView nodeName;
    public final TextView arrivalTime;
    /**
     * The arrival pair mirrors the departure pair below: a time text and its own suffix text.
     */
    public final TextView arrivalSuffix;
    public final TextView departureTime;
    public final TextView departureSuffix;

    private TransportationOriginalRouteSectionsPointSectionBinding(ConstraintLayout rootView, TextView nodeName, TextView arrivalTime, TextView arrivalSuffix, TextView departureTime, TextView departureSuffix) {
        this.rootView = rootView;
        this.nodeName = nodeName;
        this.arrivalTime = arrivalTime;
        this.arrivalSuffix = arrivalSuffix;
        this.departureTime = departureTime;
        this.departureSuffix = departureSuffix;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TransportationOriginalRouteSectionsPointSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the row root itself, so bind always gets the point
        // layout's own view. The step below attaches it only when asked.
        View root = inflater.inflate(R.layout.transportation_original_route_sections_point_section, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransportationOriginalRouteSectionsPointSectionBinding bind(View rootView) {
        // Each id missing from the view yields null here, and it is stored unchecked in its field.
        return new TransportationOriginalRouteSectionsPointSectionBinding(
                (ConstraintLayout) rootView,
                rootView.findViewById(R.id.transportation_original_route_sections_point_node_name),
                rootView.findViewById(R.id.transportation_original_route_sections_point_arrival_time),
                rootView.findViewById(R.id.transportation_original_route_sections_point_arrival_time_suffix),
                rootView.findViewById(R.id.transportation_original_route_sections_point_departure_time),
                rootView.findViewById(R.id.transportation_original_route_sections_point_departure_time_suffix));
    }
}
