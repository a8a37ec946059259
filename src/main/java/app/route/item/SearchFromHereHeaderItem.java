/*
 * A Groupie item that inflates the header layout and, on each bind, hides the save-image button
 * when hasZenrinPoi is set and forwards both button taps to the Listener.
 */
package app.route.item;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * Header of the search-from-here result list: a title and the save-image and transfer-alarm
 * buttons. Saving an image is not offered when the search holds a Zenrin POI.
 */
public final class SearchFromHereHeaderItem extends Item<GroupieViewHolder> {
    public final boolean hasZenrinPoi;
    public final LifecycleOwner lifecycleOwner;
    public final Listener listener;

    public interface Listener {
        void onSaveImageClick();

        void onTransitAlarmClick();
    }

    public SearchFromHereHeaderItem(boolean hasZenrinPoi, LifecycleOwner lifecycleOwner, Listener listener) {
        this.hasZenrinPoi = hasZenrinPoi;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_search_from_here_header_item;
    }

    /**
     * Runs on every bind of a view holder, so both click listeners are set again each time and
     * replace any earlier ones.
     */
    @Override
    public final void bind(GroupieViewHolder viewHolder, int position) {
        View root = viewHolder.getRoot();
        View saveImageButton = root.findViewById(R.id.route_search_from_here_save_image_button);
        // GONE removes the button from the layout rather than leaving an empty gap, as INVISIBLE
        // would.
        saveImageButton.setVisibility(hasZenrinPoi ? View.GONE : View.VISIBLE);
        saveImageButton.setOnClickListener(v -> listener.onSaveImageClick());
        root.findViewById(R.id.route_search_from_here_transit_alarm_button).setOnClickListener(v -> listener.onTransitAlarmClick());
    }
}
