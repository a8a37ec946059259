/*
 * Map marker for the point where a route section starts, built from
 * RouteSectionTransferMarkerData, with an icon chosen by the section's MoveType. When the data
 * carries gateway text, the marker starts hidden and gets a doorway callout showing that text
 * without the floor change control. RouteMarkerBuilder passes that text only when the first
 * outdoor floor starts at the route's first coordinate.
 */
package mapmarker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.map.marker.MapMarker;

import app.map4.MarkerData;

import app.text.ColorValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;

import kotlin.jvm.internal.Intrinsics;

import binding.BaseMapCalloutDoorwayBinding;

import text.search.BindingAdapters;

public final class TransferMarker extends MapMarker {
    public final MarkerData.RouteSectionTransferMarkerData transferData;

    public TransferMarker(Context context, MarkerData.RouteSectionTransferMarkerData transferMarkerData) {
        super(context, transferMarkerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(transferMarkerData, "transferMarkerData");
        this.transferData = transferMarkerData;
        // Icon predicates on this type are tried in the order walk, bicycle, car, bus, flight,
        // water, railway, and the first true one wins. A type matching none passes null bitmaps.
        MoveType transferType = transferMarkerData.transferType;
        setMarginTop(2);
        String str = transferMarkerData.gatewayAndDirection;
        // Without gateway text the marker keeps its default visibility and no callout is set.
        if (str != null) {
            synchronized (this) {
            }
            // A marker carrying a doorway callout is not visible by default.
            setDefaultVisible(false);
            // The callout is inflated with the context's inflater, and its name field shows the
            // gateway text.
            BaseMapCalloutDoorwayBinding inflate = BaseMapCalloutDoorwayBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
            inflate.doorwayName.setText(str);
            View view = inflate.changeFloorButton;
            Intrinsics.checkNotNullExpressionValue(view, "binding.mapCalloutDoorwayChangeFloorButton");
            // With GONE the floor change button is removed from this callout's layout.
            view.setVisibility(View.GONE);
            // The callout is attached but hidden at once, so it appears only when shown later.
            setCalloutView(inflate.getRoot());
            hideCallout();
        }
        // Walk, bicycle, car, bus and water use fixed resource colors, while flight and railway
        // combine the data's lineColor with a resource color in a TextColor. Railway uses the
        // bullet train drawable and color when isBulletTrain() holds and the train ones otherwise.
        // The second argument repeats the same choice with markerIcon's last flag true, and the
        // third is null.
        setIconBitmaps(transferType.isWalk() ? BindingAdapters.markerIcon(context, R.drawable.ic_walk, new ColorValue.ResourceColor(R.color.map_marker_icon_walk), false)
                : transferType.isBicycle() ? BindingAdapters.markerIcon(context, R.drawable.ic_bicycle, new ColorValue.ResourceColor(R.color.map_marker_icon_bicycle), false)
                : transferType.isCar() ? BindingAdapters.markerIcon(context, R.drawable.ic_car, new ColorValue.ResourceColor(R.color.map_marker_icon_car), false)
                : transferType.isBus() ? BindingAdapters.markerIcon(context, R.drawable.ic_bus, new ColorValue.ResourceColor(R.color.map_marker_icon_bus), false)
                : transferType.isFlight() ? BindingAdapters.markerIcon(context, R.drawable.ic_airplane, new ColorValue.TextColor(transferMarkerData.lineColor, new ColorValue.ResourceColor(R.color.map_marker_icon_airplane)), false)
                : transferType.isWater() ? BindingAdapters.markerIcon(context, R.drawable.ic_ferry, new ColorValue.ResourceColor(R.color.map_marker_icon_ferry), false)
                : transferType.isRailway() ? BindingAdapters.markerIcon(context, transferType.isBulletTrain() ? R.drawable.ic_bullet_train : R.drawable.ic_train, new ColorValue.TextColor(transferMarkerData.lineColor, transferType.isBulletTrain() ? new ColorValue.ResourceColor(R.color.map_marker_icon_bullet_train) : new ColorValue.ResourceColor(R.color.map_marker_icon_train)), false)
                : null,
                transferType.isWalk() ? BindingAdapters.markerIcon(context, R.drawable.ic_walk, new ColorValue.ResourceColor(R.color.map_marker_icon_walk), true)
                : transferType.isBicycle() ? BindingAdapters.markerIcon(context, R.drawable.ic_bicycle, new ColorValue.ResourceColor(R.color.map_marker_icon_bicycle), true)
                : transferType.isCar() ? BindingAdapters.markerIcon(context, R.drawable.ic_car, new ColorValue.ResourceColor(R.color.map_marker_icon_car), true)
                : transferType.isBus() ? BindingAdapters.markerIcon(context, R.drawable.ic_bus, new ColorValue.ResourceColor(R.color.map_marker_icon_bus), true)
                : transferType.isFlight() ? BindingAdapters.markerIcon(context, R.drawable.ic_airplane, new ColorValue.TextColor(transferMarkerData.lineColor, new ColorValue.ResourceColor(R.color.map_marker_icon_airplane)), true)
                : transferType.isWater() ? BindingAdapters.markerIcon(context, R.drawable.ic_ferry, new ColorValue.ResourceColor(R.color.map_marker_icon_ferry), true)
                : transferType.isRailway() ? BindingAdapters.markerIcon(context, transferType.isBulletTrain() ? R.drawable.ic_bullet_train : R.drawable.ic_train, new ColorValue.TextColor(transferMarkerData.lineColor, transferType.isBulletTrain() ? new ColorValue.ResourceColor(R.color.map_marker_icon_bullet_train) : new ColorValue.ResourceColor(R.color.map_marker_icon_train)), true)
                : null, null);
    }
}
