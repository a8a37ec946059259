/*
 * Derives display values for a spot from its opening status text and business hours: a title text
 * and a status color. Either one may be null when there is nothing to show.
 */
package poi.view;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.detail.OpeningStatus;
import app.text.ColorValue;
import app.text.UiText;

public final class SpotDisplayMapper {
    public static final UiText getSpotTitle(Poi.Spot spot) {
        // A spot open around the clock gets no title, even when business hours are set.
        if (OpeningStatus.Companion.fromLabel(spot.openingStatusText) == OpeningStatus.OPENING_24H) {
            return null;
        }
        String str = spot.businessHourText;
        String openingStatusText = spot.openingStatusText;
        UiText title = null;
        // When both texts are non-empty, the midpoint resource is combined with the raw hours. For
        // example, hours "9:00-18:00" with any non-empty status give midpoint combined with
        // "9:00-18:00". Otherwise only non-empty hours are shown, and empty or missing hours give
        // null.
        if (!(openingStatusText == null || openingStatusText.length() == 0) && !(str == null || str.length() == 0)) {
            UiText.Companion factory = UiText.Companion;
            return new UiText.Resource(R.string.midpoint).combineWith(factory.raw(str));
        }
        if (str != null) {
            if (!(str.length() > 0)) {
                str = null;
            }
            if (str != null) {
                title = UiText.Companion.raw(str);
            }
        }
        return title;
    }

    public static final ColorValue getOpeningStatusColor(Poi.Spot spot) {
        OpeningStatus openingStatus;
        String str = spot.openingStatusText;
        if (str != null) {
            openingStatus = OpeningStatus.Companion.fromLabel(str);
        } else {
            openingStatus = null;
        }
        int mapped;
        if (openingStatus == null) {
            mapped = -1;
        } else {
            mapped = OpeningStatusSwitchMap.$SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$detail$OpeningStatus[openingStatus.ordinal()];
        }
        // Cases 1 and 2, the first two OpeningStatus ordinals, give light green, and case 3 gives
        // red. A null status, or any later ordinal (left at 0 in the table), gives null.
        if (mapped != 1) {
            if (mapped != 2) {
                if (mapped != 3) {
                    return null;
                }
                return new ColorValue.ResourceColor(R.color.red);
            }
        }
        return new ColorValue.ResourceColor(R.color.light_green);
    }

    public static final class OpeningStatusSwitchMap {
        public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$detail$OpeningStatus;

        // Indexed by OpeningStatus ordinal.
        static {
            int[] mapping = new int[OpeningStatus.values().length];
            mapping[0] = 1;
            mapping[1] = 2;
            mapping[2] = 3;
            $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$detail$OpeningStatus = mapping;
        }
    }
}
