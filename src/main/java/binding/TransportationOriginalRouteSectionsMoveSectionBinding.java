/*
 * View binding for a move section row. inflate builds the layout and passes it to bind. bind looks
 * up the icon and its two lines by id and wraps them together with the LinearLayout root. Callers
 * keep the binding so they can reach the three ImageViews without further lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;

/**
 * Binding for transportation_original_route_sections_move_section: the move type icon between the
 * line drawn before it and the line drawn after it.
 */
public final class TransportationOriginalRouteSectionsMoveSectionBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so a root of any other type throws
     * ClassCastException there.
     */
    private final LinearLayout rootView;
    /** The move type icon. */
    public final ImageView firstImage;
    /** The line above the icon. */
    public final ImageView secondImage;
    /** The line below the icon. */
    public final ImageView thirdImage;

    private TransportationOriginalRouteSectionsMoveSectionBinding(LinearLayout rootView, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TransportationOriginalRouteSectionsMoveSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false returns the row's own root rather than the
        // parent, so bind receives the row itself. The step below attaches it only when asked.
        View root = inflater.inflate(R.layout.transportation_original_route_sections_move_section, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransportationOriginalRouteSectionsMoveSectionBinding bind(View rootView) {
        // findViewById returns null for an id the view does not contain, and the constructor
        // stores it as is, so a field is null if the layout lacks that id.
        return new TransportationOriginalRouteSectionsMoveSectionBinding(
                (LinearLayout) rootView,
                rootView.findViewById(R.id.transportation_original_route_sections_move_icon),
                rootView.findViewById(R.id.transportation_original_route_sections_move_pre_line),
                rootView.findViewById(R.id.transportation_original_route_sections_move_post_line));
    }
}
