/*
 * Groupie row that shows guidance distance details from a RouteRoadInfo. The three constructor
 * values are wrapped in a lazy DistanceStateProvider, so the info object is built on first bind
 * and shared by later binds.
 */
package app.route.contents;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import app.databinding.InfoBinding;
import app.text.ColorValue;
import app.ui.list.ListDividerDecoration.DividerExemptItem;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * 案内距離アイテム
 */
public final class GuidanceDistanceItem extends BindableItem<InfoBinding> implements DividerExemptItem {

    public final Lazy distanceState;

    public GuidanceDistanceItem(
            final ColorValue direction,
            final int fromName,
            final String fromIcon
    ) {
        // The three arguments become lineColor, laneCount and roadName of the RouteRoadInfo, in
        // that order. The lazy is unsynchronized, so it assumes access from a single thread.
        this.distanceState = AppUtils.unsynchronizedLazy(new DistanceStateProvider(direction, fromName, fromIcon));
    }


    @Override
    public final void bind(final InfoBinding viewBinding, final int position) {
        // Later binds reuse the same RouteRoadInfo instance instead of building a new one.
        viewBinding.setInfo((RouteRoadInfo) distanceState.getValue());
    }

    @Override
    public final int getLayout() {
        return R.layout.route_contents_section_guidance_information_distance_item;
    }

    @Override
    public final InfoBinding initializeViewBinding(final View view) {
        return InfoBinding.bind(view);
    }

}
