/*
 * Chooses the display color and icon resource for a transport link. A description that names a
 * known rail line takes priority: linkStyleFor then returns null, and linkIconRes returns that
 * line's own icon. Otherwise both methods switch on the link's transport type, with fixed resource
 * colors for bus, airplane and ferry. linkStyleOrNull uses the same three colors but never looks
 * at a line name, and gives null for every other type.
 */
package app.transit.link;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import kotlin.jvm.internal.Intrinsics;
import app.text.ColorValue;
import app.uiparam.RailLineType;

public final class TransportLinkStyles {

    /**
     * Returns null for a known rail line and a fixed color for bus, airplane or ferry. Any other
     * or unresolved type gets a TextColor built from lineColor and the gray resource color; for
     * example, a TRAIN link whose description names no rail line gets TextColor(lineColor, gray).
     */
    public static final ColorValue linkStyleFor(TransportLinkType transportLinkType, String description, String lineColor) {
        Intrinsics.checkNotNullParameter(transportLinkType, "<this>");
        if (RailLineType.Companion.findByLineName(description) != null) {
            return null;
        }
        TransportType transportType = transportLinkType.transportTypeOrNull();
        if (transportType == null) {
            return new ColorValue.TextColor(lineColor, new ColorValue.ResourceColor(R.color.gray));
        }
        switch (transportType) {
            case BUS:
                return new ColorValue.ResourceColor(R.color.orange);
            case AIRPLANE:
                return new ColorValue.ResourceColor(R.color.sky_blue);
            case FERRY:
                return new ColorValue.ResourceColor(R.color.yellow);
            default:
                return new ColorValue.TextColor(lineColor, new ColorValue.ResourceColor(R.color.gray));
        }
    }

    /**
     * Returns null when the type cannot be resolved or is not airplane, bus or ferry, so TRAIN and
     * BULLET_TRAIN both give null here.
     */
    public static final ColorValue linkStyleOrNull(TransportLinkType transportLinkType) {
        Intrinsics.checkNotNullParameter(transportLinkType, "<this>");
        TransportType transportType = transportLinkType.transportTypeOrNull();
        if (transportType == null) {
            return null;
        }
        switch (transportType) {
            case AIRPLANE:
                return new ColorValue.ResourceColor(R.color.sky_blue);
            case BUS:
                return new ColorValue.ResourceColor(R.color.orange);
            case FERRY:
                return new ColorValue.ResourceColor(R.color.yellow);
            default:
                return null;
        }
    }

    public static final int linkIconRes(TransportLinkType transportLinkType, String description) {
        RailLineType railLineType;
        Intrinsics.checkNotNullParameter(transportLinkType, "<this>");
        int iconRes;
        // A rail line match overrides the transport type, so even a BUS link whose description
        // names a known line gets that line's icon.
        if ((railLineType = RailLineType.Companion.findByLineName(description)) != null) {
            iconRes = railLineType.iconRes;
        } else {
            TransportType transportType = transportLinkType.transportTypeOrNull();
            if (transportType == null) {
                iconRes = R.drawable.ic_train_side;
            } else {
                switch (transportType) {
                    case BUS:
                        iconRes = R.drawable.ic_bus;
                        break;
                    case FERRY:
                        iconRes = R.drawable.ic_ship;
                        break;
                    case AIRPLANE:
                        iconRes = R.drawable.ic_airplane;
                        break;
                    // Bullet trains get their own icon here, while both color methods treat them
                    // like any other train.
                    case BULLET_TRAIN:
                        iconRes = R.drawable.ic_shinkansen;
                        break;
                    default:
                        iconRes = R.drawable.ic_train_side;
                        break;
                }
            }
        }
        return iconRes;
    }

}
