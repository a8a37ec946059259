/*
 * Builds the map marker for a transit platform, accepting only platform marker data. When the next
 * public transport section has a transport, the first one fills a custom callout with its name and
 * destination, plus the start platform when one is set; otherwise no custom callout is made. The
 * marker is then unhidden, given a top margin, platform or relay-point icons and a zoom range.
 */
package app.map.marker3;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;

import kotlin.jvm.internal.Intrinsics;

import binding.IndoorGuideCalloutBindingBase;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.map.marker.MapMarker;

import app.map3.FloatPair;

import app.map4.MarkerData;

import app.navigation.model.SearchSection;

public final class PlatformMarkerCallout extends MapMarker {
    public PlatformMarkerCallout(Context context, MarkerData markerData) {
        super(context, markerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(markerData, "mapMarkerData");
        this.mapMarkerData = markerData;
        // Any other MarkerData subtype throws IllegalArgumentException, after the superclass
        // constructor has already received it.
        if (!(markerData instanceof MarkerData.PlatformMarkerData)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        MarkerData.PlatformMarkerData platformMarkerData = (MarkerData.PlatformMarkerData) markerData;
        boolean isRelayPoint = platformMarkerData.isRelayPoint;
        SearchSection.PublicTransportSearchSection section = platformMarkerData.nextPublicTransportSection;
        RouteSectionMoveTransport nextTransportSection = null;
        // A null section, a null transport list or an empty list all leave nextTransportSection
        // null and skip the custom callout.
        List transports = section != null ? section.transport : null;
        if (transports != null) {
            nextTransportSection = (RouteSectionMoveTransport) CollectionsKt.firstOrNull(transports);
        }
        if (nextTransportSection != null) {
            synchronized (this) {
            }
            // The default callout is made non-interactive before the custom platform layout
            // replaces it.
            setDefaultVisible(false);
            LayoutInflater inflater = LayoutInflater.from(context);
            IndoorGuideCalloutBindingBase indoorGuideLayout = (IndoorGuideCalloutBindingBase) DataBindingUtil.inflate(inflater, R.layout.map_callout_platform_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(indoorGuideLayout, "inflate(inflater)");
            // section is non-null here, because a first transport exists only when the section and
            // its transport list do.
            String nextTransportPlatformName = section.moveSection.startPlatform;
            indoorGuideLayout.linkNameText.setText(nextTransportSection.transportName);
            // With a platform name, destination and platform share one formatted string; without
            // one the bare destination is shown.
            if (nextTransportPlatformName != null) {
                indoorGuideLayout.destinationText.setText(context.getString(R.string.map_indoor_guide_next_transport_platform_callout_destination_and_platform, nextTransportSection.destinationText, nextTransportPlatformName));
            } else {
                indoorGuideLayout.destinationText.setText(nextTransportSection.destinationText);
            }
            setCalloutView(indoorGuideLayout.getRoot());
            showCallout();
        }
        this.hidden = false;
        // The same placement order as the floor-change callouts (margin 2).
        setMarginTop(2);
        // The first two icon slots get the same drawable either way: relay-point art for a relay
        // point, platform art otherwise.
        setIconResIds(
                isRelayPoint ? R.drawable.map_marker_platform_relay_point : R.drawable.map_marker_platform_platform,
                !isRelayPoint ? R.drawable.map_marker_platform_platform : R.drawable.map_marker_platform_relay_point,
                -1,
                -1
        );
        setZoomRange(new FloatPair(15f, 21f));
    }

    public final MarkerData mapMarkerData;
}
