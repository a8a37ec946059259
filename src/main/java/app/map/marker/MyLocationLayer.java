/*
 * Draws the current-location marker as an ItemLayer with a circle icon and two direction arrows,
 * which are child AnimatedLayers in the layer's items list. The constructor fixes the mode,
 * padding and animation settings. It then attaches both arrows with this layer as their host and
 * finally applies a default icon in the hidden state. setLocationType can be called again to
 * switch between default drawables and caller-supplied bitmaps and to show or hide each arrow. It
 * relies on the arrow targets set in the constructor to redraw this layer.
 */
package app.map.marker;

import android.content.Context;

import app.overlay2.ItemLayer;
import app.overlay2.MarkerState;
import app.overlay2.ResourceHolder;
import app.popup.PopupAnchor;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import navi.guidance.DirectionIcon;
import navi.guidance.DirectionState;

import overlay.AnimatedLayer;

import java.util.Objects;

public final class MyLocationLayer extends ItemLayer {
    public static final LocationIcons Companion = new LocationIcons();
    /**
     * Main arrow; its visibility follows the direction state's isHidden() result, while the
     * opposite arrow below follows isLocked().
     */
    public final AnimatedLayer directionArrow;
    public final AnimatedLayer directionArrowOpposite;

    public static final class LocationIcons {
    }

    public MyLocationLayer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.directionArrow = new AnimatedLayer(context);
        this.directionArrowOpposite = new AnimatedLayer(context);
        setLocked(true);
        // Entering mode 1 first clears any touch bounds on the callout anchor under this layer's
        // lock, then redraws; if mode is already 1 the whole block is skipped.
        if (mode != 1) {
            synchronized (this) {
                PopupAnchor popupAnchor = this.calloutLayer;
                if (popupAnchor.useTouchBounds) {
                    popupAnchor.touchBounds = PopupAnchor.ZERO_BOUNDS;
                    popupAnchor.useTouchBounds = false;
                }
            }
            mode = 1;
            invalidate();
        }
        setAnimated(false);
        setPaddingTop(100);
        // Each arrow gets a ResourceHolder pointing back at this layer before setLocationType
        // runs, so its visibility updates find a non-null host and invalidate this layer.
        this.directionArrow.target = new ResourceHolder(this);
        this.items.add(this.directionArrow);
        invalidate();
        this.directionArrowOpposite.target = new ResourceHolder(this);
        this.items.add(this.directionArrowOpposite);
        invalidate();
        setLocationType(new DirectionIcon.DefaultDirectionIcon(DirectionState.HiddenState.INSTANCE));
    }

    /**
     * Applies an icon in three steps: circle, then the main arrow, then the opposite arrow. The
     * layer is locked only for default icons. A DirectionIcon of neither handled subtype leaves
     * the circle unchanged and then throws NoWhenBranchMatchedException at the arrow step.
     */
    public final void setLocationType(DirectionIcon type) {
        Intrinsics.checkNotNullParameter(type, "type");
        boolean isDefaultIcon = type instanceof DirectionIcon.DefaultDirectionIcon;
        setLocked(isDefaultIcon);
        boolean isCustomIcon = type instanceof DirectionIcon.CustomDirectionIcon;
        if (isCustomIcon) {
            // A dimmed custom icon shows its disabled bitmap and any other state shows the normal
            // one; the second slot is null and the third always holds the disabled bitmap.
            setIconBitmaps(type.getDirectionState().isDimmed() ? ((DirectionIcon.CustomDirectionIcon) type).disabledBitmap : ((DirectionIcon.CustomDirectionIcon) type).normalBitmap, null, ((DirectionIcon.CustomDirectionIcon) type).disabledBitmap);
        } else if (isDefaultIcon) {
            LocationIcons locationIcons = Companion;
            DirectionState directionState = type.getDirectionState();
            Objects.requireNonNull(locationIcons);
            // DimmedState keeps this initial gps_fail value, Hidden and Locked overwrite it, and
            // any other state throws; for example LockedState selects the opposite_direction
            // circle.
            int circleIconRes = R.drawable.map_my_location_circle_gps_fail;
            if (Intrinsics.areEqual(directionState, DirectionState.HiddenState.INSTANCE)) {
                circleIconRes = R.drawable.map_my_location_circle_gps_success;
            } else if (Intrinsics.areEqual(directionState, DirectionState.LockedState.INSTANCE)) {
                circleIconRes = R.drawable.map_my_location_circle_opposite_direction;
            } else if (!Intrinsics.areEqual(directionState, DirectionState.DimmedState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            setIconResIds(circleIconRes, -1, -1, R.drawable.map_my_location_circle_gps_fail);
        }
        AnimatedLayer animatedLayer = this.directionArrow;
        LocationIcons locationIcons2 = Companion;
        Objects.requireNonNull(locationIcons2);
        int arrowIconRes;
        if (isCustomIcon) {
            arrowIconRes = R.drawable.map_my_location_direction_arrow_dress;
        } else {
            if (!isDefaultIcon) {
                throw new NoWhenBranchMatchedException();
            }
            arrowIconRes = R.drawable.map_my_location_direction_arrow;
        }
        animatedLayer.setMode(arrowIconRes);
        MarkerState arrowState = this.directionArrow;
        boolean arrowVisible = type.getDirectionState().isHidden();
        // Visibility is written under the arrow's own lock and then the host layer is invalidated
        // so the change is redrawn; a null target skips the redraw.
        synchronized (arrowState) {
            arrowState.visible = arrowVisible;
            MarkerState.Host host = arrowState.target;
            if (host != null) {
                ((ResourceHolder) host).resource.invalidate();
            }
        }
        AnimatedLayer animatedLayer2 = this.directionArrowOpposite;
        int oppositeArrowIconRes;
        if (isCustomIcon) {
            oppositeArrowIconRes = R.drawable.map_my_location_direction_arrow_dress_opposite;
        } else {
            if (!isDefaultIcon) {
                throw new NoWhenBranchMatchedException();
            }
            oppositeArrowIconRes = R.drawable.map_my_location_direction_arrow_opposite;
        }
        animatedLayer2.setMode(oppositeArrowIconRes);
        MarkerState oppositeArrowState = this.directionArrowOpposite;
        boolean oppositeArrowVisible = type.getDirectionState().isLocked();
        synchronized (oppositeArrowState) {
            oppositeArrowState.visible = oppositeArrowVisible;
            MarkerState.Host host = oppositeArrowState.target;
            if (host != null) {
                ((ResourceHolder) host).resource.invalidate();
            }
        }
    }
}
